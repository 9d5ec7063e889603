/*
 * Converts ServiceType to and from a JSON object with a single label key, using Moshi's String
 * adapter. fromJson tracks whether label was seen in a one-bit mask. If it was, the plain
 * constructor receives the decoded value; if not, the cached default-arguments constructor gives
 * label its declared default, the empty string.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<ServiceType>? = null

    override fun fromJson(reader: JsonReader): ServiceType {
        var label: String? = null
        // Bit 0 set means label has not been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so the label key was present.
        if (mask0 == -2) {
            return ServiceType(
                label = label
            )
        } else {
            val localConstructor: Constructor<ServiceType> = this.constructorRef ?:
                    ServiceType::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Reached only with mask -1, whose set bit 0 makes label fall back to its default.
            return localConstructor.newInstance(label, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 prefix characters, 11 for ServiceType, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ServiceType").append(')') }
}
