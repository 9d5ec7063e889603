/*
 * Converts a CompleteUserHealthActivityRequest to and from a JSON object with one required string
 * key, "user_health_activity_id", which maps to userHealthActivityId. fromJson reads keys until
 * the object closes, keeps the value of the matching key and skips every other key. It builds the
 * request only after endObject, so a missing key is detected once the whole object has been read.
 * toJson writes the single key back.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZendeDexAPI_CompleteUserHealthActivityRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZendeDexAPI.CompleteUserHealthActivityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_health_activity_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "userHealthActivityId")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"ZendeDexAPI.CompleteUserHealthActivityRequest"})"

  override
      fun fromJson(reader: JsonReader): ZendeDexAPI.CompleteUserHealthActivityRequest {
    var userHealthActivityId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once through unexpectedNull. If the key repeats, the last
        // non-null value wins.
        0 -> userHealthActivityId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userHealthActivityId", "user_health_activity_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value can be null here only if the key never appeared, and then missingProperty names
    // both the Kotlin property and the JSON key.
    return ZendeDexAPI.CompleteUserHealthActivityRequest(
        userHealthActivityId = userHealthActivityId ?:
        throw Util.missingProperty("userHealthActivityId", "user_health_activity_id", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: ZendeDexAPI.CompleteUserHealthActivityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_health_activity_id")
    stringAdapter.toJson(writer, value_.userHealthActivityId)
    writer.endObject()
  }
}
