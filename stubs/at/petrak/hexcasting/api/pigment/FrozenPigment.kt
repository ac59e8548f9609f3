// Stand-in for Hex Casting's pigments.
package at.petrak.hexcasting.api.pigment

import net.minecraft.class_243
import java.util.function.Supplier

/**
 * Cycles fixed colors here; Hex Casting's ColorProvider is abstract.
 */
class ColorProvider(private vararg val colors: Int) {
    fun getColor(time: Float, position: class_243) =
        colors[(time / 20 + position.field_1352 + position.field_1351 + position.field_1350).toInt().mod(colors.size)]
}

class FrozenPigment(val colorProvider: ColorProvider) {
    companion object { val DEFAULT = Supplier { FrozenPigment(ColorProvider(0xFFFFFF, 0x6A31D2)) } }
}
