package party.lemons.mmo.client.updater;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import java.util.Collection;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class UpdateCheckTest
{
	/**
	 * Its presence shows that the update path ran and extracted the updater.
	 */
	private final File updater = new File(FabricLoader.getInstance().getGameDirectory(), "mmo-updater.jar");

	/**
	 * Resets the dev flag and the security manager so that a failed test does not leak them into
	 * the next one.
	 */
	@AfterEach
	void cleanUp()
	{
		System.clearProperty("fabric.development");
		System.setSecurityManager(null);
		updater.delete();
	}

	@Test
	void updateCheck() throws Exception
	{
		// the development environment makes no check, whatever the published versions say
		publish("1.0.1", "mmoclient", "minecraft", "fabricloader");
		System.setProperty("fabric.development", "true");
		new UpdateChecker().onPreLaunch();
		assertFalse(updater.exists());

		// the installed mods match: the game goes on loading
		System.clearProperty("fabric.development");
		publish("1.0.0", "mmoclient", "minecraft", "fabricloader");
		new UpdateChecker().onPreLaunch();
		assertFalse(updater.exists());

		// another MMO version: the updater is extracted and run, and the game quits with 0
		publish("1.0.1", "mmoclient", "minecraft", "fabricloader");
		assertEquals(0, exitStatusOf(() -> new UpdateChecker().onPreLaunch()));
		assertTrue(updater.length() > 0);

		// the published versions can't be had (offline): no check is made and the game goes on loading
		updater.delete();
		Files.delete(new File(new URL(System.getProperty("mmo.versions.url")).toURI()).toPath());
		new UpdateChecker().onPreLaunch();
		assertFalse(updater.exists());
	}

	@Test
	void modsOffTheWhitelistOrAtOtherVersionsFail() throws Exception
	{
		VersionInfo info = new VersionInfo("1.15.2", "0.7.8", "1.0.0", new String[]{"mmoclient", "minecraft"});
		assertTrue(info.isWhitelisted("minecraft"));
		assertFalse(info.isWhitelisted("fabricloader"));
		Collection<ModContainer> mods = FabricLoader.getInstance().getAllMods();
		assertTrue(info.verifyVersions(mods));
		// A mismatch in the game or loader version alone fails verification.
		assertFalse(new VersionInfo("1.15.1", "0.7.8", "1.0.0", info.whitelist).verifyVersions(mods));
		assertFalse(new VersionInfo("1.15.2", "0.7.9", "1.0.0", info.whitelist).verifyVersions(mods));

		// a mod off the whitelist sends the start to the updater even when every version matches
		publish("1.0.0", "mmoclient", "minecraft");
		assertEquals(0, exitStatusOf(() -> new UpdateChecker().onPreLaunch()));
	}

	/**
	 * Writes the versions JSON to the file named by the mmo.versions.url property. The game and
	 * loader versions are fixed at 1.15.2 and 0.7.8, which the installed mods match.
	 */
	private static void publish(String mmoVersion, String... whitelist) throws Exception
	{
		String json = "{\"GAME_VERSION\": \"1.15.2\", \"LOADER_VERSION\": \"0.7.8\", \"MMO_VERSION\": \"" + mmoVersion
			+ "\", \"whitelist\": " + UpdateChecker.GSON.toJson(Arrays.asList(whitelist)) + "}";
		Files.write(new File(new URL(System.getProperty("mmo.versions.url")).toURI()).toPath(), json.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Thrown from checkExit so that System.exit unwinds back to exitStatusOf instead of ending the
	 * JVM.
	 */
	private static final class Exit extends SecurityException
	{
		final int status;

		Exit(int status)
		{
			this.status = status;
		}
	}

	/**
	 * On Java 18 and later, setSecurityManager throws unless the JVM runs with
	 * -Djava.security.manager=allow.
	 */
	@SuppressWarnings("removal")
	private static int exitStatusOf(Runnable start)
	{
		System.setSecurityManager(new SecurityManager()
		{
			// Allows everything else, so only exits are intercepted.
			@Override
			public void checkPermission(Permission perm)
			{
			}

			@Override
			public void checkExit(int status)
			{
				throw new Exit(status);
			}
		});
		try
		{
			start.run();
		}
		catch(Exit exit)
		{
			return exit.status;
		}
		finally
		{
			// Removed in finally so that a later System.exit really quits.
			System.setSecurityManager(null);
		}
		// Reached only when the start returned without calling System.exit.
		return fail("the start did not quit");
	}
}
