/*
 * Converts RedeemLeaguePoints values to and from a JSON object whose "points" field holds the
 * redeemedPoints long and whose optional "version" field holds an int. fromJson reads both fields
 * through Moshi adapters and tracks only version in a bit mask. It then builds the value with the
 * primary constructor, or with a reflected defaults constructor cached in constructorRef when
 * version was absent. A missing or null "points" throws in either branch.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RedeemRewardsApiInterface_RedeemLeaguePointsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedeemRewardsApiInterface.RedeemLeaguePoints>() {

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("RedeemRewardsApiInterface.RedeemLeaguePoints")
        append(')')
    }

    /**
     * selectName returns 0 for "points", 1 for "version" and -1 for any other name, which is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points", "version")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "redeemedPoints")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

    override fun fromJson(reader: JsonReader): RedeemRewardsApiInterface.RedeemLeaguePoints {
        // Starts as null so that a missing "points" can be detected after the loop.
        var redeemedPoints: Long? = null
        var version: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once; no mask bit is cleared because points
                    // has no default.
                    redeemedPoints = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redeemedPoints", "points", reader)
                }
                1 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    // Clearing bit 1, the second constructor parameter, marks version as read: -1
                    // and -3 gives -3.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // Only the defaulted version is tracked in the mask; redeemedPoints is required.
        return if (mask0 == -3) {
            RedeemRewardsApiInterface.RedeemLeaguePoints(
                redeemedPoints = redeemedPoints ?: throw Util.missingProperty("redeemedPoints", "points", reader),
                version = version!!
            )
        } else {
            val constructorRef =
                this.constructorRef ?: RedeemRewardsApiInterface.RedeemLeaguePoints::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For {"points": 50} this is newInstance(50, 0, -1, null); bit 1 is still set, so the
            // constructor applies version's declared default rather than 0.
            constructorRef.newInstance(
                (redeemedPoints ?: throw Util.missingProperty("redeemedPoints", "points", reader)),
                version, mask0, null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<RedeemRewardsApiInterface.RedeemLeaguePoints>? =
        null

    override fun toJson(
        writer: JsonWriter,
        value: RedeemRewardsApiInterface.RedeemLeaguePoints?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes redeemedPoints under the JSON name "points", which is the name fromJson reads.
        writer.name("points")
        longAdapter.toJson(writer, value.redeemedPoints)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
