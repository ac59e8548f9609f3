/*
 * Holds the item, item-group, recipe-type and serializer registries and a helper that stores a
 * value under an id and returns it with its own type.
 */
package selledex.hexpigmentplus

import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

object CRegistry {
    val RECIPE_TYPE = class_7923.field_41188
    val RECIPE_SERIALIZER = class_7923.field_41189
    val ITEM = class_7923.field_41178
    val ITEM_GROUP = class_7923.field_44687

    fun <V, T : V> register(registry: class_2378<V>, id: class_2960, value: T): T = class_2378.method_10230(registry, id, value)
}
