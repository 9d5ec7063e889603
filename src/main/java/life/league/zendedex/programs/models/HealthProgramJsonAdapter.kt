/*
 * Reads and writes a HealthProgram as a JSON object whose snake_case keys are listed in options,
 * using one nested adapter per value type taken from the Moshi instance at construction. fromJson
 * walks the object, matches each key to its index, decodes the value and clears that index's bit
 * in a mask. Once the object closes, the mask decides the build path. If every key was present,
 * the primary constructor is called directly; otherwise a cached reflective call goes to the
 * Kotlin constructor that fills in parameter defaults. toJson emits every property under its key
 * in a fixed order.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.models.StatusCounts

public class HealthProgramJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthProgram>() {
    /**
     * Each key's position here is the branch number in fromJson and the bit that branch clears in
     * mask0, so adding, removing or reordering a key means renumbering both; for example,
     * campaign_type is index 13 and clears bit 13 (0x2000).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("program_id", "name",
            "description", "image_url", "total_days", "remaining_days", "available_points",
            "progress_percentage", "total_activities_count", "activity_status_counts",
            "completed_activity_progress_percentage", "missed_activity_progress_percentage",
            "challenge_info", "campaign_type")

    /**
     * Reused for all five String properties in both directions; any null it yields while reading
     * is rejected by the elvis throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Backs all seven Int properties; javaPrimitiveType requests the adapter for primitive int
     * rather than the boxed type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalDays")

    /**
     * Nullable, so a JSON null for activity_status_counts is stored as is instead of being
     * rejected.
     */
    private val nullableStatusCountsAdapter: JsonAdapter<StatusCounts?> =
            moshi.adapter(StatusCounts::class.java, emptySet(), "activityStatusCounts")

    private val nullableChallengeInfoAdapter: JsonAdapter<ChallengeInfo?> =
            moshi.adapter(ChallengeInfo::class.java, emptySet(), "challengeInfo")

    @Volatile
    private var constructorRef: Constructor<HealthProgram>? = null

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A missing key
     * leaves its bit set, so that property falls back to its Kotlin default.
     */
    override fun fromJson(reader: JsonReader): HealthProgram {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        // Int slots start at 0 rather than null because the defaults path passes them to primitive
        // int parameters through reflection, where a null would make newInstance throw. The 0 is
        // ignored whenever the bit stays set.
        var totalDays: Int? = 0
        var remainingDays: Int? = 0
        var availablePoints: Int? = 0
        var progressPercentage: Int? = 0
        var totalActivitiesCount: Int? = 0
        var activityStatusCounts: StatusCounts? = null
        var completedActivityProgressPercentage: Int? = 0
        var missedActivityProgressPercentage: Int? = 0
        var challengeInfo: ChallengeInfo? = null
        var campaignType: String? = null
        // All 32 bits start set, and a set bit i means key i of options was not seen. Only the low
        // 14 bits are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property fails here, with an error naming both
                    // the property and the JSON key, rather than later at a !!.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "program_id", reader)

                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)

                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)

                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                            "image_url", reader)

                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    totalDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDays",
                            "total_days", reader)

                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    remainingDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingDays",
                            "remaining_days", reader)

                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    availablePoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availablePoints",
                            "available_points", reader)

                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    progressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressPercentage",
                            "progress_percentage", reader)

                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    totalActivitiesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalActivitiesCount",
                            "total_activities_count", reader)

                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // There is no null check: the decoded value, null included, is kept and its
                    // bit cleared, so an explicit null overrides any default.
                    activityStatusCounts = nullableStatusCountsAdapter.fromJson(reader)

                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    completedActivityProgressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedActivityProgressPercentage",
                            "completed_activity_progress_percentage", reader)

                    // $mask = $mask and (1 shl 10).inv()
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    missedActivityProgressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("missedActivityProgressPercentage",
                            "missed_activity_progress_percentage", reader)

                    // $mask = $mask and (1 shl 11).inv()
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    challengeInfo = nullableChallengeInfoAdapter.fromJson(reader)

                    // $mask = $mask and (1 shl 12).inv()
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    campaignType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignType",
                            "campaign_type", reader)

                    // $mask = $mask and (1 shl 13).inv()
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name, and
                    // unknown keys never touch mask0.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is -1 with bits 0 through 13 cleared, meaning every key was read. In that
        // case each non-null slot holds a non-null value, so the !! calls below cannot fail.
        if (mask0 == 0xffffc000.toInt()) {
            return HealthProgram(
                id = id!!,
                name = name!!,
                description = description!!,
                imageUrl = imageUrl!!,
                totalDays = totalDays!!,
                remainingDays = remainingDays!!,
                availablePoints = availablePoints!!,
                progressPercentage = progressPercentage!!,
                totalActivitiesCount = totalActivitiesCount!!,
                activityStatusCounts = activityStatusCounts,
                completedActivityProgressPercentage = completedActivityProgressPercentage!!,
                missedActivityProgressPercentage = missedActivityProgressPercentage!!,
                challengeInfo = challengeInfo,
                campaignType = campaignType!!
            )
        } else {
            // Reached when any key was missing. For example, JSON without challenge_info leaves
            // bit 12 set, giving mask0 = 0xffffd000. The constructor then takes challengeInfo from
            // its declared default and uses the decoded values for the other thirteen parameters.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HealthProgram> = this.constructorRef ?:
                HealthProgram::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, StatusCounts::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                ChallengeInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Arguments follow the parameter order given to getDeclaredConstructor: the 14
            // properties, then mask0, then null for the marker parameter.
            return localConstructor.newInstance(
                id,
                name,
                description,
                imageUrl,
                totalDays,
                remainingDays,
                availablePoints,
                progressPercentage,
                totalActivitiesCount,
                activityStatusCounts,
                completedActivityProgressPercentage,
                missedActivityProgressPercentage,
                challengeInfo,
                campaignType,
                mask0,
                null
            )
        }
    }

    /**
     * All 14 keys are written in options order, and the two nullable properties are handed to
     * their adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value_: HealthProgram?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("total_days")
        intAdapter.toJson(writer, value_.totalDays)
        writer.name("remaining_days")
        intAdapter.toJson(writer, value_.remainingDays)
        writer.name("available_points")
        intAdapter.toJson(writer, value_.availablePoints)
        writer.name("progress_percentage")
        intAdapter.toJson(writer, value_.progressPercentage)
        writer.name("total_activities_count")
        intAdapter.toJson(writer, value_.totalActivitiesCount)
        writer.name("activity_status_counts")
        nullableStatusCountsAdapter.toJson(writer, value_.activityStatusCounts)
        writer.name("completed_activity_progress_percentage")
        intAdapter.toJson(writer, value_.completedActivityProgressPercentage)
        writer.name("missed_activity_progress_percentage")
        intAdapter.toJson(writer, value_.missedActivityProgressPercentage)
        writer.name("challenge_info")
        nullableChallengeInfoAdapter.toJson(writer, value_.challengeInfo)
        writer.name("campaign_type")
        stringAdapter.toJson(writer, value_.campaignType)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the result GeneratedJsonAdapter(HealthProgram): 21 + 13 +
     * 1 characters.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("HealthProgram")
        append(')')
    }
}
