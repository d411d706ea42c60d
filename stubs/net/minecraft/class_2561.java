// Stand-in for Minecraft 1.15.2's Text (intermediary class_2561): a text component with a style and siblings.
package net.minecraft;

public interface class_2561
{
	// getStyle
	class_2583 method_10866();

	// setStyle
	class_2561 method_10862(class_2583 style);

	// append
	class_2561 method_10852(class_2561 text);

	// asString: this component's own text, without siblings
	String method_10851();

	// the plain text of this component and its siblings
	String getString();

	// asFormattedString: the text with "§" formatting codes
	String method_10863();

	// formatted: sets colours / modifiers on this text's style
	class_2561 method_10854(class_124... formattings);
}
