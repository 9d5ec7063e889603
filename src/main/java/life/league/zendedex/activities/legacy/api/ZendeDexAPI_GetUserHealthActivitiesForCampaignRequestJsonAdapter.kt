/*
 * Converts GetUserHealthActivitiesForCampaignRequest to and from JSON with Moshi. It maps the
 * property campaignId to the key "user_health_campaign_id" and count to "limit". fromJson reads
 * keys in any order into local holders and records in a bit mask which defaulted parameters
 * appeared. It then builds the object through the plain constructor when all of them appeared, or
 * otherwise through Kotlin's synthetic default-argument constructor, which it finds by reflection
 * and caches in constructorRef. toJson writes all five keys in a fixed order with the same
 * per-type adapters.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.api.ZendeDexAPI.GetUserHealthActivitiesForCampaignRequest

class ZendeDexAPI_GetUserHealthActivitiesForCampaignRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZendeDexAPI.GetUserHealthActivitiesForCampaignRequest>() {

    /**
     * selectName returns a name's index in this list, and the when branches in fromJson match
     * those indexes, so reordering the names means renumbering the branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "user_health_campaign_id",
        "activity_statuses",
        "date",
        "limit"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaignId")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "activityStatuses"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<GetUserHealthActivitiesForCampaignRequest>? = null

    override fun fromJson(reader: JsonReader): GetUserHealthActivitiesForCampaignRequest {
        // Each bit cleared in mask marks a defaulted parameter that was present in the JSON
        var mask = -1
        // Starts at 0 only so that version!! can succeed. If "version" is absent, bit 0 stays set
        // and the synthetic constructor uses the declared default instead of this 0.
        var version: Int? = 0
        var campaignId: String? = null
        var activityStatuses: List<String>? = null
        var date: Long? = 0L
        var count: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so the name and its value (even
                    // a nested object or array) are both skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null Int throws, and clearing bit 0 marks
                    // the version parameter as supplied.
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                // campaignId and activityStatuses never clear a mask bit because they have no
                // defaults, and a missing one is reported after the loop through missingProperty.
                1 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "user_health_campaign_id", reader)
                2 -> activityStatuses = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityStatuses", "activity_statuses", reader)
                3 -> {
                    date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    // An explicit null is accepted here, and the bit is still cleared, so the null
                    // replaces the declared default.
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE6 is -1 with bits 0, 3 and 4 cleared, meaning every defaulted key appeared. For
        // example, JSON without "date" leaves the mask at 0xFFFFFFEE, so the reflective path runs
        // and date gets its default.
        if (mask == 0xFFFFFFE6.toInt()) {
            return GetUserHealthActivitiesForCampaignRequest(
                version = version!!,
                campaignId = campaignId ?: throw Util.missingProperty("campaignId", "user_health_campaign_id", reader),
                activityStatuses = activityStatuses ?: throw Util.missingProperty("activityStatuses", "activity_statuses", reader),
                date = date!!,
                count = count
            )
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                // The argument types follow the synthetic constructor: the five properties, then
                // the Int mask, then the DefaultConstructorMarker type. count uses the boxed
                // Integer type because it is nullable.
                constructor = GetUserHealthActivitiesForCampaignRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The trailing null fills the marker parameter, and date and version are passed as
            // their placeholders when the mask says to use defaults.
            return constructor.newInstance(
                version,
                campaignId ?: throw Util.missingProperty("campaignId", "user_health_campaign_id", reader),
                activityStatuses ?: throw Util.missingProperty("activityStatuses", "activity_statuses", reader),
                date,
                count,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetUserHealthActivitiesForCampaignRequest?) {
        // A null value throws, so callers writing nullable values wrap this adapter with
        // nullSafe().
        value ?: throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("user_health_campaign_id")
        stringAdapter.toJson(writer, value.campaignId)
        writer.name("activity_statuses")
        listOfStringAdapter.toJson(writer, value.activityStatuses)
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("limit")
        // count may be null, and whether "limit" then appears as null or is dropped depends on the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(80) { append("GeneratedJsonAdapter(ZendeDexAPI.GetUserHealthActivitiesForCampaignRequest)") }
    }
}
