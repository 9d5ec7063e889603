/*
 * Converts a UserCampaignPreferencesRequestModel to and from a JSON object with one "data" key,
 * handing the nested body to a Moshi adapter fetched once at construction. Reading skips unknown
 * keys and fails if "data" is null or absent; writing rejects a null model and emits only "data".
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserCampaignPreferencesRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserCampaignPreferencesRequestModel>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val userCampaignPreferencesBodyAdapter: JsonAdapter<UserCampaignPreferencesBody> =
        moshi.adapter(UserCampaignPreferencesBody::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): UserCampaignPreferencesRequestModel {
        var data_: UserCampaignPreferencesBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key and its whole value are consumed so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> data_ = userCampaignPreferencesBodyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // A repeated "data" key overwrites the earlier value, so the last one wins; absence is
        // checked only here, after the whole object is read.
        return UserCampaignPreferencesRequestModel(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserCampaignPreferencesRequestModel?): Unit {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        userCampaignPreferencesBodyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("UserCampaignPreferencesRequestModel")
        append(')')
    }
}
