// Stand-in for Minecraft 1.15.2's Tag (intermediary class_2520): an NBT value with its type id
// (1 byte, 3 int, 8 string, 9 list, 10 compound, as in the game) and its binary NBT form.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public interface class_2520
{
	// write: the payload in NBT binary form
	void method_10713(DataOutput output) throws IOException;

	// getType
	byte method_10711();
}
