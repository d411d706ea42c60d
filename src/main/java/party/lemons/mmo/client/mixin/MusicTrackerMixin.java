/*
 * Replaces method_18669 so that music comes only from Session.INSTANCE.musicSound. With no player
 * nothing happens, and with no session music the current instance is stopped. Otherwise a playing
 * instance is stopped when the session sound changes, and a new one is started once the countdown
 * reaches zero. field_5574 holds the playing instance and field_5572 the remaining countdown.
 */
package party.lemons.mmo.client.mixin;

import java.util.Random;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1142;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import party.lemons.mmo.client.game.Session;

@Mixin(class_1142.class)
public class MusicTrackerMixin {

    @Shadow @Final private Random field_5571;

    @Shadow @Final private class_310 field_5575;

    @Shadow private class_1113 field_5574;

    @Shadow private int field_5572;

    private static final int MIN_DELAY = 0;
    private static final int MAX_DELAY = 500;

    @Overwrite
    public void method_18669() {

        //No player in the world
        if(class_310.method_1551().field_1724 == null)
            return;

        //World has no music
        if(Session.INSTANCE.musicSound == null)
        {
            //Stop current music instance
            if(field_5574 != null)
                field_5575.method_1483().method_4870(field_5574);

            return;
        }

        //Music is active
        if (this.field_5574 != null) {
            // Compares the session sound's method_14833 with the playing instance's method_4775.
            // On a mismatch, the old instance is stopped and the countdown reset.
            if (!Session.INSTANCE.musicSound.method_14833().equals(this.field_5574.method_4775())) {
                //Preparing new music
                this.field_5575.method_1483().method_4870(this.field_5574);
                // MIN_DELAY is 0, so both bounds passed to method_15395 are 0.
                this.field_5572 = class_3532.method_15395(this.field_5571, 0, MIN_DELAY);
            }

            // When method_4877 reports the instance is no longer active, it is dropped. The
            // countdown is lowered to at most the method_15395 result for 0 to MAX_DELAY.
            if(!field_5575.method_1483().method_4877(field_5574)) {
                this.field_5574 = null;
                //Facilitate the playing of the next song.
                this.field_5572 = Math.min(class_3532.method_15395(this.field_5571, 0, MAX_DELAY), this.field_5572);
            }
        }

        // The cap also brings the Integer.MAX_VALUE set after a start down to 500. The countdown
        // only decrements while field_5574 is null, because && short-circuits. So after a track
        // ends, the next one starts within at most 500 calls.
        this.field_5572 = Math.min(field_5572, MAX_DELAY);

        //Music cleared, about to play
        if (this.field_5574 == null && this.field_5572-- <= 0) {
            //Time to play a new world song

            this.field_5574 = class_1109.method_4759(Session.INSTANCE.musicSound);
            this.field_5575.method_1483().method_4873(this.field_5574);
            // Parks the countdown; the clamp above cuts it to MAX_DELAY on the next call.
            this.field_5572 = Integer.MAX_VALUE;
        }
    }
}
