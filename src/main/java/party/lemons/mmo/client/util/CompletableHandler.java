package party.lemons.mmo.client.util;

import java.util.concurrent.CompletableFuture;

// Loads a value somewhere else and hands it to whoever waits on the future
public abstract class CompletableHandler<T>
{
	protected final CompletableFuture<T> future = new CompletableFuture<>();

	protected void complete(T value)
	{
		future.complete(value);
	}
}
