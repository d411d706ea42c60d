// Stand-in for Minecraft 1.15.2's MatrixStack (intermediary class_4587): a real stack of entries so push, pop and
// peek work; translate, scale and rotate keep no transform (nothing is drawn).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587
{
	private final Deque<class_4665> stack = new ArrayDeque<>();

	public class_4587()
	{
		stack.addLast(new class_4665(new class_1159()));
	}

	// translate
	public void method_22904(double x, double y, double z)
	{
	}

	// scale
	public void method_22905(float x, float y, float z)
	{
	}

	// multiply
	public void method_22907(class_1158 quaternion)
	{
	}

	// push
	public void method_22903()
	{
		stack.addLast(new class_4665(new class_1159()));
	}

	// pop
	public void method_22909()
	{
		stack.removeLast();
	}

	// peek
	public class_4665 method_23760()
	{
		return stack.getLast();
	}

	// Entry
	public static final class class_4665
	{
		private final class_1159 model;

		class_4665(class_1159 model)
		{
			this.model = model;
		}

		// getModel
		public class_1159 method_23761()
		{
			return model;
		}
	}
}
