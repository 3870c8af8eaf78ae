package components;

import handlers.ProviderHandler;
import providers.Provider;

public final class DelegateProvider implements Provider
{
	public static final ProviderHandler PLACEHOLDER = new ProviderHandler(17);
	public static final DefaultProvider DEFAULT_PROVIDER = new DefaultProvider(1);
	/**
	 * Volatile, so a delegate assigned on one thread is seen by get on another.
	 */
	public volatile Provider delegate;
	public ProviderHandler holder;
	
	/**
	 * Starts from the shared placeholder and default provider until other values are assigned.
	 */
	public DelegateProvider() {
		holder = PLACEHOLDER;
		delegate = DEFAULT_PROVIDER;
	}

	@Override
	public Object get()
	{
		return delegate.get();
	}
}
