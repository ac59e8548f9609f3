/*
 * Checks, after running the entrypoints, the registrations, the tab's eleven named hat variants
 * and the hat's material, the recipe's matching, crafting and packet round trip with its model
 * number, and that hat quads take the wearer's pigment colours.
 */
import at.petrak.hexcasting.api.pigment.*
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import selledex.hexpigmentplus.*
import selledex.hexpigmentplus.armor.*
import selledex.hexpigmentplus.item.*
import selledex.hexpigmentplus.recipe.*

class HexPigmentPlusTest {
    // JUnit creates a new instance per test by default, so the entrypoints run again before each
    // test.
    init { launch() }
    private val hat = HPPItems.magicianHat
    private fun model(stack: class_1799) = stack.method_7969()?.get("CustomModelData")

    @Test fun start() {
        assertSame(hat, CRegistry.ITEM.method_10223(HPPMod / "magician_hat"))
        assertSame(HatShapedRecipe.Type, CRegistry.RECIPE_TYPE.method_10223(HPPMod / "hat_shaped"))
        assertSame(HatShapedRecipe.Serializer, CRegistry.RECIPE_SERIALIZER.method_10223(HPPMod / "hat_shaped"))
        assertTrue(ArmorRenderer.renderers[hat] is MagicianHatRenderer)
    }

    @Test fun hatVariantsNamesAndMaterial() {
        // Model numbers 0 to 10 give eleven entries; number 3 must read "{CustomModelData=3}
        // Magician Hat 3", while 0 has no suffix.
        assertEquals((0..10).map { "{CustomModelData=$it} Magician Hat" + if (it > 0) " $it" else "" }, names())
        assertEquals("Magician Hat", hat.method_7864(class_1799(hat))?.getString())
        assertEquals(listOf(55, 1, 0f, 0f, 25, class_1856.method_8106(class_3489.field_15544), class_3417.field_15181), material())
    }

    @Test fun recipesReadCraftAndSync() {
        val recipe = recipe { addProperty("model", 5) }
        // grid(4) fills only the centre slot of the 3x3 grid; adding slot 3 must break the match.
        assertTrue(recipe.matches(grid(4), class_1937()))
        assertFalse(recipe.matches(grid(3, 4), class_1937()))
        assertEquals(5, model(recipe.method_8110()))
        assertEquals(5, model(sync(recipe).craft(grid(8))))
        // With the model property removed, the crafted hat must carry CustomModelData 0.
        assertEquals(0, model(recipe { remove("model") }.craft(grid(0))))
    }

    // Tint t is expected to be sampled at time (age + 15t) * 3 and a tenth of the position, and -1
    // means untinted white. For the player at age 17 and (3, 70, -8) with t = 1, time is 96; the
    // stub provider's 4.8 + 0.3 + 7.0 - 0.8 = 11.3 truncates to 11, which is 2 mod 3, giving "1
    // 0.0 0.0 1.0".
    private fun assertTints(entity: class_1309, colours: ColorProvider) = assertEquals(listOf(0, 1, 2, 3, -1).map { tint ->
        val c = if (tint < 0) 0xFFFFFF else colours.getColor((entity.field_6012 + 15f * tint) * 3, entity.method_19538().method_1021(0.1))
        "$tint ${(c shr 16 and 255) / 255f} ${(c shr 8 and 255) / 255f} ${(c and 255) / 255f}" }, quads(entity, class_1304.field_6169))

    @Test fun rendererTintsByWearerPigment() {
        val colours = ColorProvider(0xFF0000, 0x00FF00, 0x0000FF)
        assertTints(player(colours), colours)
        // A non-player entity must fall back to the default pigment's colours.
        assertTints(class_1309(class_638(), class_243(0.5, 1.0, 2.0)), FrozenPigment.DEFAULT.get().colorProvider)
        // Slot field_6174 must draw no quads.
        assertTrue(quads(player(colours), class_1304.field_6174).isEmpty())
    }
}
