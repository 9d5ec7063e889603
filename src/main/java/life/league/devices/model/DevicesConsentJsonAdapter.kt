/*
 * Converts DevicesConsent to and from a JSON object whose only known key is "updated". Reading
 * walks the object's names, decodes a boolean for that key and skips anything else. It then
 * requires that the value was seen. Writing emits that single key.
 */
package life.league.devices.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DevicesConsentJsonAdapter(moshi: Moshi) : JsonAdapter<DevicesConsent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updated")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "leagueConsent"
    )

    override fun fromJson(reader: JsonReader): DevicesConsent {
        // Null until the key is read; stays null if "updated" never appears, which makes the final
        // check fail.
        var leagueConsent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "updated" and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once; a repeated key keeps the last value.
                    leagueConsent = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "leagueConsent", "updated", reader
                            )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"updated":true,"x":1} yields DevicesConsent(true), while {} throws
        // missingProperty.
        return leagueConsent?.let {
            DevicesConsent(
                it
            )
        } ?: throw Util.missingProperty("leagueConsent", "updated", reader)
    }

    override fun toJson(writer: JsonWriter, value_: DevicesConsent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updated")
        booleanAdapter.toJson(writer, value_.leagueConsent)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("DevicesConsent").append(')')
        }
    }
}
