// Stand-in for the MMO updater (mmo-updater.jar), a separate program of the MMO that is not part of this project.
// The build packs this class as mmo-updater.jar into the mod's resources, where UpdateChecker finds it.
package party.lemons.mmo.updater;

public class Updater
{
	public static void main(String[] args)
	{
		System.out.println("mmo-updater stand-in: the real updater would download the published MMO version here.");
	}
}
