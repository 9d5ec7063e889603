/*
 * Converts RewardsLevelsResponse to and from a JSON object keyed by league_points_reward_levels.
 * fromJson reads names in any order, passes the matching value to a list-of-RewardsResponse
 * adapter built from the Moshi instance, and skips all other names. Unlike the recent-achievements
 * reading, this list is required: a JSON null value fails at once, and a missing key fails only
 * after the object is closed.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RewardsLevelsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsLevelsResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("league_points_reward_levels")

  private val listOfRewardsResponseAdapter: JsonAdapter<List<RewardsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardsResponse::class.java), emptySet(), "rewardLevels")

  override fun fromJson(reader: JsonReader): RewardsLevelsResponse {
    // Nullable only while reading, as a marker that the key has not been seen yet.
    var rewardLevels: List<RewardsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier list, so the last value wins.
        0 -> rewardLevels = listOfRewardsResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardLevels", "league_points_reward_levels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other": 1} skips "other", leaves rewardLevels null and throws missingProperty
    // here.
    return RewardsLevelsResponse(
        rewardLevels = rewardLevels ?: throw Util.missingProperty("rewardLevels",
            "league_points_reward_levels", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardsLevelsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("league_points_reward_levels")
    listOfRewardsResponseAdapter.toJson(writer, value_.rewardLevels)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RewardsLevelsResponse").append(')') }
}
