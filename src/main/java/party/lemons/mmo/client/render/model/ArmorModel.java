/*
 * Biped model for class_742 whose renderItem draws seven inherited parts, one after another, with
 * the caller's light and overlay and without colour arguments.
 */
package party.lemons.mmo.client.render.model;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_572;
import net.minecraft.class_742;

public class ArmorModel extends class_572<class_742> {

    public ArmorModel(float scale) {
        super(scale);
    }

    /**
     * field_3394 is drawn last, after the limbs; the matrix and consumer are shared by every part.
     */
    public void renderItem(class_4587 matrix, class_4588 consumer, int light, int overlay) {
        this.field_3398.method_22698(matrix, consumer, light, overlay);
        this.field_3391.method_22698(matrix, consumer, light, overlay);
        this.field_3401.method_22698(matrix, consumer, light, overlay);
        this.field_3390.method_22698(matrix, consumer, light, overlay);
        this.field_3392.method_22698(matrix, consumer, light, overlay);
        this.field_3397.method_22698(matrix, consumer, light, overlay);
        this.field_3394.method_22698(matrix, consumer, light, overlay);
    }

}
