/*
 * Items implementing this list every stack the mod's creative tab shows for them.
 */
package selledex.hexpigmentplus

import net.minecraft.class_1799

interface MultiStackCreative {
    fun getStack(): List<class_1799>
}
