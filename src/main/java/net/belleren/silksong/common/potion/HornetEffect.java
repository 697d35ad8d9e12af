/*
 * Defines a status effect with category field_18271 and colour 0xFFFFFF, and registers one
 * instance into field_41174 as soon as the class is initialised.
 */
package net.belleren.silksong.common.potion;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class HornetEffect extends class_1291 {

	 /**
	  * Registration runs during static initialisation, so the holder is ready the first time
	  * anything touches HornetEffect.
	  */
	 public static final class_6880<class_1291> HORNET_EFFECT =
	          class_2378.method_47985(
	                  class_7923.field_41174,
	                  class_2960.method_60655("silksong", "hornet"),
	                  new HornetEffect()
	          );

    protected HornetEffect() {
        super(class_4081.field_18271, 0xFFFFFF);
    }

    /**
     * Empty body: calling it only forces the class to load, which runs the static registration
     * above.
     */
    public static void register() { }
}
