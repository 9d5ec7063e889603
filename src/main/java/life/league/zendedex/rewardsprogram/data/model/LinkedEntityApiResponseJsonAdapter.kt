/*
 * Converts LinkedEntityApiResponse to and from a JSON object with four optional string fields,
 * using one nullable string adapter for all of them. Reading matches each key against a prebuilt
 * option table by index, so the table order must match the branches in fromJson. Writing emits all
 * four names in the same fixed order, and a null property is still written.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LinkedEntityApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkedEntityApiResponse>() {
    /**
     * selectName returns these positions, so 0 is campaignId and 3 is text; reordering this list
     * means changing the branches in fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "campaignType", "iconUrl", "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "campaignId")

    public override fun fromJson(reader: JsonReader): LinkedEntityApiResponse {
        // A field absent from the input stays null, so an empty object {} yields an instance with
        // all four properties null.
        var campaignId: String? = null
        var campaignType: String? = null
        var iconUrl: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> campaignId = this.nullableStringAdapter.fromJson(reader)
                1 -> campaignType = this.nullableStringAdapter.fromJson(reader)
                2 -> iconUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> text = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized name yields -1, and both the name and its whole value, even
                    // a nested object, are skipped so the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkedEntityApiResponse(
            campaignId = campaignId,
            campaignType = campaignType,
            iconUrl = iconUrl,
            text = text,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LinkedEntityApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        this.nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("campaignType")
        this.nullableStringAdapter.toJson(writer, value_.campaignType)
        writer.name("iconUrl")
        this.nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("LinkedEntityApiResponse")
        append(')')
    }
}
