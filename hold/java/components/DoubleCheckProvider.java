package components;

import providers.Provider;

public final class DoubleCheckProvider implements Provider
{
	/**
	 * A private sentinel, so even a null returned by the delegate is cached and never recomputed.
	 */
	public static final Object UNINITIALIZED = new Object();
	public volatile Provider delegate;
	public volatile Object instance = UNINITIALIZED;
	
	public DoubleCheckProvider(Provider provider)
	{
		delegate = provider;
	}

	@Override
	public final Object get()
	{
		Object result = instance;
		if (result == UNINITIALIZED)
		{
			synchronized (this)
			{
				// Re-read under the lock so only one thread calls the delegate.
				result = instance;
				if (result == UNINITIALIZED)
				{
					result = delegate.get();
					instance = result;
					// The delegate is released after its single call.
					delegate = null;
				}
			}
		}
		return result;
	}
}
