/*
 * Reads and writes ContentMapping as an object with one required content key, handing the nested
 * value to the Moshi adapter for Data. fromJson fails rather than build a ContentMapping without
 * content. toJson writes only that key.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentMappingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentMapping>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val dataAdapter: JsonAdapter<ContentMapping.Data> = moshi.adapter(
      ContentMapping.Data::class.java, emptySet(), "content")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ContentMapping {
    var content: ContentMapping.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for content fails here, naming the property and reader path.
        0 -> content = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
      }
    }
    reader.endObject()
    // Content still unset after the loop means the key never appeared, which is reported
    // separately from a null value.
    return ContentMapping(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentMapping?) {
    when {
      value_ == null -> throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    dataAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(ContentMapping)").toString()
}
