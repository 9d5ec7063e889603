/*
 * Converts DisclaimersModel to and from a JSON object with the keys "disclaimer" and "brand".
 * fromJson records in a bitmask which keys it read. When a key is missing, it builds the object
 * through Kotlin's default-arguments constructor, so absent fields get their declared defaults.
 * toJson writes both keys every time.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DisclaimersModelJsonAdapter constructor(moshi: Moshi) : JsonAdapter<DisclaimersModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "disclaimer",
            "brand")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                emptySet(), "disclaimer")

    @Volatile
    private var constructorRef: Constructor<DisclaimersModel>? = null

    override fun fromJson(reader: JsonReader): DisclaimersModel {
        var disclaimer: String? = null
        var brand: String? = null
        // Every bit starts set, which means "use the default". Reading a key clears its bit: bit 0
        // for disclaimer, bit 1 for brand.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disclaimer = stringAdapter.fromJson(reader)
                    // The bit clears even when the value read is null, so an explicit null is kept
                    // and does not become the empty-string default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    brand = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both keys were read and the plain
        // constructor is enough. If only brand arrived, mask is -1 and not 2 = 0xFFFFFFFD; bit 0
        // stays set, so disclaimer gets "".
        return if (mask == 0xFFFFFFFC.toInt()) {
            DisclaimersModel(
                    disclaimer = disclaimer,
                    brand = brand
            )
        } else {
            // The reflective lookup of the defaults constructor runs only while nothing is cached.
            // Its parameters are two strings, the int mask and a marker passed as null. @Volatile
            // makes the cached reference visible to other threads.
            val localConstructor: Constructor<DisclaimersModel>? = this.constructorRef
            val constructor: Constructor<DisclaimersModel> = localConstructor
                    ?: DisclaimersModel::class.java.getDeclaredConstructor(String::class.java,
                                                String::class.java,
                                                Int::class.javaPrimitiveType,
                                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructor.newInstance(disclaimer,
                                        brand,
                                        mask,
                                        null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DisclaimersModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value.disclaimer)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the text built: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DisclaimersModel").append(')')
    }
}
