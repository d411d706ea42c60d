// Stand-in for Minecraft 1.15.2's ModelWithArms (intermediary class_3881).
package net.minecraft;

public interface class_3881
{
	// setArmAngle
	void method_2803(class_1306 arm, class_4587 matrices);
}
