/*
 * Reads and writes Pharmacy JSON with Moshi, where all five properties are required and non-null.
 * fromJson fails in two ways: a key whose value is JSON null throws at once through
 * unexpectedNull, and a key never seen throws after the object closes through missingProperty.
 * Because there are no defaults to fill, it needs no mask or reflected constructor and calls the
 * primary constructor directly.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PharmacyJsonAdapter(moshi: Moshi) : JsonAdapter<Pharmacy>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("formName",
            "formText", "forms", "products", "toolTip")

    /**
     * Shared by formName, formText and toolTip, which are all read and written as String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "formName")

    private val formsAdapter: JsonAdapter<List<Form>>

    private val productsAdapter: JsonAdapter<List<String>>

    init {
        val type = Types.newParameterizedType(List::class.java, Form::class.java)
        val type2 = Types.newParameterizedType(List::class.java, String::class.java)

        formsAdapter = moshi.adapter(type, emptySet(), "forms")

        productsAdapter = moshi.adapter(type2, emptySet(), "products")

    }

    override fun toString(): String = "GeneratedJsonAdapter(Pharmacy)"

    /**
     * Each local stays null until its key is read; if a key is read twice, the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): Pharmacy {
        var formName: String? = null
        var formText: String? = null
        var forms: List<Form>? = null
        var products: List<String>? = null
        var toolTip: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"formName": null} throws here, before any later keys are read, rather
                // than being reported as missing.
                0 -> formName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formName", "formName", reader)

                1 -> formText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formText", "formText", reader)

                2 -> forms = formsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forms", "forms", reader)

                3 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)

                4 -> toolTip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolTip", "toolTip", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null left here can only mean the key never appeared, since nulls that were present
        // already threw above.
        return Pharmacy(
            formName = formName ?: throw Util.missingProperty("formName", "formName", reader),
            formText = formText ?: throw Util.missingProperty("formText", "formText", reader),
            forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
            toolTip = toolTip ?: throw Util.missingProperty("toolTip", "toolTip", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pharmacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here does not matter to fromJson, which matches names by option index
        // rather than by position.
        writer.beginObject()
        writer.name("formName")
        stringAdapter.toJson(writer, value_.formName)
        writer.name("formText")
        stringAdapter.toJson(writer, value_.formText)
        writer.name("forms")
        formsAdapter.toJson(writer, value_.forms)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.name("toolTip")
        stringAdapter.toJson(writer, value_.toolTip)
        writer.endObject()
    }
}
