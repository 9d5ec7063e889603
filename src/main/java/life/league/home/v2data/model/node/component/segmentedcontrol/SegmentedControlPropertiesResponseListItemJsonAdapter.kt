/*
 * Converts SegmentedControlPropertiesResponseListItem to and from a JSON object with two required
 * string keys, id and title, using one shared String adapter. fromJson accepts the keys in any
 * order and skips unknown ones. It rejects both an explicit null and a missing key for either
 * field. No defaults exist, so it calls the constructor directly with no bitmask. toJson writes
 * id, then title, and throws on a null instance.
 */
package life.league.home.v2data.model.node.component.segmentedcontrol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SegmentedControlPropertiesResponseListItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SegmentedControlPropertiesResponseListItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SegmentedControlPropertiesResponseListItem")
      append(')') }

  override fun fromJson(reader: JsonReader): SegmentedControlPropertiesResponseListItem {
    var id: String? = null
    var title: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // The non-null String adapter returns null only for an explicit JSON null, which is
          // rejected at once rather than treated as absent.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so the whole object is consumed first; id is checked
    // before title, so an object lacking both reports id.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    return SegmentedControlPropertiesResponseListItem(id, title)
  }

  override fun toJson(writer: JsonWriter,
      value_: SegmentedControlPropertiesResponseListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
