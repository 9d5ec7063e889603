/*
 * Reads and writes RewardApiResponse as a JSON object. availableValue, earnedValue and text must
 * be present and non-null, while iconUrl and unit may be missing or null. fromJson collects values
 * into nullable locals and checks presence only after the object closes. So a JSON null fails at
 * once with unexpectedNull, and an absent key fails at construction with missingProperty. toJson
 * writes all five names in a fixed order.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "availableValue",
            "earnedValue",
            "iconUrl",
            "unit",
            "text",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "availableValue")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    public override fun fromJson(reader: JsonReader): RewardApiResponse {
        // The locals are nullable so a missing key can be told apart from a present one. For
        // example, {"availableValue":5,"text":"x"} reaches the constructor with earnedValue null
        // and throws missingProperty.
        var availableValue: Int? = null
        var earnedValue: Int? = null
        var iconUrl: String? = null
        var unit: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A literal null for availableValue throws here, before later keys are read,
                // rather than waiting for the final check.
                0 -> availableValue = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableValue",
                        "availableValue", reader)
                1 -> earnedValue = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnedValue",
                        "earnedValue", reader)
                2 -> iconUrl = this.nullableStringAdapter.fromJson(reader)
                // For iconUrl and unit, a null value and a missing key are treated alike and
                // passed through unchanged.
                3 -> unit = this.nullableStringAdapter.fromJson(reader)
                4 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key,
                    // even when the unknown value is an array or an object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardApiResponse(
            availableValue = availableValue ?: throw Util.missingProperty("availableValue", "availableValue", reader),
            earnedValue = earnedValue ?: throw Util.missingProperty("earnedValue", "earnedValue", reader),
            iconUrl = iconUrl,
            unit = unit,
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RewardApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableValue")
        this.intAdapter.toJson(writer, value_.availableValue)
        writer.name("earnedValue")
        this.intAdapter.toJson(writer, value_.earnedValue)
        writer.name("iconUrl")
        this.nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("unit")
        this.nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(")
            append("RewardApiResponse")
            append(')')
        }
}
