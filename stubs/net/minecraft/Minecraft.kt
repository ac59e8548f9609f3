// Stand-in for Minecraft (intermediary names): only what the mod and the example call.
package net.minecraft

import com.google.gson.*
import io.netty.buffer.ByteBuf
import org.joml.*

fun resource(path: String): JsonObject? = class_2960::class.java.getResourceAsStream(path)?.reader()?.use { JsonParser.parseReader(it).asJsonObject }
private fun id(item: class_1792) = class_7923.field_41178.method_10221(item)

data class class_2960(val namespace: String, val path: String) {
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))
    override fun toString() = "$namespace:$path"
}

class class_2378<T> : Iterable<T> {
    private val byId = LinkedHashMap<class_2960, T>()
    fun method_10223(id: class_2960) = byId[id]
    fun method_10221(value: T) = byId.entries.find { it.value == value }?.key
    override fun iterator() = byId.values.iterator()
    /**
     * A repeated id silently replaces its value and nothing ever freezes, whereas vanilla
     * registries reject duplicate keys and reject additions after freezing.
     */
    companion object { fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, value: T): T = value.also { registry.byId[id] = it } }
}

object class_7923 {
    val field_41178 = class_2378<class_1792>()
    val field_41188 = class_2378<class_3956<*>>()
    val field_41189 = class_2378<class_1865<*>>()
    val field_44687 = class_2378<class_1761>()
}

open class class_2561(private val key: String) {
    fun getString() = resource("/assets/${key.split('.')[1]}/lang/en_us.json")?.get(key)?.asString ?: key
    companion object { fun method_43471(key: String) = class_5250(key) }
}
class class_5250(key: String) : class_2561(key)

/**
 * Prints in HashMap form such as {CustomModelData=3}, whereas vanilla compound tags print SNBT
 * such as {CustomModelData:3}.
 */
class class_2487 : HashMap<String, Any>() { fun method_10569(key: String, value: Int) { this[key] = value } }

class class_1799(val item: class_1792, private var nbt: class_2487? = null) {
    fun method_7948() = nbt ?: class_2487().also { nbt = it }
    fun method_7969() = nbt
    fun method_7972() = class_1799(item, nbt?.let { class_2487().apply { putAll(it) } })
    fun method_7958() = false
}

open class class_1792(settings: class_1793) {
    fun method_7854() = class_1799(this)
    fun method_7876() = id(this)!!.let { "item.${it.namespace}.${it.path}" }
    open fun method_7864(stack: class_1799): class_2561? = class_2561.method_43471(method_7876())
    open class class_1793
}

open class class_1738(material: class_1741, type: class_8051, settings: class_1793) : class_1792(settings) {
    enum class class_8051 { field_41934 }
}

interface class_1741 {
    fun method_48402(type: class_1738.class_8051?): Int
    fun method_48403(type: class_1738.class_8051?): Int
    fun method_7699(): Int
    fun method_7698(): class_3414?
    fun method_7695(): class_1856?
    fun method_7694(): String
    fun method_7700(): Float
    fun method_24355(): Float
}

enum class class_1740(val durability: Int, val protection: Int, val enchantability: Int) {
    field_7897(55, 1, 15), field_7895(77, 2, 25);
    /**
     * The armour type is ignored, so each constant gives one durability and one protection value
     * for every piece, whereas vanilla materials vary both by type.
     */
    fun method_48402(type: class_1738.class_8051?) = durability
    fun method_48403(type: class_1738.class_8051?) = protection
    fun method_7699() = enchantability
    fun method_7700() = 0f
    fun method_24355() = 0f
}

data class class_3414(val id: class_2960)
object class_3417 { val field_15181 = class_3414(class_2960("item.armor.equip_leather")) }
data class class_6862<T>(val id: class_2960)
object class_3489 { val field_15544 = class_6862<class_1792>(class_2960("wool")) }
data class class_1856(val tag: class_6862<*>) { companion object { fun method_8106(tag: class_6862<class_1792>) = class_1856(tag) } }

class class_1761(name: class_2561, icon: () -> class_1799, private val entries: (class_7704) -> Unit) {
    fun method_47313() = ArrayList<class_1799>().also { list -> entries { list += it } }
    fun interface class_7704 { fun method_45420(stack: class_1799) }
}

open class class_1937
class class_638 : class_1937()
class class_2371<E> : ArrayList<E>()
class class_1715 { val field_7805 = arrayOfNulls<class_1799>(9) }
object class_3518 { fun method_15282(json: JsonObject, key: String, default: Int) = json[key]?.asInt ?: default }
class class_2540(val buf: ByteBuf) { fun readInt() = buf.readInt(); fun writeInt(value: Int) = buf.writeInt(value) }
interface class_3956<T> { companion object { val field_17545 = object : class_3956<class_3955> {} } }

interface class_1865<T> {
    fun method_8121(identifier: class_2960, jsonObject: JsonObject): T
    fun method_8122(identifier: class_2960, packetByteBuf: class_2540): T
    fun method_8124(packetByteBuf: class_2540, shapedRecipe: T)
    companion object {
        val field_9035: class_1865<class_1869> = object : class_1865<class_1869> {
            override fun method_8121(identifier: class_2960, jsonObject: JsonObject) = class_1869(identifier, jsonObject)
            // Packets carry the recipe's JSON as a length-prefixed UTF-8 string that is parsed
            // back through method_8121, whereas vanilla writes the grid size, group, ingredients
            // and result stack.
            override fun method_8122(identifier: class_2960, packetByteBuf: class_2540) =
                method_8121(identifier, JsonParser.parseString("${packetByteBuf.buf.readCharSequence(packetByteBuf.readInt(), Charsets.UTF_8)}").asJsonObject)
            override fun method_8124(packetByteBuf: class_2540, shapedRecipe: class_1869) {
                "${shapedRecipe.json}".toByteArray().let { packetByteBuf.writeInt(it.size).writeBytes(it) }
            }
        }
    }
}

interface class_1860 {
    fun method_8113(width: Int, height: Int): Boolean
    fun method_8110(): class_1799
    fun method_8114(): class_2960
    fun method_8119(): class_1865<*>
    fun method_8117() = class_2371<class_1856>()
    fun method_8118() = false
    fun method_8112() = ""
    fun method_17447() = method_8110()
    fun method_17716(): class_3956<*> = class_3956.field_17545
    fun method_31584() = false
}

interface class_3955 : class_1860 {
    fun matches(inventory: class_1715, world: class_1937): Boolean
    fun craft(inventory: class_1715): class_1799
    fun getRemainder(inventory: class_1715): class_2371<class_1799>
}

class class_1869(private val id: class_2960, val json: JsonObject) : class_1860 {
    private val pattern = json["pattern"].asJsonArray.map { it.asString }
    private val result = class_1799(class_7923.field_41178.method_10223(class_2960(json["result"].asJsonObject["item"].asString))!!)
    private fun cell(x: Int, y: Int) = pattern.getOrNull(y)?.getOrNull(x)?.takeIf { it != ' ' }
        ?.let { class_2960(json["key"].asJsonObject["$it"].asJsonObject["item"].asString) }
    /**
     * Only the pattern as written is tried here, whereas vanilla also tries it mirrored.
     */
    fun method_17728(inventory: class_1715, world: class_1937) = (0..3 - pattern[0].length).any { dx -> (0..3 - pattern.size).any { dy ->
        (0..8).all { cell(it % 3 - dx, it / 3 - dy) == inventory.field_7805[it]?.let { stack -> id(stack.item) } } } }
    fun method_17727(inventory: class_1715) = result.method_7972()
    /**
     * Always empty, whereas vanilla gives one remainder entry per inventory slot.
     */
    fun method_8111(inventory: class_1715) = class_2371<class_1799>()
    override fun method_8113(width: Int, height: Int) = width >= pattern[0].length && height >= pattern.size
    override fun method_8110() = result
    override fun method_8114() = id
    override fun method_8119() = class_1865.field_9035
}

class class_243(val field_1352: Double, val field_1351: Double, val field_1350: Double) {
    fun method_1021(value: Double) = class_243(field_1352 * value, field_1351 * value, field_1350 * value)
}
open class class_1309(private val world: class_1937, private val pos: class_243) {
    var field_6012 = 0
    fun method_37908() = world
    fun method_19538() = pos
}
class class_1657(world: class_1937, pos: class_243) : class_1309(world, pos)
enum class class_1304 { field_6169, field_6174 }
enum class class_1767 { field_7952; fun method_16357() = 0xFFFFFF }
class class_5253 { object class_5254 { fun method_27765(c: Int) = c shr 16 and 255; fun method_27766(c: Int) = c shr 8 and 255; fun method_27767(c: Int) = c and 255 } }
class class_630 { val field_3654 = 0f; val field_3675 = 0f; val field_3674 = 0f }
class class_572<T : class_1309>(val field_3398: class_630)
object class_1059 { val field_5275 = class_2960("textures/atlas/blocks.png") }
class class_1921 { companion object { fun method_25448(texture: class_2960) = class_1921() } }
class class_5819 { companion object { fun method_43047() = class_5819() } }
class class_777(private val tint: Int) { fun method_3359() = tint }
class class_804(val field_4287: Vector3f, val field_4286: Vector3f, val field_4285: Vector3f)
class class_809(val field_4311: class_804)
class class_806 { fun method_3495(model: class_1087, stack: class_1799, world: class_638?, entity: class_1309?, seed: Int): class_1087? = null }

class class_1087(model: JsonObject) {
    private val quads = model["elements"].asJsonArray.flatMap { element ->
        element.asJsonObject["faces"].asJsonObject.entrySet().map { class_777(it.value.asJsonObject["tintindex"]?.asInt ?: -1) } }
    private val head = model["display"].asJsonObject["head"].asJsonObject
        .let { head -> listOf("rotation", "translation", "scale").map { Vector3f(Gson().fromJson(head[it], FloatArray::class.java)) } }
    /**
     * Returns every face's quad whatever face is asked for, whereas vanilla baked models return
     * only that face's quads, or the unculled ones for null.
     */
    fun method_4707(state: Any?, face: Any?, random: class_5819) = quads
    fun method_4710() = class_806()
    fun method_4709() = class_809(class_804(head[0], Vector3f(head[1]).div(16f), head[2]))
}

class class_918 {
    fun method_4012() = this
    fun method_3308(stack: class_1799) = id(stack.item)!!.let { class_1087(resource("/assets/${it.namespace}/models/item/${it.path}.json")!!) }
    /**
     * Both flags are ignored here, whereas vanilla adds a glint layer's consumer when glint is
     * set.
     */
    companion object { fun method_27952(provider: class_4597, layer: class_1921, solid: Boolean, glint: Boolean) = provider.method_23000(layer) }
}
class class_310 { fun method_1480() = class_918(); companion object { fun method_1551() = class_310() } }

fun interface class_4597 { fun method_23000(layer: class_1921): class_4588 }
fun interface class_4588 { fun method_22919(entry: Matrix4f, quad: class_777, red: Float, green: Float, blue: Float, light: Int, overlay: Int) }

class class_4587 {
    private val stack = ArrayDeque(listOf(Matrix4f()))
    fun method_22903() = stack.addLast(Matrix4f(stack.last()))
    fun method_22909() = stack.removeLast()
    fun method_23760() = stack.last()
    fun method_22904(x: Double, y: Double, z: Double) = stack.last().translate(x.toFloat(), y.toFloat(), z.toFloat())
    fun method_22905(x: Float, y: Float, z: Float) = stack.last().scale(x, y, z)
    fun method_22907(rotation: Quaternionf) = stack.last().rotate(rotation)
}
