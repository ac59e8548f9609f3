/*
 * Main entrypoint: `HPPMod / path` builds an id in the mod's namespace, and initialising only
 * references HPPItems and HPPRecipes so their object initialisers run.
 */
package selledex.hexpigmentplus

import net.fabricmc.api.ModInitializer
import net.minecraft.class_2960
import selledex.hexpigmentplus.item.HPPItems
import selledex.hexpigmentplus.recipe.HPPRecipes

object HPPMod : ModInitializer {
    const val MOD_ID = "hexpigmentplus"

    operator fun div(path: String): class_2960 = class_2960(MOD_ID, path)

    override fun onInitialize() {
        HPPItems
        HPPRecipes
    }
}
