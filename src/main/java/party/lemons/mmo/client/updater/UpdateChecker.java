/*
 * Runs before the game launches and, outside a development environment, downloads the published
 * version info. It then checks every loaded mod against the whitelist and the pinned versions. On
 * any mismatch it starts an external updater jar and exits the game. The updater jar is copied
 * from the mod's resources into the game directory the first time it is needed. A failed download
 * skips all checks, so the game still starts.
 */
package party.lemons.mmo.client.updater;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collection;

import javax.swing.JOptionPane;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import party.lemons.mmo.client.MMOClient;

public class UpdateChecker implements PreLaunchEntrypoint
{
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The version list URL can be overridden with the mmo.versions.url system property.
     */
    public static final VersionInfoHandler VERSION_INFO_HANDLER = new VersionInfoHandler(System.getProperty("mmo.versions.url", "https://meta.example/versions.json"));

    /**
     * Assigned only after a successful download, and verifyWhitelist reads it, so the assignment
     * must come before that call.
     */
    private VersionInfo versionInfo;

    protected static final Logger LOGGER = LogManager.getFormatterLogger("MMO|Updater");

    @Override
    public void onPreLaunch() {
        if(FabricLoader.getInstance().isDevelopmentEnvironment())
            return;

        try {
            VERSION_INFO_HANDLER.load();

        } catch (IOException e) {
            e.printStackTrace();
            return; //No published versions to check against, so the game goes on loading
        }

        versionInfo = VERSION_INFO_HANDLER.getInfo();
        Collection<ModContainer> mods = FabricLoader.getInstance().getAllMods();

        boolean whitelistPass = verifyWhitelist(mods);
        boolean versionsPass = versionInfo.verifyVersions(mods);

        // Hand over to the updater and quit when the installed mods don't match
        if(!whitelistPass || !versionsPass)
        {
            LOGGER.info("Launching Updater");
            launchUpdater();
            // Reached even when the updater failed to start, in which case an error dialog has
            // already been shown.
            System.exit(0);
        }

    }

    private void launchUpdater()
    {
        File gameDir = FabricLoader.getInstance().getGameDirectory();
        File updaterJar = new File(gameDir, "mmo-updater.jar");

        // An existing jar is reused as it is, so it is extracted only when absent.
        if(!updaterJar.exists())
        {
            LOGGER.info("Extracting Updater");
            extractUpdater(updaterJar);
        }

        try {
            LOGGER.info("Exec Updater");
            // The game directory is the working directory so the relative jar name resolves, and
            // the started process is not waited for.
            Runtime.getRuntime().exec("java -jar mmo-updater.jar", null, gameDir);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "ERROR UPDATING MMO, please manually run installer.");
            e.printStackTrace();
        }

    }

    private void extractUpdater(File updaterJar)
    {
        try (InputStream stream = MMOClient.class.getResourceAsStream("/mmo-updater.jar")) {
            Files.copy(stream, updaterJar.toPath());
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "ERROR UPDATING MMO, please manually run installer.");
            e.printStackTrace();
        }
    }

    private boolean verifyWhitelist(Collection<ModContainer> mods)
    {
        // The mods also include the game and loader ids that verifyVersions checks, so the
        // whitelist must name those too.
        for(ModContainer container : mods)
        {
            if(!versionInfo.isWhitelisted(container.getMetadata().getId()))
                return false;
        }

        return true;
    }

}
