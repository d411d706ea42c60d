// Stand-in for Minecraft 1.15.2's BaseText (intermediary class_2554): style and siblings shared by the texts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_2554 implements class_2561
{
	private final List<class_2561> field_11729 = new ArrayList<>();
	private class_2583 style;

	@Override
	public class_2583 method_10866()
	{
		if(style == null)
		{
			style = new class_2583();
			for(class_2561 sibling : field_11729)
				sibling.method_10866().setParent(style);
		}
		return style;
	}

	@Override
	public class_2561 method_10862(class_2583 style)
	{
		this.style = style;
		for(class_2561 sibling : field_11729)
			sibling.method_10866().setParent(method_10866());
		return this;
	}

	@Override
	public class_2561 method_10852(class_2561 text)
	{
		text.method_10866().setParent(method_10866());
		field_11729.add(text);
		return this;
	}

	// this text, then its siblings depth first
	private List<class_2561> flatten(List<class_2561> out)
	{
		out.add(this);
		for(class_2561 sibling : field_11729)
		{
			if(sibling instanceof class_2554)
				((class_2554) sibling).flatten(out);
			else
				out.add(sibling);
		}
		return out;
	}

	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder();
		for(class_2561 part : flatten(new ArrayList<>()))
			sb.append(part.method_10851());
		return sb.toString();
	}

	// each part's codes (only when they change) before its text, and a reset after styled text
	@Override
	public String method_10863()
	{
		StringBuilder sb = new StringBuilder();
		String last = "";
		for(class_2561 part : flatten(new ArrayList<>()))
		{
			String s = part.method_10851();
			if(s.isEmpty())
				continue;
			String codes = part.method_10866().asString();
			if(!codes.equals(last))
			{
				if(!last.isEmpty())
					sb.append(class_124.field_1070);
				sb.append(codes);
				last = codes;
			}
			sb.append(s);
		}
		if(!last.isEmpty())
			sb.append(class_124.field_1070);
		return sb.toString();
	}

	@Override
	public class_2561 method_10854(class_124... formattings)
	{
		for(class_124 f : formattings)
		{
			if(f.method_543())
				method_10866().method_10977(f);
			else if(f.method_542())
				method_10866().setModifier(f, true);
		}
		return this;
	}
}
