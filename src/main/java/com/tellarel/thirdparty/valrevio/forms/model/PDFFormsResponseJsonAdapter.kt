/*
 * Reads and writes PDFFormsResponse JSON with Moshi, handling one "forms" key through a list
 * adapter built in init. fromJson records which keys it has seen in a bit mask. If any key is
 * missing, it builds the object through the Kotlin default-arguments constructor, which is found
 * by reflection and cached in constructorRef, so absent keys keep their declared defaults.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class PDFFormsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PDFFormsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("forms")

    private val formsAdapter: JsonAdapter<List<PDFForms>>

    @Volatile
    private var constructorRef: Constructor<PDFFormsResponse>? = null

    init {
        val type = Types.newParameterizedType(List::class.java, PDFForms::class.java)
        formsAdapter = moshi.adapter(type, emptySet(), "forms")
    }

    override fun fromJson(reader: JsonReader): PDFFormsResponse {
        var forms: List<PDFForms>? = null

        reader.beginObject()
        // All bits start set; reading "forms" clears bit 0 even when its value is JSON null, so
        // that null is passed on instead of the default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    forms = formsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "forms" present the mask is -1 and ~1 = 0xfffffffe, so the primary
        // constructor runs; with "forms" absent the mask stays -1, and bit 0 tells the synthetic
        // constructor to use the default.
        return if (mask == 0xfffffffe.toInt()) {
            PDFFormsResponse(
                forms = forms
            )
        } else {
            // Fall back to the synthetic defaults constructor for properties absent from the JSON
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PDFFormsResponse> =
                this.constructorRef ?:
                    PDFFormsResponse::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                forms,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PDFFormsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forms")
        formsAdapter.toJson(writer, value_.forms)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PDFFormsResponse)"
}
