/*
 * Converts Other to and from a JSON object with Moshi, treating all five properties as required
 * and non-null. Adapters are built once from the Moshi passed in: one String adapter shared by the
 * three string properties, and a parameterized List adapter for each list property. Reading stores
 * each matched value in a local and skips unknown keys. Only after the object closes does it check
 * that every property arrived, and then it builds Other. Writing emits the five keys in a fixed
 * order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OtherJsonAdapter(moshi: Moshi) : JsonAdapter<Other>() {

    /**
     * selectName returns a key's position in this list, so this order must match the 0 to 4
     * branches in fromJson; any other key yields -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "formName", "formText", "forms", "products", "toolTip")

    /**
     * Reused for formName, formText and toolTip, since all three are plain strings.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "formName")

    val formsAdapter: JsonAdapter<List<Form>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Form::class.java), emptySet(), "forms")

    val productsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "products")

    override fun fromJson(reader: JsonReader): Other {
        var formName: String? = null
        var formText: String? = null
        var forms: List<Form>? = null
        var products: List<String>? = null
        var toolTip: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats in the input, it is read again and the later value replaces the
            // earlier one.
            when (reader.selectName(this.options)) {
                -1 -> { // This is an unknown name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    formName = this.stringAdapter.fromJson(reader)
                    // A present key with an explicit JSON null fails here with unexpectedNull,
                    // separately from the missing-key checks after the loop.
                    if (formName == null) {
                        throw Util.unexpectedNull("formName", "formName", reader)
                    }
                }
                1 -> {
                    formText = this.stringAdapter.fromJson(reader)
                    if (formText == null) {
                        throw Util.unexpectedNull("formText", "formText", reader)
                    }
                }
                2 -> {
                    forms = this.formsAdapter.fromJson(reader)
                    if (forms == null) {
                        throw Util.unexpectedNull("forms", "forms", reader)
                    }
                }
                3 -> {
                    products = this.productsAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
                4 -> {
                    toolTip = this.stringAdapter.fromJson(reader)
                    if (toolTip == null) {
                        throw Util.unexpectedNull("toolTip", "toolTip", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so an absent key is reported as a missing
        // property; when several are absent, the first in this order is the one reported.
        if (formName == null) {
            throw Util.missingProperty("formName", "formName", reader)
        }
        if (formText == null) {
            throw Util.missingProperty("formText", "formText", reader)
        }
        if (forms == null) {
            throw Util.missingProperty("forms", "forms", reader)
        }
        if (products == null) {
            throw Util.missingProperty("products", "products", reader)
        }
        if (toolTip == null) {
            throw Util.missingProperty("toolTip", "toolTip", reader)
        }
        return Other(
                formName,
                formText,
                forms,
                products,
                toolTip
        )
    }

    /**
     * Rejects a null value rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Other?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formName")
        this.stringAdapter.toJson(writer, value.formName)
        writer.name("formText")
        this.stringAdapter.toJson(writer, value.formText)
        writer.name("forms")
        this.formsAdapter.toJson(writer, value.forms)
        writer.name("products")
        this.productsAdapter.toJson(writer, value.products)
        writer.name("toolTip")
        this.stringAdapter.toJson(writer, value.toolTip)
        writer.endObject()
    }

    /**
     * Capacity 27 is the exact result length: 21 characters for GeneratedJsonAdapter(, 5 for Other
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Other")
        append(')')
    }
}
