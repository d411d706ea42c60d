// Stand-in for Minecraft 1.15.2's Identifier (intermediary class_2960): namespace:path, default namespace
// "minecraft", checked characters (an invalid one throws class_151).
package net.minecraft;

public class class_2960
{
	protected final String field_13353;
	protected final String field_13355;

	public class_2960(String namespace, String path)
	{
		this.field_13353 = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
		this.field_13355 = path;
		if(!isNamespaceValid(this.field_13353))
			throw new class_151("Non [a-z0-9_.-] character in namespace of location: " + this.field_13353 + ":" + path);
		if(!isPathValid(path))
			throw new class_151("Non [a-z0-9/._-] character in path of location: " + this.field_13353 + ":" + path);
	}

	public class_2960(String id)
	{
		this(split(id)[0], split(id)[1]);
	}

	// "a:b" -> {a, b}; no colon (or a leading one) -> the "minecraft" namespace
	private static String[] split(String id)
	{
		int colon = id.indexOf(':');
		if(colon < 0)
			return new String[]{"minecraft", id};
		return new String[]{colon == 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1)};
	}

	// isValid
	public static boolean method_20207(String id)
	{
		String[] parts = split(id);
		return isNamespaceValid(parts[0]) && isPathValid(parts[1]);
	}

	private static boolean isNamespaceValid(String namespace)
	{
		for(char c : namespace.toCharArray())
		{
			if(!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')))
				return false;
		}
		return true;
	}

	private static boolean isPathValid(String path)
	{
		if(path == null)
			return false;
		for(char c : path.toCharArray())
		{
			if(!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')))
				return false;
		}
		return true;
	}

	// getNamespace
	public String method_12836()
	{
		return field_13353;
	}

	// getPath
	public String method_12832()
	{
		return field_13355;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof class_2960))
			return false;
		class_2960 other = (class_2960) o;
		return field_13353.equals(other.field_13353) && field_13355.equals(other.field_13355);
	}

	@Override
	public int hashCode()
	{
		return 31 * field_13353.hashCode() + field_13355.hashCode();
	}

	@Override
	public String toString()
	{
		return field_13353 + ":" + field_13355;
	}
}
