/*
 * Reads and writes Vision objects as JSON objects with exactly five known keys, passing each value
 * to an adapter obtained from the Moshi instance. fromJson collects each recognised key into a
 * local variable and skips any other key. It then requires all five values to be present and
 * non-null before building the Vision. toJson writes the same five names in a fixed order, so
 * output key order does not depend on input order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VisionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Vision>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * depend on it, e.g. "forms" yields 2 and "toolTip" yields 4.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("formName", "formText", "forms", "products", "toolTip")

  /**
   * One String adapter serves formName, formText and toolTip alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formName")

  private val formsAdapter: JsonAdapter<List<Form>> = moshi.adapter(Types.newParameterizedType(List::class.java, Form::class.java), emptySet(),
      "forms")

  private val productsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "products")

  override fun fromJson(reader: JsonReader): Vision {
    var formName: String? = null
    var formText: String? = null
    var forms: List<Form>? = null
    var products: List<String>? = null
    var toolTip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known key throws at once rather than being stored, and a repeated key
      // simply overwrites the earlier value.
      when(reader.selectName(nameOptions)) {
        0 -> formName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formName",
            "formName", reader)
        1 -> formText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formText",
            "formText", reader)
        2 -> forms = formsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forms", "forms",
            reader)
        3 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        4 -> toolTip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolTip",
            "toolTip", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Reached for -1, meaning the name is not in nameOptions; both the name and its whole
          // value are consumed so the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, so missingProperty throws here; an object
    // lacking only toolTip still fails.
    return Vision(
        formName = formName ?: throw Util.missingProperty("formName", "formName", reader),
        formText = formText ?: throw Util.missingProperty("formText", "formText", reader),
        forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        toolTip = toolTip ?: throw Util.missingProperty("toolTip", "toolTip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Vision?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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

  /**
   * The capacity of 28 matches the length of the built text: 21 for "GeneratedJsonAdapter(", 6 for
   * "Vision" and 1 for ")".
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Vision").append(')')
  }
}
