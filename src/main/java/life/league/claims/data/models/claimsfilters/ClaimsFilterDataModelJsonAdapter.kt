/*
 * Reads and writes ClaimsFilterDataModel as a JSON object with the keys label, key and value.
 * fromJson stores each recognized field in a local as it arrives, in any order. It builds the
 * model only after endObject, so an absent field is reported then. Both string fields share one
 * String adapter, and the nested object goes to the adapter Moshi supplies for
 * ClaimsFilterValueDataModel.
 */
package life.league.claims.data.models.claimsfilters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimsFilterDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimsFilterDataModel>() {
  /**
   * Index order matches the when branches in fromJson: 0 is label, 1 is key and 2 is value;
   * selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val claimsFilterValueDataModelAdapter: JsonAdapter<ClaimsFilterValueDataModel> =
      moshi.adapter(ClaimsFilterValueDataModel::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): ClaimsFilterDataModel {
    var label: String? = null
    var key: String? = null
    var value_: ClaimsFilterValueDataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here at once rather than treated as a missing field.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> value_ = claimsFilterValueDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so the missing-property error for that key
    // is thrown here.
    return ClaimsFilterDataModel(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimsFilterDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    claimsFilterValueDataModelAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClaimsFilterDataModel").append(')') }
}
