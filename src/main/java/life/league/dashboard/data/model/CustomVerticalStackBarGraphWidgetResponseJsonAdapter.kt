/*
 * Converts JSON objects with id, type and attributes keys to and from
 * CustomVerticalStackBarGraphWidgetResponse values using Moshi. The constructor looks up the
 * delegate adapters once from the Moshi instance. fromJson reads keys in any order into local
 * nullable slots and builds the object only after the JSON object is closed; toJson writes the
 * three fields back in a fixed order. All three fields are required and non-null: a JSON null
 * fails at that key, and an absent key fails after the object ends.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CustomVerticalStackBarGraphWidgetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomVerticalStackBarGraphWidgetResponse>() {
  /**
   * Indices here match the when branches in fromJson, so reordering these names changes which
   * field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  /**
   * One adapter serves both id and type because both are strings; the name argument only labels
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val verticalStackBarGraphAttributesAdapter: JsonAdapter<VerticalStackBarGraphAttributes>
      = moshi.adapter(VerticalStackBarGraphAttributes::class.java, emptySet(),
      "attributes")

  public override fun fromJson(reader: JsonReader): CustomVerticalStackBarGraphWidgetResponse {
    var id: String? = null
    var type: String? = null
    var attributes: VerticalStackBarGraphAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> attributes = verticalStackBarGraphAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key, even when the
          // value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after the whole object is consumed, so the error names the
    // first missing key in id, type, attributes order.
    return CustomVerticalStackBarGraphWidgetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomVerticalStackBarGraphWidgetResponse?) {
    // Null is rejected instead of being written as JSON null; nullSafe handles null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    verticalStackBarGraphAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("CustomVerticalStackBarGraphWidgetResponse").append(
    ")") }
}
