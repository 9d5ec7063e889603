/*
 * Converts RewardsResponse to and from a JSON object with league_points and league_credit keys.
 * fromJson reads names in any order and skips unknown ones. It gives the points value to a
 * primitive long adapter and the credit to a Money adapter, both taken from the Moshi instance at
 * construction. Both fields are required: a JSON null fails at its key, and a missing key fails
 * once the object has ended. toJson writes points, then credit; formattedPoints is never read or
 * written.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.core.model.Money

class RewardsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("league_points",
      "league_credit")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "points")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "leagueCredit")

  override fun fromJson(reader: JsonReader): RewardsResponse {
    // Boxed nullable holders record whether each key has been seen.
    var points: Long? = null
    var leagueCredit: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> points = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
            "league_points", reader)
        1 -> leagueCredit = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leagueCredit",
            "league_credit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"league_points": 500} fills points, then throws missingProperty for leagueCredit.
    return RewardsResponse(
        points = points ?: throw Util.missingProperty("points", "league_points", reader),
        leagueCredit = leagueCredit ?: throw Util.missingProperty("leagueCredit", "league_credit",
            reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("league_points")
    longAdapter.toJson(writer, value_.points)
    writer.name("league_credit")
    moneyAdapter.toJson(writer, value_.leagueCredit)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RewardsResponse").append(')') }
}
