package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Hands UserHealthCampaignRefJsonAdapter to Moshi for every unqualified UserHealthCampaignRef, so a
 * campaign ref decodes from a bare id as well as from an object.
 */
object UserHealthCampaignRefAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && Types.getRawType(type) == UserHealthCampaignRef::class.java) {
            object : JsonAdapter<UserHealthCampaignRef?>() {
                override fun fromJson(reader: JsonReader): UserHealthCampaignRef? = UserHealthCampaignRefJsonAdapter.fromJson(reader)
                override fun toJson(writer: JsonWriter, value: UserHealthCampaignRef?) = UserHealthCampaignRefJsonAdapter.toJson(writer, value)
            }
        } else {
            null
        }
}
