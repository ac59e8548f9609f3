/*
 * Draws a hat model on an entity, tinting its parts with pigment colors. The render method
 * resolves the item's model, samples four colors from the player's pigment (or the default pigment
 * for other entities), and builds a pose on the matrix stack. It then sends each quad of the model
 * through one vertex consumer, colored by the quad's tint index.
 */
package selledex.hexpigmentplus.armor

import at.petrak.hexcasting.api.pigment.FrozenPigment
import at.petrak.hexcasting.xplat.IXplatAbstractions
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer
import net.minecraft.class_1059
import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1767
import net.minecraft.class_1799
import net.minecraft.class_1921
import net.minecraft.class_310
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_5253
import net.minecraft.class_572
import net.minecraft.class_5819
import net.minecraft.class_638
import net.minecraft.class_918
import org.joml.Quaternionf

/**The classic renderer, applying the colors made by the pigment to the hat*/
@Environment(EnvType.CLIENT)
class MagicianHatRenderer : ArmorRenderer {
    override fun render(
        matrices: class_4587, buffer: class_4597, stack: class_1799, entity: class_1309,
        slot: class_1304, light: Int, contextModel: class_572<class_1309>
    ) {
        val minecraft = class_310.method_1551()

        val itemRenderer = minecraft.method_1480()

        val defaultModel = itemRenderer.method_4012().method_3308(stack)
        // Lets the model's override choose a variant for this stack and entity. If the override
        // returns null, the unmodified model is used. The world is passed only when the cast
        // succeeds, otherwise null.
        val model = defaultModel.method_4710().method_3495(defaultModel, stack, entity.method_37908() as? class_638, entity, 0) ?: defaultModel

        val scale = model.method_4709().field_4311.field_4285
        val translation = model.method_4709().field_4311.field_4286
        val rotation = model.method_4709().field_4311.field_4287

        // only render if the armor stack in the head slot.
        if (slot != class_1304.field_6169) {
            // Returning here, before the push below, leaves the matrix stack untouched.
            return
        }

        //Compute Color data
        val colorizer = if(entity is class_1657){
            IXplatAbstractions.INSTANCE.getPigment(entity).colorProvider
        }
        else {
            FrozenPigment.DEFAULT.get().colorProvider
        }
        // The four colors are sampled at tick times 3 plus 0, 45, 90 and 135, so at tick 10 they
        // are 30, 75, 120 and 165. The position is scaled by 0.1 before it is passed.
        val color1 = colorizer.getColor(entity.field_6012.toFloat()*3, entity.method_19538().method_1021(0.1))
        val color2 = colorizer.getColor((entity.field_6012.toFloat()+15)*3, entity.method_19538().method_1021(0.1))
        val color3 = colorizer.getColor((entity.field_6012.toFloat()+30)*3, entity.method_19538().method_1021(0.1))
        val color4 = colorizer.getColor((entity.field_6012.toFloat()+45)*3, entity.method_19538().method_1021(0.1))

        val vertexConsumer = class_918.method_27952(buffer, class_1921.method_25448(class_1059.field_5275), false, stack.method_7958())

        // Paired with the pop below. The pose entry is captured in between, so the caller's stack
        // comes back at its old depth.
        matrices.method_22903()

        //rotating the armor to match the player's body
        matrices.method_22907(Quaternionf().rotateZYX(contextModel.field_3398.field_3674, contextModel.field_3398.field_3675, contextModel.field_3398.field_3654))
        matrices.method_22907(Quaternionf().rotateZYX(Math.PI.toFloat(), -Math.PI.toFloat() / 2, 0.0f))

        //Like two time to make the model smaller
        matrices.method_22905(0.65f, 0.65f, 0.65f)
        // With the next line this nets an offset of (-0.3, -0.1, 0). The +0.5 also pairs with the
        // -0.5 below, so the model's scale and rotation act about (0.5, 0.5, 0.5) before its own
        // translation is added.
        matrices.method_22904(-0.8, -0.6, -0.5)
        matrices.method_22904(0.5, 0.5, 0.5)
        matrices.method_22905(scale.x, scale.y, scale.z)
        // The model's X rotation is negated, and a quarter turn is added to X and Y.
        matrices.method_22907(Quaternionf().rotateZYX(-rotation.x + Math.PI.toFloat() / 2, rotation.y + Math.PI.toFloat() / 2, rotation.z))
        matrices.method_22904(-0.5, -0.5, -0.5)
        matrices.method_22904(translation.x.toDouble(), translation.y.toDouble(), translation.z.toDouble())
        val matrix = matrices.method_23760()

        matrices.method_22909()

        // Color sections: each quad is tinted according to its tint index
        val quads = model.method_4707(null, null, class_5819.method_43047())
        for (quad in quads){
            // Tint indices 0 to 3 select the sampled colors, and any other index gets one fixed
            // color.
            val color = when(quad.method_3359()){
                0->color1
                1->color2
                2->color3
                3->color4
                else->class_1767.field_7952.method_16357()
            }
            // Each channel is divided by 255 to give 0..1, so 255 becomes 1.0 and 128 about 0.502.
            // The light value passes through unchanged.
            vertexConsumer.method_22919(matrix, quad,
                class_5253.class_5254.method_27765(color) / 255f,
                class_5253.class_5254.method_27766(color) / 255f,
                class_5253.class_5254.method_27767(color) / 255f, light, 0)
        }
    }
}
