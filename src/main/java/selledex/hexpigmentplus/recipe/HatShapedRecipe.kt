/*
 * Wraps another recipe and forwards most calls to it, but sets an integer "CustomModelData" entry
 * to model on both the output and each crafted result. Serializer builds the wrapper by reading
 * model first, from JSON or a packet buffer, and then handing the rest to class_1865.field_9035.
 * Writing to a buffer follows the same order. Type holds no state and only reports the identifier
 * as its string form.
 */
package selledex.hexpigmentplus.recipe

import com.google.gson.JsonObject

import selledex.hexpigmentplus.HPPMod

import net.minecraft.class_1715
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1865
import net.minecraft.class_1869
import net.minecraft.class_1937
import net.minecraft.class_2371
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_3518
import net.minecraft.class_3955
import net.minecraft.class_3956

// Wraps a shaped recipe and tags its result with a CustomModelData value
class HatShapedRecipe(val model: Int, val recipe: class_1869): class_3955 {

    companion object{
        val IDENTIFIER: class_2960 = HPPMod / "hat_shaped"
    }

    /**
     * craft applies the same tag, so the listed output and the crafted item carry one model value.
     */
    override fun method_8110(): class_1799 {
        return recipe.method_8110().apply {
            this.method_7948().method_10569("CustomModelData", model)
        }
    }

    override fun craft(inventory: class_1715): class_1799 {
        return recipe.method_17727(inventory).apply {
            this.method_7948().method_10569("CustomModelData", model)
        }
    }

    override fun matches(inventory: class_1715, world: class_1937): Boolean = recipe.method_17728(inventory, world)

    override fun getRemainder(inventory: class_1715): class_2371<class_1799> = recipe.method_8111(inventory)

    override fun method_8112(): String = recipe.method_8112()

    /**
     * Reports this wrapper's serializer instead of the wrapped one, so syncing goes through
     * method_8124 and keeps model.
     */
    override fun method_8119(): class_1865<*> = HatShapedRecipe.Serializer

    override fun method_8117(): class_2371<class_1856> = recipe.method_8117()

    override fun toString(): String {
        return recipe.toString()
    }

    override fun method_8118(): Boolean = recipe.method_8118()

    override fun method_17447(): class_1799 = recipe.method_17447()

    override fun method_31584(): Boolean = recipe.method_31584()

    /**
     * Taken from the wrapped recipe, so the reported type is the base recipe's, not Type.
     */
    override fun method_17716(): class_3956<*> = recipe.method_17716()

    override fun method_8114(): class_2960 = recipe.method_8114()

    override fun method_8113(width: Int, height: Int): Boolean = recipe.method_8113(width, height)

    object Serializer: class_1865<HatShapedRecipe>{
        override fun method_8121(identifier: class_2960, jsonObject: JsonObject): HatShapedRecipe {
            // A missing "model" key gives 0. The same object is then parsed whole by
            // class_1865.field_9035, so it must also hold that serializer's fields.
            val model = class_3518.method_15282(jsonObject, "model", 0)
            val baseRecipe = class_1865.field_9035.method_8121(identifier, jsonObject)
            return HatShapedRecipe(model, baseRecipe)
        }

        override fun method_8122(identifier: class_2960, packetByteBuf: class_2540): HatShapedRecipe{
            // Read before the base recipe because method_8124 writes model first; changing the
            // order on either side would misalign the buffer.
            val model = packetByteBuf.readInt()
            val baseRecipe = class_1865.field_9035.method_8122(identifier, packetByteBuf)
            return HatShapedRecipe(model, baseRecipe)
        }

        override fun method_8124(packetByteBuf: class_2540, shapedRecipe: HatShapedRecipe) {
            packetByteBuf.writeInt(shapedRecipe.model)
            class_1865.field_9035.method_8124(packetByteBuf, shapedRecipe.recipe)
        }
    }

    object Type: class_3956<HatShapedRecipe>{
        override fun toString(): String {
            return IDENTIFIER.toString()
        }
    }
}
