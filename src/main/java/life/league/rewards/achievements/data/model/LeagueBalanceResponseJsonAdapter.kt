/*
 * Converts LeagueBalanceResponse to and from a JSON object keyed league_points, can_redeem and
 * league_credit. fromJson collects each value into a nullable local as its key turns up and
 * ignores unknown keys. Only after the object closes does it check that all three were present
 * before calling the constructor. toJson writes the three keys in the same order as options,
 * handing each value to the adapter for its type.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.core.model.Money

class LeagueBalanceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeagueBalanceResponse>() {
    /**
     * A key's position in this list is the index matched in fromJson's when: 0 is league_points, 1
     * is can_redeem and 2 is league_credit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("league_points", "can_redeem", "league_credit")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "leaguePoints")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "canRedeem")
    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "leagueCredit")

    override fun fromJson(reader: JsonReader): LeagueBalanceResponse {
        var leaguePoints: Long? = null
        var canRedeem: Boolean? = null
        var leagueCredit: Money? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and the JSON key, e.g. leaguePoints and
                // league_points, so either one can be traced.
                0 -> leaguePoints = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leaguePoints", "league_points", reader)
                1 -> canRedeem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canRedeem", "can_redeem", reader)
                2 -> leagueCredit = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leagueCredit", "league_credit", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A false can_redeem or 0 points still counts as present; only a key absent from the
        // object leaves its local null and throws.
        return LeagueBalanceResponse(
            leaguePoints ?: throw Util.missingProperty("leaguePoints", "league_points", reader),
            canRedeem ?: throw Util.missingProperty("canRedeem", "can_redeem", reader),
            leagueCredit ?: throw Util.missingProperty("leagueCredit", "league_credit", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LeagueBalanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        with(writer) {
            beginObject()
            name("league_points")
            longAdapter.toJson(this, value_.leaguePoints)
            name("can_redeem")
            booleanAdapter.toJson(this, value_.canRedeem)
            name("league_credit")
            moneyAdapter.toJson(this, value_.leagueCredit)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(LeagueBalanceResponse)"
}
