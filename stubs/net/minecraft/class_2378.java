// Stand-in for Minecraft 1.15.2's Registry (intermediary class_2378): entries with raw ids in registration order,
// looked up by raw id or Identifier; the game's static registries the code uses.
package net.minecraft;

public interface class_2378<T> extends Iterable<T>
{
	// ITEM; Items are registered the first time it is used, so air has raw id 0 as in the game
	class_2348<class_1792> field_11142 = new class_2348<>("air", () -> java.util.Objects.hashCode(class_1802.field_8162));
	// SOUND_EVENT
	class_2378<class_3414> field_11156 = new class_2370<>();

	// get by raw id (null when none)
	T method_10200(int rawId);

	// getRawId (-1 when not registered)
	int method_10249(T entry);

	// getId (null when not registered)
	class_2960 method_10221(T entry);

	// get by id (null when none)
	T method_10223(class_2960 id);

	// register: adds the entry under the id with the next raw id
	static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry)
	{
		return ((class_2370<? super T>) registry).method_10272(id, entry);
	}

	// register with a string id
	static <T> T method_10226(class_2378<? super T> registry, String id, T entry)
	{
		return method_10230(registry, new class_2960(id), entry);
	}
}
