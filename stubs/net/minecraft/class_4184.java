// Stand-in for Minecraft 1.15.2's Camera (intermediary class_4184): its position and rotation.
package net.minecraft;

public class class_4184
{
	private class_243 pos = new class_243(0, 0, 0);
	private final class_1158 rotation = new class_1158();

	// getPos
	public class_243 method_19326()
	{
		return pos;
	}

	// Public here (protected in the game) so the host can place the camera.
	public void method_19322(class_243 pos)
	{
		this.pos = pos;
	}

	// getRotation
	public class_1158 method_23767()
	{
		return rotation;
	}
}
