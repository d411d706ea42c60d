// Stand-in for Minecraft 1.15.2's VertexConsumer (intermediary class_4588): the vertex calls the project makes.
package net.minecraft;

public interface class_4588
{
	// vertex
	class_4588 method_22912(double x, double y, double z);

	// color
	class_4588 method_22915(float red, float green, float blue, float alpha);

	// next
	void method_1344();
}
