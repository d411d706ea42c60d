// Stand-in for Fabric Loader's Version: a mod's version.
package net.fabricmc.loader.api;

public interface Version
{
	String getFriendlyString();
}
