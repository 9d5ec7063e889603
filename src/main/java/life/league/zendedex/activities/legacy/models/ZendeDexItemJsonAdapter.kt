/*
 * Converts between JSON objects and ZendeDexItem values in both directions, using Moshi adapters
 * looked up once per instance for each property type. Reading walks the object's keys against a
 * fixed option list, decodes each value with the matching adapter and records which keys were seen
 * in a bit mask. When every key appeared the item is built through its primary constructor;
 * otherwise a reflected constructor receives the mask so it can tell read arguments from unread
 * ones. Writing emits the same 29 snake_case keys in the same order, so output from toJson can be
 * read back by fromJson.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date

/**
 * All adapter lookups happen in field initializers, so the Moshi passed in must already be able to
 * supply adapters for every property type, including CampaignInfo, Counter and the other nested
 * models.
 */
class ZendeDexItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZendeDexItem>() {
    /**
     * The position of each name here is the index selectName returns, and fromJson turns index n
     * into mask bit 1 shl n; a new key must go at the end, with its own when case, bit,
     * constructor parameter type and argument, all in matching positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "type",
        "name",
        "tagline",
        "description",
        "icon_url",
        "activity_points",
        "activity_tokens",
        "points_earned",
        "tokens_earned",
        "suggested",
        "start_date",
        "end_date",
        "completed_date",
        "can_expire",
        "card_tagline",
        "campaign_info",
        "front_of_the_line_activity",
        "sort_order",
        "activity_verification_progress",
        "completion_counter",
        "priority",
        "detail_level",
        "activity_image",
        "short_description",
        "required",
        "activity_progress_data",
        "activity_reward_info",
    )

    /**
     * One String adapter serves every non-null String property; the "id" label does not tie it to
     * the id key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Int::class.java is the primitive int type, used for the three non-null Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "activityPoints"
    )

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, matching the Int? properties
     * tokensEarned and sortOrder.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "tokensEarned"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "suggested"
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "startDate"
    )

    /**
     * Requests the same Date type as dateAdapter; whether a null is accepted is decided by the
     * checks in fromJson, not by this lookup.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "completeDate"
    )

    private val nullableCampaignInfoAdapter: JsonAdapter<CampaignInfo?> = moshi.adapter(
        CampaignInfo::class.java,
        emptySet(),
        "campaignInfo"
    )

    private val nullableActivityVerificationProgressAdapter: JsonAdapter<ZendeDexItemDetail.ActivityVerificationProgress?> = moshi.adapter(
        ZendeDexItemDetail.ActivityVerificationProgress::class.java,
        emptySet(),
        "activityVerificationProgress"
    )

    private val nullableCounterAdapter: JsonAdapter<Counter?> = moshi.adapter(
        Counter::class.java,
        emptySet(),
        "completionCounter"
    )

    /**
     * Same String request as stringAdapter, kept apart for the String? properties, whose nulls
     * fromJson stores without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "priority"
    )

    /**
     * Builds the generic List<VerifiableActivityProgressDetail> type so Moshi can decode each
     * array element with that class's adapter.
     */
    private val nullableListOfVerifiableActivityProgressDetailAdapter: JsonAdapter<List<VerifiableActivityProgressDetail>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            VerifiableActivityProgressDetail::class.java
        ),
        emptySet(),
        "verifiableActivityProgressDetail"
    )

    private val nullableActivityRewardInfoAdapter: JsonAdapter<ActivityRewardInfo?> = moshi.adapter(
        ActivityRewardInfo::class.java,
        emptySet(),
        "activityRewardInfo"
    )

    @Volatile
    private var constructorRef: Constructor<ZendeDexItem>? = null

    /**
     * Reads one JSON object, assigning each recognized key to its local and clearing that key's
     * bit in mask0, then picks the direct or reflective constructor from what remains set.
     */
    @kotlin.jvm.Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ZendeDexItem {
        var id: String? = null
        var status: String? = null
        var type: String? = null
        var name: String? = null
        var tagline: String? = null
        var description: String? = null
        var iconUrl: String? = null
        // Primitive-typed locals start at 0 or false instead of null because the reflected
        // constructor takes primitive int and boolean parameters, and newInstance cannot unbox a
        // null into them even when the mask marks the value as unread.
        var activityPoints: Int? = 0
        var activityTokens: Int? = 0
        var pointsEarned: Int? = 0
        var tokensEarned: Int? = null
        var suggested: Boolean? = false
        var startDate: Date? = null
        var endDate: Date? = null
        var completeDate: Date? = null
        var canExpire: Boolean? = false
        var cardTagline: String? = null
        var campaignInfo: CampaignInfo? = null
        var fotlActivity: Boolean? = false
        var sortOrder: Int? = null
        var activityVerificationProgress: ZendeDexItemDetail.ActivityVerificationProgress? = null
        var completionCounter: Counter? = null
        var priority: String? = null
        var detailLevel: String? = null
        var activityImage: String? = null
        var shortDescription: String? = null
        var required: Boolean? = false
        var verifiableActivityProgressDetail: List<VerifiableActivityProgressDetail>? = null
        var activityRewardInfo: ActivityRewardInfo? = null
        // Starts with all 32 bits set, meaning nothing read yet; for example, JSON holding only
        // "id" and "status" leaves 0xFFFFFFFC.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName does not consume a key it fails to match, so the -1 branch has to skip
            // both the name and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are ignored rather than rejected, so extra fields added to the
                    // JSON do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws the exception built by
                    // Util.unexpectedNull, naming both the Kotlin property and the JSON key; an
                    // absent key throws nothing and just leaves the bit set.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit stays cleared.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    tagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagline", "tagline", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    activityPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityPoints", "activity_points", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    activityTokens = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityTokens", "activity_tokens", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    pointsEarned = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsEarned", "points_earned", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    // For nullable properties an explicit JSON null still clears the bit, so null
                    // is passed as a read value, unlike an absent key.
                    tokensEarned = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    suggested = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggested", "suggested", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    endDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "end_date", reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    completeDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    canExpire = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canExpire", "can_expire", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    cardTagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardTagline", "card_tagline", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    campaignInfo = nullableCampaignInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    fotlActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFotlActivity",
                        "front_of_the_line_activity",
                        reader
                    )
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    activityVerificationProgress = nullableActivityVerificationProgressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    completionCounter = nullableCounterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    detailLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    activityImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    verifiableActivityProgressDetail = nullableListOfVerifiableActivityProgressDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    activityRewardInfo = nullableActivityRewardInfoAdapter.fromJson(reader)
                    // Index 28 clears 0x10000000, the last of the 29 field bits; bits 29 to 31 are
                    // never touched, which is why the completeness test compares against
                    // 0xE0000000 rather than 0.
                    mask0 = mask0 and 0x10000000.inv()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject()

        // All 29 fields were present, so the primary constructor can be used directly
        if (mask0 == 0xE0000000.toInt()) {

            // Reaching this branch means every when case ran, and each non-null case either stored
            // a value or threw, so the !! assertions hold for all non-null properties.
            @Suppress("UNCHECKED_CAST")
            return ZendeDexItem(
                id = id!!,
                status = status!!,
                type = type!!,
                name = name!!,
                tagline = tagline!!,
                description = description!!,
                iconUrl = iconUrl!!,
                activityPoints = activityPoints!!,
                activityTokens = activityTokens!!,
                pointsEarned = pointsEarned!!,
                tokensEarned = tokensEarned,
                suggested = suggested!!,
                startDate = startDate!!,
                endDate = endDate!!,
                completeDate = completeDate,
                canExpire = canExpire!!,
                cardTagline = cardTagline!!,
                campaignInfo = campaignInfo,
                isFotlActivity = fotlActivity!!,
                sortOrder = sortOrder,
                activityVerificationProgress = activityVerificationProgress,
                completionCounter = completionCounter,
                priority = priority,
                detailLevel = detailLevel,
                activityImage = activityImage,
                shortDescription = shortDescription,
                required = required!!,
                verifiableActivityProgressDetail = verifiableActivityProgressDetail,
                activityRewardInfo = activityRewardInfo,
            )
        } else {
            // Looks up Kotlin's synthetic constructor, which takes the 29 properties in
            // declaration order followed by an int mask and the DefaultConstructorMarker; the
            // parameter types must match ZendeDexItem's declared ones exactly, primitive versus
            // boxed included, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = this.constructorRef ?: ZendeDexItem::class.java.getDeclaredConstructor(
                String::class.java, // id: String,
                String::class.java, // status: String,
                String::class.java, // type: String,
                String::class.java, // name: String,
                String::class.java, // tagline: String,
                String::class.java, // description: String,
                String::class.java, // iconUrl: String,
                Int::class.java, // activityPoints: Int,
                Int::class.java, // activityTokens: Int,
                Int::class.java, // pointsEarned: Int,
                Int::class.javaObjectType, // tokensEarned: Int?,
                Boolean::class.java, // suggested: Boolean,
                Date::class.java, // startDate: Date,
                Date::class.java, // endDate: Date,
                Date::class.java, // completeDate: Date?,
                Boolean::class.java, // canExpire: Boolean,
                String::class.java, // cardTagline: String,
                CampaignInfo::class.java, // campaignInfo: CampaignInfo?,
                Boolean::class.java, // fotlActivity: Boolean,
                Int::class.javaObjectType, // sortOrder: Int?
                ZendeDexItemDetail.ActivityVerificationProgress::class.java, // activityVerificationProgress: ActivityVerificationProgress?
                Counter::class.java, // completionCounter: Counter?
                String::class.java, // priority: String?
                String::class.java, // detailLevel: String?
                String::class.java, // activityImage: String?
                String::class.java, // shortDescription: String?
                Boolean::class.java, // required : Boolean
                List::class.java, // verifiableActivityProgressDetail: List<VerifiableActivityProgressDetail>?
                ActivityRewardInfo::class.java, // activityRewardInfo: ActivityRewardInfo?
                Int::class.javaPrimitiveType, // mask0: Int
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Stores the constructor so later partial objects skip the reflective lookup.
            this.constructorRef = localConstructor
            // Arguments follow the same order as the parameter types above; with the earlier
            // example, mask 0xFFFFFFFC tells the constructor that only id and status carry values
            // read from the JSON.
            return localConstructor.newInstance(
                id,
                status,
                type,
                name,
                tagline,
                description,
                iconUrl,
                activityPoints,
                activityTokens,
                pointsEarned,
                tokensEarned,
                suggested,
                startDate,
                endDate,
                completeDate,
                canExpire,
                cardTagline,
                campaignInfo,
                fotlActivity,
                sortOrder,
                activityVerificationProgress,
                completionCounter,
                priority,
                detailLevel,
                activityImage,
                shortDescription,
                required,
                verifiableActivityProgressDetail,
                activityRewardInfo,
                mask0,
                null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes every property unconditionally, in the same order as the options list, using the same
     * adapter each property is read with.
     */
    @kotlin.jvm.Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ZendeDexItem?) {
        // This adapter only writes non-null items, and a nullable ZendeDexItem has to go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nullable properties are still named, so whether a null's key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("tagline")
        stringAdapter.toJson(writer, value_.tagline)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)

        writer.name("activity_points")
        intAdapter.toJson(writer, value_.activityPoints)

        writer.name("activity_tokens")
        intAdapter.toJson(writer, value_.activityTokens)

        writer.name("points_earned")
        intAdapter.toJson(writer, value_.pointsEarned)

        writer.name("tokens_earned")
        nullableIntAdapter.toJson(writer, value_.tokensEarned)

        writer.name("suggested")
        booleanAdapter.toJson(writer, value_.suggested)

        writer.name("start_date")
        dateAdapter.toJson(writer, value_.startDate)

        writer.name("end_date")
        dateAdapter.toJson(writer, value_.endDate)

        // The Kotlin property is completeDate but the key is completed_date, matching option index
        // 14 used when reading.
        writer.name("completed_date")
        nullableDateAdapter.toJson(writer, value_.completeDate)

        writer.name("can_expire")
        booleanAdapter.toJson(writer, value_.canExpire)

        writer.name("card_tagline")
        stringAdapter.toJson(writer, value_.cardTagline)

        writer.name("campaign_info")
        nullableCampaignInfoAdapter.toJson(writer, value_.campaignInfo)

        // The property isFotlActivity is written under front_of_the_line_activity, the same key
        // fromJson reads into fotlActivity.
        writer.name("front_of_the_line_activity")
        booleanAdapter.toJson(writer, value_.isFotlActivity)

        writer.name("sort_order")
        nullableIntAdapter.toJson(writer, value_.sortOrder)

        writer.name("activity_verification_progress")
        nullableActivityVerificationProgressAdapter.toJson(writer, value_.activityVerificationProgress)

        writer.name("completion_counter")
        nullableCounterAdapter.toJson(writer, value_.completionCounter)

        writer.name("priority")
        nullableStringAdapter.toJson(writer, value_.priority)

        writer.name("detail_level")
        nullableStringAdapter.toJson(writer, value_.detailLevel)

        writer.name("activity_image")
        nullableStringAdapter.toJson(writer, value_.activityImage)

        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)

        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)

        // The list property verifiableActivityProgressDetail is written under
        // activity_progress_data, so keys must not be derived from property names.
        writer.name("activity_progress_data")
        nullableListOfVerifiableActivityProgressDetailAdapter.toJson(writer, value_.verifiableActivityProgressDetail)

        writer.name("activity_reward_info")
        nullableActivityRewardInfoAdapter.toJson(writer, value_.activityRewardInfo)

        // Closes the object, balancing beginObject; leaving it off would leave the writer inside
        // an unfinished object.
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of "GeneratedJsonAdapter(ZendeDexItem)": 21
     * characters up to and including the opening parenthesis, 17 for the class name, and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        // Returns a fixed label naming the adapted type; the buildString capacity only presizes
        // the buffer and does not limit the result's length.
        append("GeneratedJsonAdapter(").append("ZendeDexItem").append(')')
    }
}
