/*
 * Converts HealthProgramDetails to and from a JSON object whose snake_case keys map one-to-one
 * onto its 19 properties. fromJson walks the object once, matching each key against the options
 * table by index, storing the decoded value in a local and clearing that property's bit in mask0.
 * When all 19 bits are cleared it calls the primary constructor directly; otherwise it
 * reflectively calls the synthetic defaults constructor, cached in constructorRef, and passes
 * mask0 so that missing properties take their declared defaults. toJson writes every key in the
 * same fixed order through the shared per-type adapters resolved once in the constructor.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.models.StatusCounts

/**
 * Every delegate adapter is resolved from the given Moshi at construction, so reading and writing
 * never query Moshi again.
 */
class HealthProgramDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthProgramDetails>() {
    /**
     * The position of each key here is the index selectName returns and the bit cleared in mask0,
     * e.g. "total_days" is index 5 and bit 32, so reordering or inserting keys must be mirrored in
     * the when branches and in the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "program_id",
        "user_program_id",
        "name",
        "description",
        "long_description",
        "total_days",
        "available_points",
        "image_url",
        "status",
        "remaining_days",
        "progress_percentage",
        "content_provider_modal",
        "campaign_content_config",
        "goals",
        "total_activities_count",
        "activity_status_counts",
        "completed_activity_progress_percentage",
        "missed_activity_progress_percentage",
        "achievement_image_url"
    )

    /**
     * Shared by every non-null String property; fromJson turns a null result from it into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userProgramId")

    /**
     * Shared by every non-null Int property and reads into primitive ints, so fromJson rejects a
     * JSON null for these properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalDays")

    /**
     * Uses the boxed Integer class so a JSON null can come back as Kotlin null for the Int?
     * properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingDays")

    private val nullableModalAdapter: JsonAdapter<Modal?> = moshi.adapter(Modal::class.java, emptySet(), "contentProviderModal")

    private val nullableCampaignContentConfigAdapter: JsonAdapter<CampaignContentConfig?> = moshi.adapter(CampaignContentConfig::class.java, emptySet(), "campaignContentConfig")

    private val listOfGoalAdapter: JsonAdapter<List<Goal>> = moshi.adapter(Types.newParameterizedType(List::class.java, Goal::class.java), emptySet(), "goals")

    private val nullableStatusCountsAdapter: JsonAdapter<StatusCounts?> = moshi.adapter(StatusCounts::class.java, emptySet(), "activityStatusCounts")

    @Volatile
    private var constructorRef: Constructor<HealthProgramDetails>? = null

    /**
     * Throws if the input is not an object or if a required property holds JSON null; unknown keys
     * are skipped, and a key repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): HealthProgramDetails {
        var result: HealthProgramDetails? = null
        // Starts with all bits set, meaning every property still wants its default; each matched
        // key clears its own bit.
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var userProgramId: String? = null
        var name: String? = null
        var description: String? = null
        var longDescription: String? = null
        // These zeros only fill the non-null Int slots when the defaults constructor runs, and
        // there the set mask bit makes the constructor ignore the passed value.
        var totalDays: Int? = 0
        var availablePoints: Int? = 0
        var imageUrl: String? = null
        var status: String? = null
        var remainingDays: Int? = null
        var progressPercentage: Int? = null
        var contentProviderModal: Modal? = null
        var campaignContentConfig: CampaignContentConfig? = null
        var goals: List<Goal>? = null
        var totalActivitiesCount: Int? = 0
        var activityStatusCounts: StatusCounts? = null
        var completedActivityProgressPercentage: Int? = 0
        var missedActivityProgressPercentage: Int? = 0
        var achievementImage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is consumed together with its whole value, nested
                    // objects included, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null fails here for a non-null property instead
                    // of falling back to the default; only an absent key leaves the bit set.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "program_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // Nullable properties accept JSON null and still clear their bit, so an
                    // explicit null replaces the default rather than keeping it.
                    userProgramId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    longDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longDescription", "long_description", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    totalDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDays", "total_days", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    availablePoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availablePoints", "available_points", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    remainingDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    progressPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    contentProviderModal = nullableModalAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    campaignContentConfig = nullableCampaignContentConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    goals = listOfGoalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goals", "goals", reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    totalActivitiesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalActivitiesCount", "total_activities_count", reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    activityStatusCounts = nullableStatusCountsAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    completedActivityProgressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedActivityProgressPercentage", "completed_activity_progress_percentage", reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    missedActivityProgressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("missedActivityProgressPercentage", "missed_activity_progress_percentage", reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    achievementImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achievementImage", "achievement_image_url", reader)
                    mask0 = mask0 and 262144.inv()
                }
            }
        }
        reader.endObject()
        // The 19 properties use bits 0 to 18, so clearing all of them from -1 leaves only the
        // higher bits set, which is -524288 (minus 2^19).
        if (mask0 == -524288) {
            // Every field was present, so no defaults are needed.
            result = HealthProgramDetails(
                id = id as String,
                userProgramId = userProgramId,
                name = name as String,
                description = description as String,
                longDescription = longDescription as String,
                totalDays = totalDays!!,
                availablePoints = availablePoints!!,
                imageUrl = imageUrl as String,
                status = status as String,
                remainingDays = remainingDays,
                progressPercentage = progressPercentage,
                contentProviderModal = contentProviderModal,
                campaignContentConfig = campaignContentConfig,
                goals = goals as List<Goal>,
                totalActivitiesCount = totalActivitiesCount!!,
                activityStatusCounts = activityStatusCounts,
                completedActivityProgressPercentage = completedActivityProgressPercentage!!,
                missedActivityProgressPercentage = missedActivityProgressPercentage!!,
                achievementImage = achievementImage as String
            )
        } else {
            // Worked case: if only "long_description" is missing, bit 16 stays set and mask0 is
            // -524288 + 16 = -524272, so the constructor below uses the default for
            // longDescription alone.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The parameter list must match the synthetic constructor exactly: the 19 property
                // types in declaration order, where non-null Int maps to primitive Integer.TYPE
                // and Int? to boxed Integer, then the int mask and the marker type.
                localConstructorRef = HealthProgramDetails::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Integer.TYPE,
                    Integer.TYPE, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Modal::class.java,
                    CampaignContentConfig::class.java, List::class.java, Integer.TYPE,
                    StatusCounts::class.java, Integer.TYPE, Integer.TYPE,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored after the first lookup so later calls skip the reflective search.
                this.constructorRef = localConstructorRef
            }
            // Arguments go in positionally, in the same order as the parameter types above; an
            // exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructorRef.newInstance(
                id,        // id: String
                userProgramId,        // userProgramId: String?
                name,  // name: String
                description,   // description: String
                longDescription,   // longDescription: String
                totalDays,        // totalDays: Int
                availablePoints,        // availablePoints: Int
                imageUrl,  // imageUrl: String
                status,  // status: String
                remainingDays,    // remainingDays: Int?
                progressPercentage,    // progressPercentage: Int?
                contentProviderModal,        // contentProviderModal: Modal?
                campaignContentConfig,        // campaignContentConfig: CampaignContentConfig?
                goals,    // goals: List<Goal>
                totalActivitiesCount,        // totalActivitiesCount: Int
                activityStatusCounts,        // activityStatusCounts: StatusCounts?
                completedActivityProgressPercentage,        // completedActivityProgressPercentage: Int
                missedActivityProgressPercentage,        // missedActivityProgressPercentage: Int
                achievementImage,    // achievementImage: String
                mask0, // bits of the fields that take their defaults
                null // constructor marker
            )
        }
        return result
    }

    /**
     * Rejects a null value outright rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: HealthProgramDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 19 keys in options order, using the same names fromJson matches, so a written
        // object can be read back by this adapter.
        writer.beginObject()
        writer.name("program_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("user_program_id")
        nullableStringAdapter.toJson(writer, value.userProgramId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("long_description")
        stringAdapter.toJson(writer, value.longDescription)
        writer.name("total_days")
        intAdapter.toJson(writer, value.totalDays)
        writer.name("available_points")
        intAdapter.toJson(writer, value.availablePoints)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("remaining_days")
        nullableIntAdapter.toJson(writer, value.remainingDays)
        writer.name("progress_percentage")
        nullableIntAdapter.toJson(writer, value.progressPercentage)
        writer.name("content_provider_modal")
        nullableModalAdapter.toJson(writer, value.contentProviderModal)
        writer.name("campaign_content_config")
        nullableCampaignContentConfigAdapter.toJson(writer, value.campaignContentConfig)
        writer.name("goals")
        listOfGoalAdapter.toJson(writer, value.goals)
        writer.name("total_activities_count")
        intAdapter.toJson(writer, value.totalActivitiesCount)
        writer.name("activity_status_counts")
        nullableStatusCountsAdapter.toJson(writer, value.activityStatusCounts)
        writer.name("completed_activity_progress_percentage")
        intAdapter.toJson(writer, value.completedActivityProgressPercentage)
        writer.name("missed_activity_progress_percentage")
        intAdapter.toJson(writer, value.missedActivityProgressPercentage)
        writer.name("achievement_image_url")
        stringAdapter.toJson(writer, value.achievementImage)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 characters of prefix, 20 for the type
     * name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HealthProgramDetails").append(')')
    }
}
