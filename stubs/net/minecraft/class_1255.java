// Stand-in for Minecraft 1.15.2's ThreadExecutor (intermediary class_1255): the game thread's task queue. There is
// one thread here, so a task runs at once.
package net.minecraft;

import java.util.concurrent.Executor;

public abstract class class_1255<R extends Runnable> implements Executor
{
	@Override
	public void execute(Runnable task)
	{
		task.run();
	}
}
