// Stand-in for Fabric API's Event: listeners in registration order; the invoker calls those registered so far.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T>
{
	private final List<T> listeners = new CopyOnWriteArrayList<>();
	private final T invoker;

	// invokerFactory makes, from the live listener list, the one listener that calls them all
	public Event(Function<List<T>, T> invokerFactory)
	{
		this.invoker = invokerFactory.apply(listeners);
	}

	public T invoker()
	{
		return invoker;
	}

	public void register(T listener)
	{
		// No null check here, unlike Fabric API, which throws when a null listener is registered.
		listeners.add(listener);
	}
}
