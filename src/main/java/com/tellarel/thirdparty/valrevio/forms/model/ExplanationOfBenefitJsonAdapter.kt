/*
 * Reads and writes ExplanationOfBenefit as a JSON object with four optional keys. fromJson accepts
 * the keys in any order and records in a bitmask which ones arrived. When all four are present it
 * calls the constructor directly; otherwise it uses a cached reflective constructor that applies
 * defaults for the missing ones. toJson writes all four keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExplanationOfBenefitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExplanationOfBenefit>() {
    /**
     * selectName returns a position in this list, so the order here must match the 0 to 3 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentId",
            "attachmentPath", "fileName", "isLoading")

    /**
     * These adapters are nullable, so an explicit JSON null is kept as null rather than rejected.
     */
    private val attachmentIdAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "attachmentId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "attachmentPath")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isLoading")

    /**
     * Filled on the first fromJson call that needs defaults; concurrent first calls may each do
     * the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ExplanationOfBenefit>? = null

    override fun fromJson(reader: JsonReader): ExplanationOfBenefit {
        reader.beginObject()
        var attachmentId: Int? = null
        var attachmentPath: String? = null
        var fileName: String? = null
        var isLoading: Boolean? = null
        // A bit that stays set marks a property that was absent and takes its default value.
        var mask0 = -1
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attachmentId = attachmentIdAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // overrides the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    attachmentPath = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    fileName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isLoading = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were present.
        if (mask0 == -16) {
            // -1 with bits 1, 2, 4 and 8 cleared equals -16, so this path needs no reflection.
            return ExplanationOfBenefit(
                    attachmentId = attachmentId,
                    attachmentPath = attachmentPath,
                    fileName = fileName,
                    isLoading = isLoading
            )
        }
        // Example: with only attachmentId and fileName present, mask0 is -1 and ~1 and ~4 = -6.
        // Bits 2 and 8 stay set, so attachmentPath and isLoading take their defaults.
        val localConstructor: Constructor<ExplanationOfBenefit> = this.constructorRef
                ?: ExplanationOfBenefit::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(attachmentId, attachmentPath, fileName, isLoading, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ExplanationOfBenefit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("attachmentId")
        attachmentIdAdapter.toJson(writer, value.attachmentId)
        writer.name("attachmentPath")
        stringAdapter.toJson(writer, value.attachmentPath)
        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value.isLoading)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ExplanationOfBenefit)"
}
