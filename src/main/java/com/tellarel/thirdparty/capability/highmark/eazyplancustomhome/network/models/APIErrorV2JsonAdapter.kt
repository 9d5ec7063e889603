/*
 * Reads and writes APIErrorV2 JSON with Moshi, matching the three known keys by index and skipping
 * any others. fromJson records which fields it saw in a bitmask. If all three were present, it
 * calls the primary constructor. Otherwise it calls the synthetic defaults constructor through
 * reflection, caching it after the first lookup, so missing fields take their Kotlin defaults.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [APIErrorV2].
 */
class APIErrorV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIErrorV2>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "errorType", "errorMessage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<APIErrorV2>? = null

    override fun fromJson(reader: JsonReader): APIErrorV2 {
        var status: String? = null
        var errorType: String? = null
        var errorMessage: String? = null
        // -1 sets every bit; clearing bit 0, 1 or 2 marks status, errorType or errorMessage as
        // read.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { errorType = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { errorMessage = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -8 is -1 with the low three bits cleared, meaning all three keys appeared; for example,
        // seeing only status leaves -2, which falls through to reflection.
        if (mask == -8) {
            return APIErrorV2(status, errorType, errorMessage)
        }

        val ctor = constructorRef
            ?: APIErrorV2::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Set bits in mask tell the synthetic constructor which arguments to replace with
        // defaults; the trailing null fills the marker parameter.
        return ctor.newInstance(status, errorType, errorMessage, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: APIErrorV2?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("errorType"); nullableStringAdapter.toJson(writer, value.errorType)
        writer.name("errorMessage"); nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIErrorV2)"
}
