/*
 * Converts between JSON objects and AchievementDetail values with Moshi, mapping snake_case keys
 * such as celebration_title and display_progress to the model's properties. fromJson reads the
 * object once. It matches each key against a fixed options table and hands each value to a
 * per-type adapter built in the constructor, while a bitmask records which defaulted parameters
 * were seen. After the object ends, required values are checked and the model is built either
 * through its normal constructor or, when a defaulted key was absent, through a constructor found
 * by reflection and cached in constructorRef. toJson writes the same twelve keys back in table
 * order.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Moshi is used only during construction to obtain the delegate adapters. The instance keeps no
 * per-call state apart from the cached constructor.
 */
class AchievementDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementDetail>() {

    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this order. Inserting or reordering a key without renumbering those
     * branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "description",
        "name",
        "celebration_title",
        "celebration_subtitle",
        "description_earned",
        "last_completed_at",
        "completions",
        "program_points",
        "image",
        "progress",
        "display_progress"
    )
    /**
     * One String adapter serves all six text fields. The trailing "id" argument only names a field
     * for Moshi's lookup error messages and does not restrict which field this adapter reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(
        Date::class.java,
        emptySet(),
        "lastCompletedAt"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "completions"
    )

    /**
     * Requested with the boxed Integer class so that program_points can decode as null, unlike
     * intAdapter, which is requested with primitive int for the required completions value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "programPoints"
    )

    private val achievementImageAdapter: JsonAdapter<AchievementImage> =
        moshi.adapter<AchievementImage>(
            AchievementImage::class.java,
            emptySet(),
            "achievementImage"
        )

    private val nullableAchievementProgressAdapter: JsonAdapter<AchievementProgress?> =
        moshi.adapter<AchievementProgress?>(
            AchievementProgress::class.java,
            emptySet(),
            "progress"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "showProgressbar"
    )

    @Volatile
    private var constructorRef: Constructor<AchievementDetail>? = null

    override fun fromJson(reader: JsonReader): AchievementDetail {
        var id: String? = null
        var description: String? = null
        var name: String? = null
        var celebrationTitle: String? = null
        var celebrationSubTitle: String? = null
        var descriptionEarned: String? = null
        var lastCompletedAt: Date? = null
        var completions: Int? = null
        var programPoints: Int? = null
        var achievementImage: AchievementImage? = null
        var progress: AchievementProgress? = null
        var showProgressbar: Boolean? = null
        // All 32 bits start set. A bit is cleared only when the key for a defaulted parameter is
        // read, with the parameter's position as the bit index: last_completed_at is parameter 6
        // (0x40) and program_points is parameter 8 (0x100).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // For keys outside options, selectName returns -1, and that name and its whole value,
            // nested content included, are skipped, so unknown fields are ignored rather than
            // rejected. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails here, reporting both the
                    // Kotlin and the JSON name. A key that never appears is caught only after the
                    // loop, by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                3 -> celebrationTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "celebrationTitle",
                        "celebration_title",
                        reader
                    )

                4 -> celebrationSubTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "celebrationSubTitle",
                        "celebration_subtitle",
                        reader
                    )

                5 -> descriptionEarned = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "descriptionEarned",
                        "description_earned",
                        reader
                    )

                6 -> {
                    lastCompletedAt = nullableDateAdapter.fromJson(reader)
                    // The bit is cleared even when the decoded value is null, because an explicit
                    // null counts as a supplied argument and must not be replaced by the default.
                    mask = mask and 0x40.inv()
                }

                7 -> completions = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("completions", "completions", reader)

                8 -> {
                    programPoints = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> achievementImage = achievementImageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("achievementImage", "image", reader)

                // progress and display_progress accept null and touch no mask bit, so a missing
                // key leaves the local null and does not by itself force the slow path.
                10 -> progress = nullableAchievementProgressAdapter.fromJson(reader)

                11 -> showProgressbar = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for the
        // caller's next read.
        reader.endObject()
        // 0xfffffebf is -1 with only bits 6 and 8 cleared, so this branch runs only when both
        // last_completed_at and program_points appeared. Example: with last_completed_at present
        // and program_points absent, mask is 0xffffffbf, the test fails, and the other branch
        // takes programPoints from its default.
        if (mask == 0xfffffebf.toInt()) {
            // fast path: every parameter with a default value was present
            return AchievementDetail(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
                description = description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader
                ),
                name = name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                celebrationTitle = celebrationTitle ?: throw Util.missingProperty(
                    "celebrationTitle",
                    "celebration_title",
                    reader
                ),
                celebrationSubTitle = celebrationSubTitle ?: throw Util.missingProperty(
                    "celebrationSubTitle",
                    "celebration_subtitle",
                    reader
                ),
                descriptionEarned = descriptionEarned ?: throw Util.missingProperty(
                    "descriptionEarned",
                    "description_earned",
                    reader
                ),
                lastCompletedAt = lastCompletedAt,
                completions = completions ?: throw Util.missingProperty(
                    "completions",
                    "completions",
                    reader
                ),
                programPoints = programPoints,
                achievementImage = achievementImage ?: throw Util.missingProperty(
                    "achievementImage",
                    "image",
                    reader
                ),
                progress = progress,
                showProgressbar = showProgressbar
            )
        } else {
            // slow path: the synthetic constructor fills in defaults for absent parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AchievementDetail> =
                this.constructorRef ?: AchievementDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    Int::class.java,
                    Int::class.javaObjectType,
                    AchievementImage::class.java,
                    AchievementProgress::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Storing the constructor lets later slow-path reads skip the reflective
                    // search.
                    this.constructorRef = it
                }
            // Arguments follow the declared parameter order, then the mask, which tells the
            // constructor which defaulted slots to fill, then null for the marker parameter. The
            // lookup above must list exactly these types, primitive int for completions and boxed
            // Integer for program_points; otherwise getDeclaredConstructor throws
            // NoSuchMethodException.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
                description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader
                ),
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                celebrationTitle ?: throw Util.missingProperty(
                    "celebrationTitle",
                    "celebration_title",
                    reader
                ),
                celebrationSubTitle ?: throw Util.missingProperty(
                    "celebrationSubTitle",
                    "celebration_subtitle",
                    reader
                ),
                descriptionEarned ?: throw Util.missingProperty(
                    "descriptionEarned",
                    "description_earned",
                    reader
                ),
                lastCompletedAt,
                completions ?: throw Util.missingProperty(
                    "completions",
                    "completions",
                    reader
                ),
                programPoints,
                achievementImage ?: throw Util.missingProperty(
                    "achievementImage",
                    "image",
                    reader
                ),
                progress,
                showProgressbar,
                mask,
                null
            )
        }
    }

    /**
     * Returns a fixed label naming the model type; 39 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("AchievementDetail").append(')')
    }

    /**
     * Writes every key in the same order as the options table, using for each key the same
     * delegate adapter that fromJson reads it with.
     */
    override fun toJson(writer: JsonWriter, value_: AchievementDetail?) {
        // A null model is rejected rather than written as JSON null, so callers that need null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("celebration_title")
        stringAdapter.toJson(writer, value_.celebrationTitle)

        writer.name("celebration_subtitle")
        stringAdapter.toJson(writer, value_.celebrationSubTitle)

        writer.name("description_earned")
        stringAdapter.toJson(writer, value_.descriptionEarned)

        writer.name("last_completed_at")
        // Nullable properties go through the nullable delegates. Whether a null-valued name
        // actually appears in the output depends on the writer's serializeNulls setting.
        nullableDateAdapter.toJson(writer, value_.lastCompletedAt)

        writer.name("completions")
        intAdapter.toJson(writer, value_.completions)

        writer.name("program_points")
        nullableIntAdapter.toJson(writer, value_.programPoints)

        writer.name("image")
        achievementImageAdapter.toJson(writer, value_.achievementImage)

        writer.name("progress")
        nullableAchievementProgressAdapter.toJson(writer, value_.progress)

        writer.name("display_progress")
        // The showProgressbar property is written under the key display_progress, matching options
        // entry 11.
        nullableBooleanAdapter.toJson(writer, value_.showProgressbar)

        writer.endObject()
    }
}
