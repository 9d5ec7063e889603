/*
 * Reads and writes form properties, which carry no fields. Reading consumes and discards every key
 * of the object, and writing emits an empty object.
 */
package life.league.home.v2data.model.node.component.form

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MasonryFormPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryFormPropertiesResponse>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MasonryFormPropertiesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryFormPropertiesResponse {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result never depends on the input contents.
    return MasonryFormPropertiesResponse()
  }

  override fun toJson(writer: JsonWriter, value_: MasonryFormPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
