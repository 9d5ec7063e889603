/*
 * Reads and writes Payload JSON with Moshi, passing "formType" and "visionInfo" to their own
 * adapters. fromJson clears one mask bit per key it reads. If both keys were seen it calls the
 * primary constructor; otherwise it calls the reflected default-arguments constructor, cached in
 * constructorRef, which fills each key still flagged with its declared default. toJson always
 * writes both keys, nulls included.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {
    /**
     * Option indexes 0 and 1 map to mask bits 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formType", "visionInfo")

    private val formTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "formType")

    private val visionInfoAdapter: JsonAdapter<VisionInfo?> =
        moshi.adapter(VisionInfo::class.java, emptySet(), "visionInfo")

    @Volatile
    private var constructorRef: Constructor<Payload>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Payload)"

    override fun fromJson(reader: JsonReader): Payload {
        var formType: String? = null
        var visionInfo: VisionInfo? = null

        reader.beginObject()
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    formType = formTypeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    visionInfo = visionInfoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. Example: JSON with only "formType"
        // leaves -1 and ~1 = 0xfffffffe, so the constructor gets formType plus a mask whose bit 1
        // makes visionInfo take its default.
        return if (mask == 0xfffffffc.toInt()) {
            Payload(
                formType = formType,
                visionInfo = visionInfo
            )
        } else {
            // Fall back to the synthetic defaults constructor for properties absent from the JSON
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Payload> =
                this.constructorRef ?:
                    Payload::class.java.getDeclaredConstructor(String::class.java,
                        VisionInfo::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments must follow the declared constructor order: both properties, then the
            // mask, then null for the marker slot.
            localConstructor.newInstance(
                formType,
                visionInfo,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Payload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formType")
        formTypeAdapter.toJson(writer, value_.formType)
        writer.name("visionInfo")
        visionInfoAdapter.toJson(writer, value_.visionInfo)
        writer.endObject()
    }
}
