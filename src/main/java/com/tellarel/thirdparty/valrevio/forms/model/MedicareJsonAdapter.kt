/*
 * Converts Medicare objects to and from JSON objects through Moshi. Reading matches each key
 * against a fixed options table and hands the value to a per-type adapter fetched once from the
 * Moshi instance at construction. Results stay in local nullable variables until the object
 * closes. Writing emits all five properties in a fixed order through the same adapters.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MedicareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Medicare>() {
  /**
   * The key order here must match the when branches in fromJson: selectName returns 0 for formName
   * through 4 for toolTip, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formName", "formText", "forms",
      "products", "toolTip")

  /**
   * One String adapter serves formName, formText and toolTip.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "formName")

  private val formsAdapter: JsonAdapter<List<Form>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Form::class.java), emptySet(),
      "forms")

  private val productsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "products")

  override fun fromJson(reader: JsonReader): Medicare {
    var formName: String? = null
    var formText: String? = null
    var forms: List<Form>? = null
    var products: List<String>? = null
    var toolTip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known key throws at once instead of leaving the field unset, and a
        // repeated key overwrites the earlier value.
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property never seen in the object throws missingProperty, so all five keys are required.
    return Medicare(
        formName = formName ?: throw Util.missingProperty("formName", "formName", reader),
        formText = formText ?: throw Util.missingProperty("formText", "formText", reader),
        forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        toolTip = toolTip ?: throw Util.missingProperty("toolTip", "toolTip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Medicare?) {
    // Null input is rejected here, and the message points to nullSafe as the way to allow it.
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

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Medicare").append(')') }
}
