/*
 * Converts RecentAchievementsResponse to and from a JSON object with a single recent_achievements
 * key. fromJson walks the object's names in any order and hands the matching value to a list
 * adapter taken from the Moshi instance at construction. Any other name is skipped along with its
 * value. toJson always writes the key and passes the list, null or not, to the same list adapter.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecentAchievementsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecentAchievementsResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("recent_achievements")

  private val nullableListOfAchievementDetailAdapter:
      JsonAdapter<List<AchievementDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AchievementDetail::class.java), emptySet(), "recentAchievements")

  override fun fromJson(reader: JsonReader): RecentAchievementsResponse {
    // Stays null when the key is absent or its value is JSON null, so both cases give a response
    // with a null list instead of an error.
    var recentAchievements: List<AchievementDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recentAchievements =
            nullableListOfAchievementDetailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecentAchievementsResponse(
        recentAchievements = recentAchievements,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecentAchievementsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recent_achievements")
    nullableListOfAchievementDetailAdapter.toJson(writer, value_.recentAchievements)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RecentAchievementsResponse").append(')') }
}
