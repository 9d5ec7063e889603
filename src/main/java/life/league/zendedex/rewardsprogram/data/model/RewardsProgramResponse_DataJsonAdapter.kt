/*
 * Converts RewardsProgramResponse.Data to and from JSON with Moshi's streaming reader and writer.
 * The options table fixes the accepted key names. fromJson matches each incoming key against that
 * table by index and hands the value to one of the adapters built in the constructor. Four fields
 * are required: campaign, id, name and type. A JSON null for any of them fails at once, and a
 * missing key fails after the whole object is read. toJson writes all seventeen keys, each through
 * the same adapter used to read it.
 */
package life.league.zendedex.rewardsprogram.data.model

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Date

import life.league.zendedex.rewardsprogram.data.model.RewardsProgramResponse.Data

class RewardsProgramResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<Data>() {
    /**
     * Each name's position in this list is the index that selectName returns, and the when
     * branches in fromJson depend on that exact order; inserting a name in the middle would shift
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaign", "campaignId", "campaignProgress", "campaignType",
        "completionDate", "endDate", "id", "name", "startDate", "status",
        "type", "userHealthActivities", "userHealthCampaigns", "userId",
        "visibilityEndDate", "completedComponentAttributes",
        "endedComponentAttributes"
    )

    private val campaignApiResponseAdapter: JsonAdapter<CampaignApiResponse> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            CampaignApiResponse::class.java,
            "campaign",
        "adapter(...)"
        )

    /**
     * Shared by campaignId, campaignType, status and userId, whose results are stored without any
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.createJsonAdapter(
        moshi, String::class.java, "campaignId",
        "adapter(...)"
    )

    private val nullableCampaignProgressApiResponseAdapter: JsonAdapter<CampaignProgressApiResponse?> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            CampaignProgressApiResponse::class.java,
            "campaignProgress",
            "adapter(...)"
        )

    /**
     * Shared by completionDate, endDate, startDate and visibilityEndDate.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapters.createJsonAdapter(
        moshi, Date::class.java, "completionDate",
        "adapter(...)"
    )

    /**
     * Used for id, name and type; unlike nullableStringAdapter, fromJson turns a null result from
     * this adapter into an error.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(
        moshi, String::class.java, "id",
        "adapter(...)"
    )

    private val nullableListOfRewardsProgramActivityApiResponseAdapter:
            JsonAdapter<List<RewardsProgramActivityApiResponse>> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            Types.newParameterizedType(
                MutableList::class.java,
                RewardsProgramActivityApiResponse::class.java
            ),
            "userHealthActivities",
        "adapter(...)"
        )

    /**
     * Each element of userHealthCampaigns is itself a Data, so campaigns can nest inside
     * campaigns.
     */
    private val nullableListOfDataAdapter: JsonAdapter<List<Data>> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            Types.newParameterizedType(
                MutableList::class.java,
                Data::class.java
            ),
            "userHealthCampaigns",
        "adapter(...)"
        )

    /**
     * Used for both completedComponentAttributes and endedComponentAttributes.
     */
    private val nullableComponentApiResponseAdapter:
            JsonAdapter<ComponentApiResponse?> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            ComponentApiResponse::class.java,
            "completedComponentAttributes",
        "adapter(...)"
        )

    /**
     * Reads one JSON object into locals, then checks the required fields and builds Data. Every
     * local starts as null, so after the loop an absent key can be told apart from a present one.
     * If a key repeats, the later value overwrites the earlier one. For example,
     * {"campaign":{...},"id":"a","name":"b"} reads without error to the closing brace and then
     * fails with a missing-property error for type.
     */
    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()

        var campaign: CampaignApiResponse? = null
        var campaignId: String? = null
        var campaignProgress: CampaignProgressApiResponse? = null
        var campaignType: String? = null
        var completionDate: Date? = null
        var endDate: Date? = null
        var id: String? = null
        var name: String? = null
        var startDate: Date? = null
        var status: String? = null
        var type: String? = null
        var userHealthActivities: List<RewardsProgramActivityApiResponse>? =
            null
        var userHealthCampaigns: List<Data>? = null
        var userId: String? = null
        var visibilityEndDate: Date? = null
        var completedComponentAttributes: ComponentApiResponse? =
            null
        var endedComponentAttributes: ComponentApiResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required field throws a JsonDataException naming the field,
                // without waiting for the missing-property checks after the loop.
                0 -> campaign = campaignApiResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "campaign", "campaign",
                        reader
                    )

                // Optional fields take whatever the adapter returns, so an explicit null and an
                // absent key both end up as null in Data.
                1 -> campaignId = this.nullableStringAdapter.fromJson(reader)

                2 -> campaignProgress = this.nullableCampaignProgressApiResponseAdapter.fromJson(reader)

                3 -> campaignType = this.nullableStringAdapter.fromJson(reader)
                4 -> completionDate = this.nullableDateAdapter.fromJson(reader)
                5 -> endDate = this.nullableDateAdapter.fromJson(reader)
                6 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                7 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                8 -> startDate = this.nullableDateAdapter.fromJson(reader)
                9 -> status = this.nullableStringAdapter.fromJson(reader)
                10 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )

                11 -> userHealthActivities =
                    this.nullableListOfRewardsProgramActivityApiResponseAdapter.fromJson(reader)

                12 -> userHealthCampaigns =
                    this.nullableListOfDataAdapter.fromJson(reader)

                13 -> userId = this.nullableStringAdapter.fromJson(reader)
                14 -> visibilityEndDate = this.nullableDateAdapter.fromJson(reader)
                15 -> completedComponentAttributes =
                    nullableComponentApiResponseAdapter.fromJson(reader)

                16 -> endedComponentAttributes =
                    nullableComponentApiResponseAdapter.fromJson(reader)
            }
        }
        // The required-field checks run only after the closing brace is consumed, and they stop at
        // the first failure, so an object missing several fields reports only the first one in the
        // order campaign, id, name, type.
        reader.endObject()
        if (campaign == null) {
            throw Util.missingProperty("campaign", "campaign", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        // The null checks above smart-cast the four required locals to non-null types here.
        return Data(
            campaign = campaign,
            campaignId = campaignId,
            campaignProgress = campaignProgress,
            campaignType = campaignType,
            completionDate = completionDate,
            endDate = endDate,
            id = id,
            name = name,
            startDate = startDate,
            status = status,
            type = type,
            userHealthActivities = userHealthActivities,
            userHealthCampaigns = userHealthCampaigns,
            userId = userId,
            visibilityEndDate = visibilityEndDate,
            completedComponentAttributes = completedComponentAttributes,
            endedComponentAttributes = endedComponentAttributes
        )
    }

    /**
     * Rejects a null Data outright; a caller that needs to write null must wrap this adapter with
     * nullSafe(). Every key is written even when its value is null, and the writer's
     * serializeNulls setting decides whether such a key appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write; otherwise the writer rejects
        // the next name.
        writer.name("campaign")
        campaignApiResponseAdapter.toJson(writer, value_.campaign)

        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.campaignId)

        writer.name("campaignProgress")
        nullableCampaignProgressApiResponseAdapter.toJson(writer, value_.campaignProgress)

        writer.name("campaignType")
        nullableStringAdapter.toJson(writer, value_.campaignType)

        writer.name("completionDate")
        nullableDateAdapter.toJson(writer, value_.completionDate)

        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value_.endDate)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value_.startDate)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("userHealthActivities")
        nullableListOfRewardsProgramActivityApiResponseAdapter.toJson(
            writer,
            value_.userHealthActivities
        )

        writer.name("userHealthCampaigns")
        nullableListOfDataAdapter.toJson(writer, value_.userHealthCampaigns)

        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)

        writer.name("visibilityEndDate")
        nullableDateAdapter.toJson(writer, value_.visibilityEndDate)

        writer.name("completedComponentAttributes")
        nullableComponentApiResponseAdapter.toJson(
            writer,
            value_.completedComponentAttributes
        )

        writer.name("endedComponentAttributes")
        nullableComponentApiResponseAdapter.toJson(
            writer,
            value_.endedComponentAttributes
        )
        writer.endObject()
    }

    /**
     * Returns a descriptive label for this adapter, built by StringConcatUtils from the given
     * text.
     */
    override fun toString(): String {
        return StringConcatUtils.buildString(49, "GeneratedJsonAdapter(RewardsProgramResponse.Data)", "toString(...)")
    }
}
