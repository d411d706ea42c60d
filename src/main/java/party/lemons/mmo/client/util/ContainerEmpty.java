/*
 * A bare container built by passing null and 0 to its parent, whose method_7597 returns true for
 * every player.
 */
package party.lemons.mmo.client.util;

import net.minecraft.class_1657;
import net.minecraft.class_1703;

public class ContainerEmpty extends class_1703
{

   public ContainerEmpty()
   {
      super(null, 0);
   }

   @Override
   public boolean method_7597(class_1657 player)
   {
      return true;
   }
}
