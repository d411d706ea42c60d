// Stand-in for Minecraft 1.15.2's VertexConsumerProvider (intermediary class_4597): hands out a vertex consumer per
// render layer; the immediate one hands out its one buffer.
package net.minecraft;

public interface class_4597
{
	// getBuffer
	class_4588 method_23000(class_1921 layer);

	// immediate
	static class_4598 method_22991(class_287 buffer)
	{
		return new class_4598(buffer);
	}

	// Immediate
	class class_4598 implements class_4597
	{
		private final class_287 buffer;

		protected class_4598(class_287 buffer)
		{
			this.buffer = buffer;
		}

		@Override
		public class_4588 method_23000(class_1921 layer)
		{
			return buffer;
		}

		// draw: nothing is pending in the stand-in
		public void method_22993()
		{
		}
	}
}
