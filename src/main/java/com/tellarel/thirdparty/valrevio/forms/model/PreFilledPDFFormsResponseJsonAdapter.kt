/*
 * Converts PreFilledPDFFormsResponse to and from a JSON object with the keys content, message and
 * status, and reads and writes all three through one String adapter. fromJson walks the object
 * once and records each recognized key in a bit mask. It then calls the primary constructor, or,
 * when a key was absent, a mask-taking constructor found by reflection and cached in
 * constructorRef. toJson writes the three keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreFilledPDFFormsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreFilledPDFFormsResponse>() {

    /**
     * Positions in this list are the indices that selectName returns, so they must stay in step
     * with the numbered branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "message", "status")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<PreFilledPDFFormsResponse>? = null

    /**
     * The capacity of 47 equals the length of the finished text: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PreFilledPDFFormsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PreFilledPDFFormsResponse {
        var content: String? = null
        var message: String? = null
        var status: String? = null

        // Starts with every bit set, and each key that is found clears its bit, so any of bits 0
        // to 2 still set marks a parameter left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    content = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0, 1 and 2 are all cleared. With only content and status present, the mask
        // is -6, bit 1 stays set and the reflective path runs.
        if (mask == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PreFilledPDFFormsResponse(
                content = content,
                message = message,
                status = status)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PreFilledPDFFormsResponse> = this.constructorRef ?:
            (PreFilledPDFFormsResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
            { this.constructorRef = it })
            return localConstructor.newInstance(content, message, status, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreFilledPDFFormsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
