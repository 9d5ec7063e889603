/*
 * Converts ProgramAndChallengesBadgeResponse to and from a JSON object with keys body, image and
 * type. fromJson collects each key's value into a local through the option table and builds the
 * data class after the object ends. toJson writes the three keys back in the same order.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProgramAndChallengesBadgeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgramAndChallengesBadgeResponse>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, matching the when branches, and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "image", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Capacity 55 equals the result length: 21 prefix characters, 33 for the class name and one
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ProgramAndChallengesBadgeResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ProgramAndChallengesBadgeResponse {
        var body: String? = null
        var image: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                // type is the only required field: a JSON null throws here, and a missing key
                // throws when the object is built below.
                2 -> type = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProgramAndChallengesBadgeResponse(
            body = body,
            image = image,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProgramAndChallengesBadgeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
