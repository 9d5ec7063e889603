/*
 * Reads and writes AchievementApiResponse.Reward for Moshi as an object with a unit and an integer
 * value. Both keys are required, so unlike the other adapters this one keeps no bitmask or
 * defaults constructor. fromJson fills two locals and skips unknown keys. Once the object is
 * closed, it calls the primary constructor directly.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AchievementApiResponse_RewardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AchievementApiResponse.Reward>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

    private val unitTypeResponseAdapter: JsonAdapter<UnitTypeResponse> =
        moshi.adapter(UnitTypeResponse::class.java, emptySet(), "unit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "value")

    /**
     * 51 is the exact result length: 21 for the prefix, 29 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AchievementApiResponse.Reward").append(')')
    }

    /**
     * A key holding JSON null throws unexpectedNull as soon as it is read, and a key missing
     * entirely throws missingProperty after endObject; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AchievementApiResponse.Reward {
        var unit: UnitTypeResponse? = null
        var `value_`: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unit = unitTypeResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unit", "unit", reader)

                1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AchievementApiResponse.Reward(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            `value` = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * unit is written through the UnitTypeResponse adapter, so its JSON form is whatever that
     * adapter produces, followed by value as a plain integer.
     */
    override fun toJson(writer: JsonWriter, value_: AchievementApiResponse.Reward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        unitTypeResponseAdapter.toJson(writer, value_.unit)
        writer.name("value")
        intAdapter.toJson(writer, value_.`value`)
        writer.endObject()
    }
}
