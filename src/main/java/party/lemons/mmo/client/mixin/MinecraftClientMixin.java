/*
 * Replaces class_310's method_1536 with a version driven by the hit result in field_1765. Entity
 * hits go to method_2918. Block hits whose state fails method_11588 go to method_2910. The
 * field_1333 case and the other block hits set the cooldown when method_2924 holds and then call
 * method_7350. The shadowed fields are the target's own state, read and written directly.
 */
package party.lemons.mmo.client.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_310.class)
public class MinecraftClientMixin {

    @Shadow
    public int field_1771;

    @Shadow
    public class_239 field_1765;

    @Shadow
    public class_636 field_1761;

    @Shadow
    public class_746 field_1724;

    @Shadow
    public class_638 field_1687;

    @Overwrite
    public void method_1536()
    {
        double reachDistance = field_1761.method_2904();
        // Nothing happens while field_1771 is above zero. The branches below set it to 10 whenever
        // method_2924 holds.
        if (this.field_1771 <= 0) {
            if (this.field_1765 == null) {
                if (field_1761.method_2924()) {
                    this.field_1771 = 10;
                }
            } else if (!field_1724.method_3144()) {
                switch(this.field_1765.method_17783()) {
                    case field_1331:
                        this.field_1761.method_2918(this.field_1724, ((class_3966)this.field_1765).method_17782());
                        break;
                    case field_1332:
                        class_3965 blockHitResult = (class_3965)this.field_1765;
                        class_2338 blockPos = blockHitResult.method_17777();
                        // A block whose state reports method_11588 skips the break and falls
                        // through into the field_1333 case.
                        if (!this.field_1687.method_8320(blockPos).method_11588()) {
                            this.field_1761.method_2910(blockPos, blockHitResult.method_17780());
                            break;
                        }
                    case field_1333:
                        if (field_1761.method_2924()) {
                            this.field_1771 = 10;
                        }

                        this.field_1724.method_7350();
                        break;
                    default:
                        break;
                }

                // Reached for every non-null hit while method_3144 is false, including the default
                // case, and passes class_1268.field_5808.
                this.field_1724.method_6104(class_1268.field_5808);
            }
        }
    }
}
