/*
 * Converts challenge health activity items between JSON objects and
 * ChallengeHealthActivityItemResponse, pairing each snake_case key in options with one constructor
 * parameter. fromJson reads the keys in any order into local variables, and each read clears one
 * bit of a 17-bit mask. When every key was seen it calls the normal constructor. Otherwise it
 * passes the mask to a defaults constructor found by reflection and cached in constructorRef.
 * toJson writes all 17 keys in one fixed order through the same per-type adapters, so both
 * directions share the key names and value conversions.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import life.league.zendedex.activities.legacy.models.CTA
import life.league.zendedex.activities.legacy.models.CampaignInfo
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail.ActivityVerificationProgress

// Moshi adapter for ChallengeHealthActivityItemResponse.
class ChallengeHealthActivityItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeHealthActivityItemResponse>() {
    /**
     * The index of each name here is what selectName returns and the case number in fromJson, and
     * bit n of the mask belongs to index n, so adding or reordering a key means changing its case,
     * its bit and its constructor argument position together.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "goal_id", "icon_url", "card_tagline", "activity_points",
        "start_date", "end_date", "type", "status", "suggested", "activity_verification_progress",
        "can_expire", "campaign_info", "cta", "front_of_the_line_activity", "sort_order"
    )

    /**
     * One String adapter serves all seven string keys; the name passed here only labels the lookup
     * and does not tie it to id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activityPoints")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "suggested")
    /**
     * Both start_date and end_date are parsed by whatever adapter the Moshi instance supplies for
     * Date, and a JSON null for either throws in fromJson.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "startDate")
    /**
     * These three object adapters are typed nullable, and fromJson stores a JSON null from them as
     * is instead of throwing.
     */
    private val avProgressAdapter: JsonAdapter<ActivityVerificationProgress?> =
        moshi.adapter(ActivityVerificationProgress::class.java, emptySet(), "avProgress")
    private val campaignInfoAdapter: JsonAdapter<CampaignInfo?> = moshi.adapter(CampaignInfo::class.java, emptySet(), "campaignInfo")
    private val ctaAdapter: JsonAdapter<CTA?> = moshi.adapter(CTA::class.java, emptySet(), "cta")
    /**
     * Int::class.javaObjectType asks for the boxed Integer, so sort_order may be null, unlike
     * activity_points, which uses the primitive intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

    // Synthetic defaults constructor, looked up once and used when some fields are absent
    @Volatile
    private var constructorRef: Constructor<ChallengeHealthActivityItemResponse>? = null

    /**
     * Every non-nullable field rejects a JSON null through Util.unexpectedNull, which reports both
     * the property name and the JSON key.
     */
    override fun fromJson(reader: JsonReader): ChallengeHealthActivityItemResponse {
        var id: String? = null
        var name: String? = null
        var goalId: String? = null
        var iconUrl: String? = null
        var cardTagline: String? = null
        // Primitive locals start at 0 or false; if their key never appears, these values reach the
        // defaults constructor only as placeholders, because their mask bit is still set.
        var activityPoints = 0
        var startDate: Date? = null
        var endDate: Date? = null
        var type: String? = null
        var status: String? = null
        var isFotlActivity = false
        var isSuggested = false
        var avProgress: ActivityVerificationProgress? = null
        var canExpire = false
        var campaignInfo: CampaignInfo? = null
        var cta: CTA? = null
        var sortOrder: Int? = null
        // One bit per field; a read field clears its bit so the defaults constructor knows what was set
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for any
            // key not listed.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    // 0x1.inv() is all ones except bit 0, so the AND clears only this field's bit;
                    // a repeated key clears it again with no effect, and the later value wins.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    goalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "goalId",
                        "goal_id",
                        reader
                    )
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconUrl",
                        "icon_url",
                        reader
                    )
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    cardTagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardTagline",
                        "card_tagline",
                        reader
                    )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    activityPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activityPoints",
                        "activity_points",
                        reader
                    )
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startDate",
                        "start_date",
                        reader
                    )
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    endDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endDate",
                        "end_date",
                        reader
                    )
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    isSuggested = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "suggested",
                        "suggested",
                        reader
                    )
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    // An explicit null for activity_verification_progress is kept and still clears
                    // bit 11, so it counts as present and replaces any constructor default with
                    // null.
                    avProgress = avProgressAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    canExpire = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canExpire",
                        "can_expire",
                        reader
                    )
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    campaignInfo = campaignInfoAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    cta = ctaAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    isFotlActivity =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isFotlActivity",
                            "front_of_the_line_activity",
                            reader
                        )
                    mask = mask and 0x8000.inv()
                }

                16 -> {
                    // Both a null and a number clear bit 16, so an explicit null sort_order is
                    // passed through as null.
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }

                -1 -> {
                    // A -1 from selectName leaves the name unread, so skipName consumes it before
                    // skipValue discards the value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All 17 fields were present
        if (mask == -131072) {
            // -131072 is -1 with bits 0 to 16 cleared; the casts below cannot fail here, because
            // each non-nullable local was either assigned or its read threw.
            return ChallengeHealthActivityItemResponse(
                id = id as String,
                name = name as String,
                goalId = goalId as String,
                iconUrl = iconUrl as String,
                cardTagline = cardTagline as String,
                activityPoints = activityPoints,
                startDate = startDate as Date,
                endDate = endDate as Date,
                type = type as String,
                status = status as String,
                suggested = isSuggested,
                avProgress = avProgress,
                canExpire = canExpire,
                campaignInfo = campaignInfo,
                cta = cta,
                isFotlActivity = isFotlActivity,
                sortOrder = sortOrder
            )
        }
        // For JSON holding only id and name, mask ends as -4 (bits 0 and 1 cleared), so this path
        // runs and the constructor applies the declared default for each parameter whose bit is
        // still set. The lookup lists the 17 parameter types in constructor order, then int for
        // the mask and the marker class. It runs once and is cached; two threads racing here each
        // do their own lookup before one write wins.
        val localConstructor: Constructor<ChallengeHealthActivityItemResponse> = this.constructorRef
            ?: ChallengeHealthActivityItemResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Date::class.java,
                Date::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                ActivityVerificationProgress::class.java,
                Boolean::class.javaPrimitiveType,
                CampaignInfo::class.java,
                CTA::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the same order as the types above, and the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            id,
            name,
            goalId,
            iconUrl,
            cardTagline,
            activityPoints,
            startDate,
            endDate,
            type,
            status,
            isSuggested,
            avProgress,
            canExpire,
            campaignInfo,
            cta,
            isFotlActivity,
            sortOrder,
            mask,
            null
        )
    }

    /**
     * Writes the 17 keys in a fixed order, whatever order they were read in; whether keys holding
     * null values appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        item: ChallengeHealthActivityItemResponse?
    ) {
        // A null item is rejected rather than written as JSON null; writing null needs a nullSafe
        // wrapper.
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, item.id)
        writer.name("name")
        stringAdapter.toJson(writer, item.name)
        writer.name("goal_id")
        stringAdapter.toJson(writer, item.goalId)
        writer.name("icon_url")
        stringAdapter.toJson(writer, item.iconUrl)
        writer.name("card_tagline")
        stringAdapter.toJson(writer, item.cardTagline)
        writer.name("activity_points")
        intAdapter.toJson(writer, item.activityPoints)
        writer.name("start_date")
        dateAdapter.toJson(writer, item.startDate)
        writer.name("end_date")
        dateAdapter.toJson(writer, item.endDate)
        writer.name("type")
        stringAdapter.toJson(writer, item.type)
        writer.name("status")
        stringAdapter.toJson(writer, item.status)
        writer.name("suggested")
        booleanAdapter.toJson(writer, item.suggested)
        writer.name("activity_verification_progress")
        avProgressAdapter.toJson(writer, item.avProgress)
        writer.name("can_expire")
        booleanAdapter.toJson(writer, item.canExpire)
        writer.name("campaign_info")
        campaignInfoAdapter.toJson(writer, item.campaignInfo)
        writer.name("cta")
        ctaAdapter.toJson(writer, item.cta)
        writer.name("front_of_the_line_activity")
        booleanAdapter.toJson(writer, item.isFotlActivity)
        writer.name("sort_order")
        nullableIntAdapter.toJson(writer, item.sortOrder)
        writer.endObject()
    }

    /**
     * 57 is the exact length of the returned text, so the builder never grows.
     */
    override fun toString(): String =
        buildString(57) { append("GeneratedJsonAdapter(ChallengeHealthActivityItemResponse)") }
}
