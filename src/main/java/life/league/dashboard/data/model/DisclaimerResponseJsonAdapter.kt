/*
 * Maps JSON objects to and from DisclaimerResponse. fromJson reads keys in any order into nullable
 * locals and skips unknown keys. It then requires title and description, while icon may be absent
 * or null. toJson always writes all three keys and emits icon as JSON null when it is null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DisclaimerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisclaimerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "description")

  /**
   * Declared nullable so that a JSON null for icon is stored as null instead of being rejected,
   * unlike the title and description branches.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Suppress("UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): DisclaimerResponse {
    var icon: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check here, so an icon that is left unset or given as null both yield a
        // null icon.
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
      }
    }
    reader.endObject()
    var result: DisclaimerResponse
    // Title is checked before description, so an object missing both reports title.
    result = when {
      title == null -> throw Util.missingProperty("title", "title", reader)
      description == null -> throw Util.missingProperty("description", "description", reader)
      else -> DisclaimerResponse(
          icon = icon,
          title = title,
          description = description
      )
    }
    return result
  }

  /**
   * Throws on a null value rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: DisclaimerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DisclaimerResponse").append(')')
    }
}
