// Stand-in for Fabric API's armor renderer registry.
package net.fabricmc.fabric.api.client.rendering.v1

import net.minecraft.*

interface ArmorRenderer {
    fun render(matrices: class_4587, buffer: class_4597, stack: class_1799, entity: class_1309, slot: class_1304, light: Int, contextModel: class_572<class_1309>)

    companion object {
        val renderers = HashMap<class_1792, ArmorRenderer>()
        // Re-registering an item silently replaces its renderer here, whereas Fabric API throws.
        fun register(renderer: ArmorRenderer, vararg items: class_1792) = items.forEach { renderers[it] = renderer }
    }
}
