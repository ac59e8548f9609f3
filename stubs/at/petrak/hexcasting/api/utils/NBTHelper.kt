// Stand-in for Hex Casting's NBT helpers.
package at.petrak.hexcasting.api.utils

import net.minecraft.class_2487

object NBTHelper { fun getInt(tag: class_2487?, key: String, default: Int) = tag?.get(key) as? Int ?: default }
