// Stand-in for Hex Casting's platform layer.
package at.petrak.hexcasting.xplat

import at.petrak.hexcasting.api.pigment.FrozenPigment
import net.minecraft.class_1657

object IXplatAbstractions {
    val INSTANCE = this
    /**
     * Pigments kept in a map, not on the player.
     */
    val pigments = HashMap<class_1657, FrozenPigment>()
    fun getPigment(player: class_1657) = pigments[player] ?: FrozenPigment.DEFAULT.get()
}
