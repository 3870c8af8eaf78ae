package components;

import events.EventPublisher;

/**
 * An EventPublisher that declares no state or methods of its own.
 */
public final class NoOpListener implements EventPublisher
{
	public NoOpListener() {}
}
