// Stand-in for Minecraft 1.15.2's TranslatableText (intermediary class_2588): a translation key and arguments.
// No language is loaded, so the key is its own translation; "%s" / "%1$s" in it take the arguments.
package net.minecraft;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_2588 extends class_2554
{
	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
	private final String key;
	private final Object[] args;

	public class_2588(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	@Override
	public String method_10851()
	{
		StringBuilder sb = new StringBuilder();
		Matcher m = ARG.matcher(key);
		int next = 0;
		int end = 0;
		while(m.find())
		{
			sb.append(key, end, m.start());
			end = m.end();
			if(m.group(2).equals("%"))
			{
				sb.append('%');
				continue;
			}
			int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
			if(index >= 0 && index < args.length)
				sb.append(args[index] instanceof class_2561 ? ((class_2561) args[index]).getString() : String.valueOf(args[index]));
		}
		sb.append(key.substring(end));
		return sb.toString();
	}
}
