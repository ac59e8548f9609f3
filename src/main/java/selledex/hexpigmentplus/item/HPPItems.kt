/*
 * Registers the hat item, then the creative tab, on first access. The tab's icon is a bare hat
 * stack, and its entries come from scanning the item registry for MultiStackCreative items and
 * adding every stack each one lists.
 */
package selledex.hexpigmentplus.item

import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_1761
import net.minecraft.class_1799
import net.minecraft.class_2561
import selledex.hexpigmentplus.CRegistry
import selledex.hexpigmentplus.HPPMod
import selledex.hexpigmentplus.MultiStackCreative

object HPPItems {
    val magicianHat = CRegistry.register(CRegistry.ITEM, HPPMod / "magician_hat", HatItem(FabricItemSettings()))

    val tab = CRegistry.register(CRegistry.ITEM_GROUP, HPPMod / "tab", class_1761(class_2561.method_43471("itemGroup.hexpigmentplus.tab"),
        { class_1799(magicianHat) }) { entries -> CRegistry.ITEM.filterIsInstance<MultiStackCreative>().forEach { it.getStack().forEach(entries::method_45420) } })
}
