/*
 * Wraps the binding's text from method_16007 in parentheses, upper-cased by English locale rules.
 */
package party.lemons.mmo.client.util;

import java.util.Locale;

import net.minecraft.class_304;

public class ClientStringUtil
{
    
    public static String keybindTip(class_304 keyBinding)
    {
        return "("+ keyBinding.method_16007().toUpperCase(Locale.ENGLISH)+")";
    }
    
}
