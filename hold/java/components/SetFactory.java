package components;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import providers.Provider;

public final class SetFactory implements Provider
{
	public volatile Set providers;
	public volatile Set values = null;
	
	public SetFactory(Collection c)
	{
		// A concurrent-backed set, so duplicate providers in the collection collapse to one.
		providers = Collections.newSetFromMap(new ConcurrentHashMap());
		providers.addAll(c);
	}
	
	public final synchronized void resolve()
	{
		Iterator iterator = providers.iterator();
		while (iterator.hasNext())
		{
			values.add(((Provider) iterator.next()).get());
		}
		// Providers are dropped once resolved, so each provider's get runs at most once.
		providers = null;
	}
	
	@Override
	public final Object get()
	{
		if (values == null)
		{
			synchronized (this)
			{
				if (values == null)
				{
					values = Collections.newSetFromMap(new ConcurrentHashMap());
					resolve();
				}
			}
		}
		// Callers get a read-only view of the shared set.
		return Collections.unmodifiableSet(values);
	}
}
