/*
 * Converts a SetUserHealthActivityVerificationProgress to and from a JSON object with
 * user_health_activity_id and activity_verification_progress keys. The id goes through a String
 * adapter, while the nested progress object is handed whole to an adapter for
 * ZendeDexItemDetail.ActivityVerificationProgress obtained from the same Moshi instance. fromJson
 * reads keys in any order, skips unknown ones and requires both values, and toJson writes them
 * back under the same names.
 */
package life.league.zendedex.activities.legacy.api

import app.http.util.MoshiAdapters
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

@StabilityInferred(parameters = 0)
public class ZendeDexAPI_SetUserHealthActivityVerificationProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZendeDexAPI.SetUserHealthActivityVerificationProgress>() {
  /**
   * selectName maps user_health_activity_id to 0 and activity_verification_progress to 1;
   * reordering these breaks the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_health_activity_id",
      "activity_verification_progress")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi,
      String::class.java, "userHealthActivityId", "adapter(...)")

  /**
   * Created once when this adapter is built and reused for every nested progress object that is
   * read or written.
   */
  private val activityVerificationProgressAdapter:
      JsonAdapter<ZendeDexItemDetail.ActivityVerificationProgress> =
      MoshiAdapters.createJsonAdapter(moshi, ZendeDexItemDetail.ActivityVerificationProgress::class.java,
      "activityVerificationProgress", "adapter(...)")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader):
      ZendeDexAPI.SetUserHealthActivityVerificationProgress {
    var userHealthActivityId: String? = null
    // Null here means the key has not been seen yet; a parsed value can never be null because the
    // branches below reject it.
    var activityVerificationProgress: ZendeDexItemDetail.ActivityVerificationProgress? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userHealthActivityId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userHealthActivityId", "user_health_activity_id", reader)
        // The nested adapter consumes the whole progress value, so the loop resumes at the next
        // key of this object.
        1 -> activityVerificationProgress = activityVerificationProgressAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("activityVerificationProgress",
            "activity_verification_progress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, value included, so extra fields do not make parsing
          // fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject; a key that never appeared throws here, so
    // {"user_health_activity_id":"x"} fails on activity_verification_progress.
    return ZendeDexAPI.SetUserHealthActivityVerificationProgress(
        userHealthActivityId = userHealthActivityId ?: throw
            Util.missingProperty("userHealthActivityId", "user_health_activity_id", reader),
        activityVerificationProgress = activityVerificationProgress ?: throw
            Util.missingProperty("activityVerificationProgress",
            "activity_verification_progress", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter,
      value_: ZendeDexAPI.SetUserHealthActivityVerificationProgress?) {
    // Null input is refused rather than written as JSON null; callers that want null output must
    // wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_health_activity_id")
    stringAdapter.toJson(writer, value_.userHealthActivityId)
    writer.name("activity_verification_progress")
    activityVerificationProgressAdapter.toJson(writer, value_.activityVerificationProgress)
    writer.endObject()
  }

  public override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("ZendeDexAPI.SetUserHealthActivityVerificationProgress").append(')') }
}
