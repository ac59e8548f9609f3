/*
 * Client entrypoint that registers a MagicianHatRenderer as Fabric's armor renderer for the
 * magician hat; reading that item also makes HPPItems initialise first.
 */
package selledex.hexpigmentplus

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer
import selledex.hexpigmentplus.armor.MagicianHatRenderer
import selledex.hexpigmentplus.item.HPPItems

object HPPClient : ClientModInitializer {
    override fun onInitializeClient() {
        ArmorRenderer.register(MagicianHatRenderer(), HPPItems.magicianHat)
    }
}
