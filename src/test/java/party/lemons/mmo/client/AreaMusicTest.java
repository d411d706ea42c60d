/*
 * Checks that SET_MUSIC packets drive area music. The int from method_10249 for a sound sets
 * Session.INSTANCE.musicSound, and calls to the tracker's method_18669 then start that sound once,
 * switch to another when the id changes, and stop it on -1. The tracker is built by hand, so its
 * private fields are filled by reflection with the client from Game.start.
 */
package party.lemons.mmo.client;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;

import org.junit.jupiter.api.Test;

import party.lemons.mmo.client.game.Session;
import party.lemons.mmo.client.mixin.MusicTrackerMixin;
import party.lemons.mmo.common.network.MMONetwork;

import static org.junit.jupiter.api.Assertions.*;

class AreaMusicTest
{
	@Test
	void areaMusic() throws Exception
	{
		class_310 client = Game.start();
		class_1144 sounds = client.method_1483();
		class_3414 town = sound("mmo:music.town"), forest = sound("mmo:music.forest");
		// It is built outside the game, so a fixed-seed Random, the client and a zero in
		// field_5572 are set before its first method_18669 call.
		MusicTrackerMixin tracker = new MusicTrackerMixin();
		set(tracker, "field_5571", new Random(1));
		set(tracker, "field_5575", client);
		set(tracker, "field_5572", 0);

		// The client is shared with earlier tests, so played sounds are indexed from this count.
		int played = sounds.getPlayed().size();

		music(class_2378.field_11156.method_10249(town));
		assertSame(town, Session.INSTANCE.musicSound);
		tracker.method_18669();
		// Two calls play only one sound, so town is not started again while it plays.
		tracker.method_18669();
		assertEquals(played + 1, sounds.getPlayed().size());
		class_1113 first = sounds.getPlayed().get(played);
		assertEquals(town.method_14833(), first.method_4775());
		assertTrue(sounds.method_4877(first));

		music(class_2378.field_11156.method_10249(forest));
		// One call both stops town and starts forest.
		tracker.method_18669();
		assertFalse(sounds.method_4877(first));
		class_1113 second = sounds.getPlayed().get(played + 1);
		assertEquals(forest.method_14833(), second.method_4775());
		assertTrue(sounds.method_4877(second));

		music(-1);
		assertNull(Session.INSTANCE.musicSound);
		tracker.method_18669();
		assertFalse(sounds.method_4877(second));
		// After -1 nothing new is played.
		assertEquals(played + 2, sounds.getPlayed().size());
	}

	private static void music(int id)
	{
		Game.server(MMONetwork.SET_MUSIC, buf -> buf.writeInt(id));
	}

	private static class_3414 sound(String id)
	{
		class_2960 name = new class_2960(id);
		class_3414 sound = class_2378.field_11156.method_10223(name);
		// Reuses the registry entry when the name is already there, so repeated runs in the same
		// client do not add it twice.
		return sound != null ? sound : class_2378.method_10230(class_2378.field_11156, name, new class_3414(name));
	}

	private static void set(MusicTrackerMixin tracker, String name, Object value) throws Exception
	{
		Field field = MusicTrackerMixin.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(tracker, value);
	}
}
