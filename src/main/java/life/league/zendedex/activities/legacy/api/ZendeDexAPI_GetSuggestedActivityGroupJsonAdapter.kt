/*
 * Converts a GetSuggestedActivityGroup to and from a JSON object whose required string key
 * "suggested_activity_group_id" maps to groupId. fromJson scans the keys, keeps the matching
 * value, discards unknown keys and their values, and builds the object once the closing brace is
 * consumed. toJson writes that one key back.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZendeDexAPI_GetSuggestedActivityGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZendeDexAPI.GetSuggestedActivityGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suggested_activity_group_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "groupId")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"ZendeDexAPI.GetSuggestedActivityGroup"})"

  override fun fromJson(reader: JsonReader): ZendeDexAPI.GetSuggestedActivityGroup {
    var localGroupId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull. A duplicated key keeps its last
        // value.
        0 -> localGroupId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("groupId", "suggested_activity_group_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here means the key was absent, so missingProperty is thrown and no group is built.
    return ZendeDexAPI.GetSuggestedActivityGroup(
        groupId = localGroupId ?:
        throw Util.missingProperty("groupId", "suggested_activity_group_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZendeDexAPI.GetSuggestedActivityGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggested_activity_group_id")
    stringAdapter.toJson(writer, value_.groupId)
    writer.endObject()
  }
}
