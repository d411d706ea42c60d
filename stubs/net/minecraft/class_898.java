// Stand-in for Minecraft 1.15.2's EntityRenderDispatcher (intermediary class_898): the camera (the host may move it)
// and an entity's squared distance to it.
package net.minecraft;

public class class_898
{
	// camera
	public class_4184 field_4686 = new class_4184();

	public class_898()
	{
	}

	// getSquaredDistanceToCamera: the stand-in entities have no position, so they are taken to be at the camera
	public double method_23168(class_1297 entity)
	{
		return 0;
	}
}
