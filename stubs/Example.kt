// The start: does the host's part and prints each job.
import at.petrak.hexcasting.api.pigment.*
import at.petrak.hexcasting.xplat.IXplatAbstractions
import com.google.gson.*
import io.netty.buffer.Unpooled
import net.fabricmc.api.*
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer
import net.minecraft.*
import selledex.hexpigmentplus.*
import selledex.hexpigmentplus.item.*
import selledex.hexpigmentplus.recipe.*

fun launch() {
    val entrypoints = resource("/fabric.mod.json")!!["entrypoints"].asJsonObject
    // Every main entrypoint and then every client entrypoint listed in fabric.mod.json runs on
    // each call, each one reached through its INSTANCE field, whereas Fabric Loader runs client
    // entrypoints only on the client.
    for (side in listOf("main", "client")) for (entry in entrypoints[side].asJsonArray)
        when (val mod = Class.forName(entry.asJsonObject["value"].asString).getField("INSTANCE").get(null)) {
            is ModInitializer -> mod.onInitialize()
            is ClientModInitializer -> mod.onInitializeClient()
        }
}

fun names() = HPPItems.tab.method_47313().map { "${it.method_7969()} ${it.item.method_7864(it)?.getString()}" }

fun material() = HatItem.Material.run { listOf(method_48402(null), method_48403(null), method_7700(), method_24355(), method_7699(), method_7695(), method_7698()) }

fun grid(vararg slots: Int) = class_1715().apply { for (slot in slots) field_7805[slot] = class_1799(HPPItems.magicianHat) }

fun recipe(edit: JsonObject.() -> Unit = {}) = resource("/data/hexpigmentplus/recipes/magician_hat.json")!!.apply(edit)
    .let { CRegistry.RECIPE_SERIALIZER.method_10223(class_2960(it["type"].asString))!!.method_8121(HPPMod / "magician_hat", it) as HatShapedRecipe }

fun sync(recipe: HatShapedRecipe) = HatShapedRecipe.Serializer.run { method_8122(recipe.method_8114(), class_2540(Unpooled.buffer()).also { method_8124(it, recipe) }) }

fun player(colours: ColorProvider) = class_1657(class_638(), class_243(3.0, 70.0, -8.0))
    .apply { field_6012 = 17; IXplatAbstractions.INSTANCE.pigments[this] = FrozenPigment(colours) }

fun quads(entity: class_1309, slot: class_1304) = ArrayList<String>().also { quads ->
    ArmorRenderer.renderers[HPPItems.magicianHat]!!.render(class_4587(), { class_4588 { _, quad, r, g, b, _, _ -> quads += "${quad.method_3359()} $r $g $b" } },
        class_1799(HPPItems.magicianHat), entity, slot, 0, class_572(class_630())) }

fun main() {
    launch()
    names().forEach(::println)
    println(material())
    for (read in recipe().let { listOf(it, sync(it)) }) println("Recipe matches ${read.matches(grid(4), class_1937())}, crafts ${read.craft(grid(4)).method_7969()}")
    quads(player(ColorProvider(0xFF0000, 0x00FF00, 0x0000FF)), class_1304.field_6169).forEach { println("Quad $it") }
}
