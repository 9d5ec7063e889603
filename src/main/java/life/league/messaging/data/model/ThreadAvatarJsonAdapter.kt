/*
 * Reads and writes ThreadAvatar as a JSON object with "initials" and "url" keys. fromJson gathers
 * both values in any order and skips keys it does not know. It builds the avatar only after the
 * object closes, so missing initials can be reported. toJson writes both keys every time, in the
 * same order.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ThreadAvatarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThreadAvatar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("initials", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "initials")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  public override fun fromJson(reader: JsonReader): ThreadAvatar {
    var initials: String? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Initials must be a non-null string, so a JSON null throws unexpectedNull right away.
        0 -> initials = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initials",
            "initials", reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent initials throw missingProperty here, while an absent or null url simply stays null.
    return ThreadAvatar(
        initials = initials ?: throw Util.missingProperty("initials", "initials", reader),
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ThreadAvatar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("initials")
    stringAdapter.toJson(writer, value_.initials)
    writer.name("url")
    // A null url goes through the writer's null handling, so whether the key appears depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ThreadAvatar").append(')') }
}
