/*
 * Converts BackgroundInfoResponse to and from a JSON object whose only recognised key is
 * "backgroundInfo", handing the nested value to the adapter Moshi supplies for BackgroundInfo.
 * Reading collects that field and skips every other key, then builds the response only after the
 * object is closed. Writing emits that single key.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BackgroundInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BackgroundInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundInfo")

  private val backgroundInfoAdapter: JsonAdapter<BackgroundInfo> =
      moshi.adapter(BackgroundInfo::class.java, emptySet(), "backgroundInfo")

  public override fun fromJson(reader: JsonReader): BackgroundInfoResponse {
    var backgroundInfo: BackgroundInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, and a repeated key simply overwrites the value read
        // earlier.
        0 -> backgroundInfo = backgroundInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundInfo", "backgroundInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must consume it before
          // skipValue drops its value, as with "extra": 1.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BackgroundInfoResponse(
        backgroundInfo = backgroundInfo ?: throw Util.missingProperty("backgroundInfo", "backgroundInfo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BackgroundInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundInfo")
    backgroundInfoAdapter.toJson(writer, value_.backgroundInfo)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BackgroundInfoResponse)"
}
