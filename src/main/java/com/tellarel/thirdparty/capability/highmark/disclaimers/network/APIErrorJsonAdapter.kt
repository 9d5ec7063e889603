/*
 * Reads and writes APIError as a JSON object with the keys "status", "errorType" and
 * "errorMessage". fromJson rejects a null value for any key it reads and tracks in a three-bit
 * mask which keys appeared. When a key is missing, it falls back to the defaults constructor, so
 * that field becomes an empty string. toJson writes all three keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class APIErrorJsonAdapter constructor(moshi: Moshi) : JsonAdapter<APIError>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches and
     * the mask bits below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
                                                                        "errorType",
                                                                        "errorMessage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<APIError>? = null

    override fun fromJson(reader: JsonReader): APIError {
        var status: String? = null
        var errorType: String? = null
        var errorMessage: String? = null
        // Bits 0, 1 and 2 stand for status, errorType and errorMessage. A bit that is still set
        // means that field was not read and takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value throws through Util.unexpectedNull, which names the field,
                    // because every APIError property is non-null.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    errorType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("errorType", "errorType", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    errorMessage = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options without consuming it, so the
                    // name is skipped first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means all three bits were cleared, so every field was assigned a non-null
        // string and the casts hold. If only errorMessage arrived, mask is -1 and not 4 =
        // 0xFFFFFFFB; bits 0 and 1 stay set, so status and errorType become "".
        return if (mask == 0xFFFFFFF8.toInt()) {
            APIError(
                    status = status as String,
                    errorType = errorType as String,
                    errorMessage = errorMessage as String
            )
        } else {
            val localConstructor: Constructor<APIError>? = this.constructorRef
            val constructor: Constructor<APIError> = localConstructor ?:
            APIError::class.java.getDeclaredConstructor(String::class.java,
                                                                String::class.java,
                                                                String::class.java,
                                                                Int::class.javaPrimitiveType,
                                                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor, which is
            // looked up once and cached.
            constructor.newInstance(status,
                                        errorType,
                                        errorMessage,
                                        mask,
                                        null)
        }
    }

    override fun toJson(writer: JsonWriter, e: APIError?) {
        if (e == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, e.status)
        writer.name("errorType")
        stringAdapter.toJson(writer, e.errorType)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, e.errorMessage)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of the text built: 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("APIError").append(')')
    }
}
