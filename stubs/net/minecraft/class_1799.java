// Stand-in for Minecraft 1.15.2's ItemStack (intermediary class_1799): item, count and tag, name (a custom
// display name from the tag when set), tooltip, rarity; no rendering.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class class_1799
{
	// EMPTY
	public static final class_1799 field_8037 = new class_1799((class_1935) null);

	private final class_1792 item;
	private int count;
	private class_2487 tag;

	public class_1799(class_1935 item)
	{
		this(item, 1);
	}

	public class_1799(class_1935 item, int count)
	{
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	// fromTag: "id" (item id string), "Count" (byte), optional "tag" (compound); empty when the tag is bad
	public static class_1799 method_7915(class_2487 tag)
	{
		try
		{
			class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(tag.method_10558("id"))), tag.method_10571("Count"));
			if(tag.method_10573("tag", 10))
				stack.tag = tag.method_10562("tag");
			return stack;
		}
		catch(RuntimeException e)
		{
			return field_8037;
		}
	}

	// toTag: writes "id", "Count" and "tag" (when set) into the compound
	public class_2487 method_7953(class_2487 compound)
	{
		compound.method_10582("id", class_2378.field_11142.method_10221(method_7909()).toString());
		compound.method_10567("Count", (byte) count);
		if(tag != null)
			compound.method_10566("tag", tag);
		return compound;
	}

	// getItem (air when empty)
	public class_1792 method_7909()
	{
		return item == null ? class_1802.field_8162 : item;
	}

	// isEmpty
	public boolean method_7960()
	{
		return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
	}

	// getCount
	public int method_7947()
	{
		return method_7960() ? 0 : count;
	}

	// getTag
	@Nullable
	public class_2487 method_7969()
	{
		return tag;
	}

	// setTag
	public void method_7980(@Nullable class_2487 tag)
	{
		this.tag = tag;
	}

	// getOrCreateTag
	public class_2487 method_7948()
	{
		if(tag == null)
			tag = new class_2487();
		return tag;
	}

	// hasEnchantments
	public boolean method_7942()
	{
		return tag != null && tag.method_10573("Enchantments", 9) && !tag.method_10554("Enchantments", 10).isEmpty();
	}

	// getName: the custom name under display.Name (a JSON text or plain string) or the item's name
	public class_2561 method_7964()
	{
		class_2561 custom = customName();
		return custom != null ? custom : method_7909().method_7864(this);
	}

	@Nullable
	private class_2561 customName()
	{
		if(tag == null || !tag.method_10573("display", 10))
			return null;
		class_2487 display = tag.method_10562("display");
		if(!display.method_10573("Name", 8))
			return null;
		String raw = display.method_10558("Name");
		try
		{
			JsonElement json = new JsonParser().parse(raw);
			if(json.isJsonPrimitive())
				return new class_2585(json.getAsString());
			if(json.isJsonObject())
			{
				JsonObject obj = json.getAsJsonObject();
				class_2561 text = obj.has("translate") ? new class_2588(obj.get("translate").getAsString()) : new class_2585(obj.has("text") ? obj.get("text").getAsString() : "");
				if(obj.has("color"))
				{
					class_124 colour = class_124.method_533(obj.get("color").getAsString());
					if(colour != null)
						text.method_10866().method_10977(colour);
				}
				return text;
			}
		}
		catch(RuntimeException e)
		{
			// not JSON: the plain string is the name
		}
		return new class_2585(raw);
	}

	// getTooltip: name in its rarity colour (italic when renamed), the item's lines, and in advanced mode the item id
	public List<class_2561> method_7950(@Nullable class_1657 player, class_1836 context)
	{
		List<class_2561> list = new ArrayList<>();
		class_2561 name = new class_2585("").method_10852(method_7964()).method_10854(method_7932().field_8908);
		if(customName() != null)
			name.method_10854(class_124.field_1056);
		list.add(name);
		method_7909().method_7851(this, null, list, context);
		if(context.method_8035())
			list.add(new class_2585(class_2378.field_11142.method_10221(method_7909()).toString()).method_10854(class_124.field_1063));
		return list;
	}

	// getRarity
	public class_1814 method_7932()
	{
		return method_7909().method_7862(this);
	}

	// getMaxUseTime
	public int method_7935()
	{
		return method_7909().method_7881(this);
	}

	// getUseAction
	public class_1839 method_7976()
	{
		return method_7909().method_7853(this);
	}

	// hasEnchantmentGlint
	public boolean method_7958()
	{
		return method_7909().method_7886(this);
	}
}
