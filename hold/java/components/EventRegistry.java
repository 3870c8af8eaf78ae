package components;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import events.EventHandler;
import events.EventPublisher;
import events.EventSubscriber;
import types.ChangeEvent;

public final class EventRegistry implements EventSubscriber, EventPublisher
{
	public final HashMap listeners = new HashMap();
	public final Executor executor;
	public ArrayDeque pending = new ArrayDeque();
	
	public EventRegistry(Executor executor)
	{
		this.executor = executor;
	}
	
	public final void addListener(Executor executor, EventHandler listener)
	{
		synchronized (this)
		{
			// Throws NullPointerException on a null executor before the map is touched.
			executor.getClass();
			// Listeners are kept per event class. Only ChangeEvent is registered here, and each
			// listener maps to the executor it runs on.
			if (!listeners.containsKey(ChangeEvent.class))
			{
				listeners.put(ChangeEvent.class, new ConcurrentHashMap());
			}
			((ConcurrentHashMap) listeners.get(ChangeEvent.class)).put(listener, executor);
		}
	}
}
