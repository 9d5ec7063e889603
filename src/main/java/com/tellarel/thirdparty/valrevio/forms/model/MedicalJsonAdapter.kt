/*
 * Converts Medical to and from a JSON object with five required keys: formName, formText and
 * toolTip as strings, forms as a list of Form, and products as a list of strings. fromJson scans
 * the keys once into nullable locals, hands each forms element to the adapter Moshi resolves for
 * Form, and skips unknown keys. Only after endObject does it check that all five keys were
 * present. toJson writes the keys in the order formName, formText, forms, products, toolTip.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MedicalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Medical>() {
    /**
     * Positions 0 to 4 here must match the when branches in fromJson; reordering one without the
     * other puts values in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formName", "formText",
            "forms", "products", "toolTip")

    /**
     * Shared by formName, formText and toolTip.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "formName")

    /**
     * Element conversion is delegated to whatever adapter the Moshi instance holds for Form.
     */
    private val formsAdapter: JsonAdapter<List<Form>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Form::class.java),
            emptySet(), "forms")

    private val productsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "products")

    public override fun fromJson(reader: JsonReader): Medical {
        var formName: String? = null
        var formText: String? = null
        var forms: List<Form>? = null
        var products: List<String>? = null
        var toolTip: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A null value for any key throws immediately, while a repeated key silently replaces
            // the earlier value.
            when (reader.selectName(this.options)) {
                0 -> formName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formName",
                        "formName", reader)
                1 -> formText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formText",
                        "formText", reader)
                2 -> forms = this.formsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forms",
                        "forms", reader)
                3 -> products = this.productsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("products", "products", reader)
                4 -> toolTip = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolTip",
                        "toolTip", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only formName and formText fails here on forms, the first
        // absent key checked.
        return Medical(
            formName = formName ?: throw Util.missingProperty("formName", "formName", reader),
            formText = formText ?: throw Util.missingProperty("formText", "formText", reader),
            forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
            toolTip = toolTip ?: throw Util.missingProperty("toolTip", "toolTip", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Medical?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formName")
        this.stringAdapter.toJson(writer, value_.formName)
        writer.name("formText")
        this.stringAdapter.toJson(writer, value_.formText)
        writer.name("forms")
        this.formsAdapter.toJson(writer, value_.forms)
        writer.name("products")
        this.productsAdapter.toJson(writer, value_.products)
        writer.name("toolTip")
        this.stringAdapter.toJson(writer, value_.toolTip)
        writer.endObject()
    }

    /**
     * 29 is the exact length of the label.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(Medical)")
    }
}
