/*
 * Holds the published version data, filled from JSON by field name: the required game, loader and
 * MMO versions and the allowed mod ids. isWhitelisted checks an id by exact, case-sensitive match.
 * verifyVersions fails on the first checked mod whose version string differs.
 */
package party.lemons.mmo.client.updater;

import java.util.Collection;

import net.fabricmc.loader.api.ModContainer;

class VersionInfo
{
    public final String GAME_VERSION;
    public final String LOADER_VERSION;
    public final String MMO_VERSION;
    /**
     * Allowed mod ids. If this array is null, isWhitelisted throws.
     */
    public final String[] whitelist;

    public VersionInfo(String gameVersion, String loaderVersion, String mmoVersion, String[] modWhitelist) {
        GAME_VERSION = gameVersion;
        LOADER_VERSION = loaderVersion;
        MMO_VERSION = mmoVersion;
        whitelist = modWhitelist;
    }

    public boolean isWhitelisted(String modid)
    {
        for(int i = 0; i < whitelist.length; i++)
            if(whitelist[i].equals(modid))
                return true;
        return false;
    }

    public boolean verifyVersions(Collection<ModContainer> mods)
    {
        for(ModContainer container : mods)
        {
            String id = container.getMetadata().getId();
            // The friendly version string is compared as plain text, so 1.0 and 1.0.0 count as
            // different.
            String version = container.getMetadata().getVersion().getFriendlyString();

            boolean pass = false;

            // Only the MMO mods, the game and the loader are version-checked
            if(id.equals("mmocommon") || id.equals("mmoclient"))
            {
                if(version.equals(MMO_VERSION))
                    pass = true;
            }
            else if(id.equals("minecraft"))
            {
                if(version.equals(GAME_VERSION))
                    pass = true;
            }
            else if(id.equals("fabricloader"))
            {
                if(version.equals(LOADER_VERSION))
                    pass = true;
            }
            else
            {
                // Any mod outside the four checked ids passes here, and only the whitelist check
                // filters it.
                pass = true;
            }

            if(!pass)
            {
                return false;
            }

        }

        return true;
    }

}
