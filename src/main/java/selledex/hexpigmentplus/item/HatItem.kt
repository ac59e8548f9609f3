/*
 * Defines a wearable hat item whose displayed name and creative-menu stacks depend on an integer
 * "CustomModelData" tag. getStack builds one stack per tag value, and getName reads that tag back
 * into a translation key, so both must use the same tag name. The nested Material object takes
 * most of its numbers from existing material constants.
 */
package selledex.hexpigmentplus.item

import at.petrak.hexcasting.api.utils.NBTHelper
import selledex.hexpigmentplus.MultiStackCreative
import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_1738
import net.minecraft.class_1740
import net.minecraft.class_1741
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_2561
import net.minecraft.class_3414
import net.minecraft.class_3417
import net.minecraft.class_3489
import net.minecraft.class_5250

class HatItem(settings: FabricItemSettings) : class_1738(Material, class_1738.class_8051.field_41934, settings), MultiStackCreative {

    // One creative stack per hat variant, selected through CustomModelData
    override fun getStack(): List<class_1799> {
        // Produces values 0 through 10. Each default stack is a new stack, so the variants never
        // share one NBT compound.
        return MutableList(11) { HPPItems.magicianHat.method_7854().apply { method_7948().method_10569("CustomModelData", it) } }
    }

    /**
     * Singleton material passed to the superclass constructor; every stat delegates to field_7897
     * except method_7699, which comes from field_7895.
     */
    object Material : class_1741 {
        override fun method_48403(type: class_1738.class_8051?): Int = class_1740.field_7897.method_48403(type)
        override fun method_48402(type: class_1738.class_8051?): Int = class_1740.field_7897.method_48402(type)
        override fun method_7700(): Float = class_1740.field_7897.method_7700()
        override fun method_7695(): class_1856? = class_1856.method_8106(class_3489.field_15544)
        override fun method_7699(): Int = class_1740.field_7895.method_7699()
        override fun method_7694(): String = "hat"
        override fun method_7698(): class_3414? = class_3417.field_15181
        override fun method_24355(): Float = class_1740.field_7897.method_24355()
    }

    /**
     * The key is method_7876 plus "." plus the tag, so tag 3 gives "<key>.3"; a stack without the
     * tag reads as 0 and shares the first variant's name.
     */
    fun getName(stack: class_1799): class_5250 {
        return class_2561.method_43471(this.method_7876() + "." + NBTHelper.getInt(stack.method_7969(),"CustomModelData",0))
    }

    /**
     * Routes every name lookup through getName, so each stack's name follows its tag.
     */
    override fun method_7864(stack: class_1799): class_2561? {
        return getName(stack)
    }
}
