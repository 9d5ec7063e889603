/*
 * Reads and writes a Dental as a JSON object with five fixed keys, handing string, list-of-Form
 * and list-of-String values to adapters taken from the Moshi instance at construction. fromJson
 * holds each field in a local nullable and skips unknown keys. A JSON null for any key is rejected
 * as soon as it is read, and any key still unseen at the closing brace is rejected after the loop.
 * toJson writes the same five keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DentalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Dental>() {
    /**
     * The key order fixes the indices selectName returns (0 formName through 4 toolTip), so
     * reordering it breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("formName", "formText", "forms", "products", "toolTip")

    /**
     * A single String adapter serves formName, formText and toolTip.
     */
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "formName")

    private val formsAdapter =
        moshi.adapter<List<Form>>(
            Types.newParameterizedType(List::class.java, Form::class.java),
            emptySet(),
            "forms",
        )

    private val productsAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "products",
        )

    /**
     * 28 is the exact length of "GeneratedJsonAdapter(Dental)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Dental").append(')')
    }

    override fun fromJson(reader: JsonReader): Dental {
        var formName: String? = null
        var formText: String? = null
        var forms: List<Form>? = null
        var products: List<String>? = null
        var toolTip: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> formName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formName", "formName", reader)
                1 -> formText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formText", "formText", reader)
                2 -> forms = formsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forms", "forms", reader)
                3 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                4 -> toolTip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolTip", "toolTip", reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would land inside the unknown entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key fails here rather than in the loop, so an object lacking "toolTip" throws
        // missingProperty even if the other four were read.
        return Dental(
            formName = formName ?: throw Util.missingProperty("formName", "formName", reader),
            formText = formText ?: throw Util.missingProperty("formText", "formText", reader),
            forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
            toolTip = toolTip ?: throw Util.missingProperty("toolTip", "toolTip", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Dental?) {
        // A null Dental is refused outright; nullable writes need the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formName")
        stringAdapter.toJson(writer, value.formName)
        writer.name("formText")
        stringAdapter.toJson(writer, value.formText)
        writer.name("forms")
        formsAdapter.toJson(writer, value.forms)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("toolTip")
        stringAdapter.toJson(writer, value.toolTip)
        writer.endObject()
    }
}
