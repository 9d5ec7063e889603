/*
 * Converts GetRewardLevels values to and from a JSON object with one "version" int field. fromJson
 * records in a bit mask whether "version" appeared, then calls either the primary constructor or a
 * reflected defaults constructor cached in constructorRef. toJson always writes the field.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RedeemRewardsApiInterface_GetRewardLevelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedeemRewardsApiInterface.GetRewardLevels>() {

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("RedeemRewardsApiInterface.GetRewardLevels")
        append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

    override fun fromJson(reader: JsonReader): RedeemRewardsApiInterface.GetRewardLevels {
        var version: Int? = 0
        // All bits set means no defaulted parameter has been read yet; each field read clears its
        // own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    // Clearing bit 0 marks version as supplied, so {"version": 3} takes the mask
                    // from -1 to -2 and uses the primary constructor.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // A cleared bit means the field was read; otherwise the defaults constructor fills it in.
        return if (mask0 == -2) {
            RedeemRewardsApiInterface.GetRewardLevels(version!!)
        } else {
            // The constructor is found by reflection the first time it is needed and kept in the
            // volatile field; concurrent first calls may each do the lookup.
            val constructorRef =
                this.constructorRef ?: RedeemRewardsApiInterface.GetRewardLevels::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For {} this is newInstance(0, -1, null); bit 0 is still set, so the constructor
            // applies version's declared default instead of 0.
            constructorRef.newInstance(version, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<RedeemRewardsApiInterface.GetRewardLevels>? =
        null

    override fun toJson(
        writer: JsonWriter,
        value: RedeemRewardsApiInterface.GetRewardLevels?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
