/*
 * Turns a userHealthCampaignRef value that arrives either as a bare ID string or as an object into
 * a UserHealthCampaignRef, and always writes it back as an object. Moshi calls the @FromJson and
 * @ToJson methods once this object is added to a Moshi builder. fromJson branches on the peeked
 * token and reads object fields through nextStringOrNull, so those fields may hold explicit nulls.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Custom JSON adapter that handles both formats of userHealthCampaignRef:
 * 1. Simple string: "abc-123" -> UserHealthCampaignRef(id = "abc-123")
 * 2. Object: {"id": "abc-123", ...} -> UserHealthCampaignRef(...)
 */
object UserHealthCampaignRefJsonAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): UserHealthCampaignRef? {
        // Every branch consumes exactly one JSON value, even when it returns null, so the reader
        // is left at the next element of the enclosing structure.
        return when (reader.peek()) {
            JsonReader.Token.STRING -> {
                // Simple string format: just the ID
                val id = reader.nextString()
                UserHealthCampaignRef(id = id)
            }
            JsonReader.Token.BEGIN_OBJECT -> {
                // Full object format
                var id: String? = null
                var type: String? = null
                var campaignType: String? = null
                var campaignId: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "id" -> id = reader.nextStringOrNull()
                        "type" -> type = reader.nextStringOrNull()
                        "campaignType" -> campaignType = reader.nextStringOrNull()
                        "campaignId" -> campaignId = reader.nextStringOrNull()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // An object with no id, or with "id": null, decodes to null instead of failing;
                // for example {"type":"x"} gives null.
                id?.let { UserHealthCampaignRef(id = it, type = type, campaignType = campaignType, campaignId = campaignId) }
            }
            JsonReader.Token.NULL -> {
                reader.nextNull<UserHealthCampaignRef>()
            }
            else -> {
                // Skip unexpected tokens
                reader.skipValue()
                // Numbers, booleans and arrays land here and are treated as an absent ref.
                null
            }
        }
    }

    /**
     * Without this check, an explicit null field would make nextString throw.
     */
    private fun JsonReader.nextStringOrNull(): String? =
        if (peek() == JsonReader.Token.NULL) nextNull<String>() else nextString()

    @ToJson
    fun toJson(writer: JsonWriter, value: UserHealthCampaignRef?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // A ref read from "abc-123" is written back as {"id":"abc-123"}, and null optional
            // fields are left out rather than written as null.
            writer.beginObject()
            writer.name("id").value(value.id)
            value.type?.let { writer.name("type").value(it) }
            value.campaignType?.let { writer.name("campaignType").value(it) }
            value.campaignId?.let { writer.name("campaignId").value(it) }
            writer.endObject()
        }
    }
}
