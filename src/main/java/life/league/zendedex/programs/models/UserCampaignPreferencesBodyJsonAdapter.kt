/*
 * Reads and writes UserCampaignPreferencesBody as a JSON object with the string keys "userId",
 * "campaignId" and "preference" through Moshi. fromJson skips unknown keys and keeps the last
 * value of a repeated key. It fails on an explicit null or on any key still missing at the end of
 * the object. toJson writes all three keys in that order and rejects a null value.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserCampaignPreferencesBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserCampaignPreferencesBody>() {
    /**
     * This order sets the indexes 0, 1 and 2 that the when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "campaignId",
        "preference")

    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    override fun fromJson(reader: JsonReader): UserCampaignPreferencesBody {
        reader.beginObject()
        var userId: String? = null
        var campaignId: String? = null
        var preference: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userId", "userId", reader)
                1 -> campaignId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("campaignId", "campaignId", reader)
                2 -> preference = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("preference", "preference", reader)
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject; {"userId":"u","campaignId":"c"}
        // throws missingProperty for preference.
        return UserCampaignPreferencesBody(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId",
                reader),
            preference = preference ?: throw Util.missingProperty("preference", "preference",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserCampaignPreferencesBody?) {
        // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("preference")
        stringAdapter.toJson(writer, value_.preference)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UserCampaignPreferencesBody")
        append(')')
    }
}
