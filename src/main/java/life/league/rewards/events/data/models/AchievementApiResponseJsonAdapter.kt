/*
 * Converts between the JSON achievement payload and AchievementApiResponse through Moshi, using
 * one adapter per property type that is obtained once from the Moshi instance when the adapter is
 * built. fromJson reads keys in any order into local variables, matching each key by its position
 * in the options list. It also records which optional keys appeared in a bitmask. After the object
 * closes, it checks the required values and builds the result either through the primary
 * constructor or through a cached reflective defaults constructor. toJson writes all seventeen
 * keys back in a fixed order using the same adapters.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AchievementApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AchievementApiResponse>() {
    /**
     * The index of each name here is the value selectName returns, the bit cleared in mask0 and
     * the constructor parameter position, so reordering or inserting a name means changing all
     * three together; for example display_progress is index 6, handled by case 6 and cleared as
     * bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "celebration_subtitle",
        "celebration_title", "completions", "description", "description_earned",
        "display_progress", "group", "image", "last_completed_at", "name", "progress", "reward",
        "primary_cta_title", "primary_cta_destination_url", "secondary_cta_title",
        "secondary_cta_destination_url")

    /**
     * Shared by the required strings id, description, group and name; fromJson turns a null read
     * from it into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by all optional string properties; a JSON null read through it is kept as null rather
     * than raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "celebrationSubtitle")

    /**
     * Boxed Int, and Boolean below, so that JSON null can be held for completions and
     * display_progress.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "completions")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayProgress")

    /**
     * Image and progress are required, so fromJson rejects a null from these two adapters, while
     * reward uses a nullable adapter and may stay null.
     */
    private val imageApiResponseAdapter: JsonAdapter<ImageApiResponse> =
        moshi.adapter(ImageApiResponse::class.java, emptySet(), "image")

    private val progressAdapter: JsonAdapter<AchievementApiResponse.Progress> =
        moshi.adapter(AchievementApiResponse.Progress::class.java, emptySet(), "progress")

    private val nullableRewardAdapter: JsonAdapter<AchievementApiResponse.Reward?> =
        moshi.adapter(AchievementApiResponse.Reward::class.java, emptySet(), "reward")

    @Volatile
    private var constructorRef: Constructor<AchievementApiResponse>? = null

    /**
     * The capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AchievementApiResponse").append(')')
    }

    /**
     * A required key holding JSON null throws unexpectedNull as soon as it is read, while a
     * required key that never appears throws missingProperty after the object ends. A key repeated
     * in the input overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AchievementApiResponse {
        var id: String? = null
        var celebrationSubtitle: String? = null
        var celebrationTitle: String? = null
        var completions: Int? = null
        var description: String? = null
        var descriptionEarned: String? = null
        var displayProgress: Boolean? = null
        var group: String? = null
        var image: ImageApiResponse? = null
        var lastCompletedAt: String? = null
        var name: String? = null
        var progress: AchievementApiResponse.Progress? = null
        var reward: AchievementApiResponse.Reward? = null
        var primaryCTATitle: String? = null
        var primaryCTADestinationUrl: String? = null
        var secondaryCTATitle: String? = null
        var secondaryCTADestinationUrl: String? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next key, or -1 when the key is not
            // listed.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                // An optional property clears its bit even when its value is JSON null, so an
                // explicit null reaches the constructor as null; only an absent key leaves the bit
                // set and gets the declared default.
                1 -> {
                    celebrationSubtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    celebrationTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    completions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)

                5 -> {
                    descriptionEarned = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    displayProgress = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group",
                        "group", reader)

                // The nested image and progress adapters decide how their inner fields are read; a
                // null result here is an error.
                8 -> image = imageApiResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("image", "image", reader)

                9 -> {
                    lastCompletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                11 -> progress = progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                        "progress", reader)

                // Unlike image and progress, reward may be absent or null.
                12 -> {
                    reward = nullableRewardAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    primaryCTATitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    primaryCTADestinationUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                15 -> {
                    secondaryCTATitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }

                16 -> {
                    secondaryCTADestinationUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown fields of any shape are passed over.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just after this object for whoever
        // called this adapter.
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used.
        if (mask0 == -127599) {
            // The comparison value is -1 with bits 1, 2, 3, 5, 6, 9, 12, 13, 14, 15 and 16
            // cleared: those bits sum to 127598, and -1 - 127598 = -127599. Bits of required
            // properties such as 0 and 4 are never cleared, so they do not affect this test.
            return AchievementApiResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                celebrationSubtitle = celebrationSubtitle,
                celebrationTitle = celebrationTitle,
                completions = completions,
                description = description ?: throw Util.missingProperty("description", "description",
                        reader),
                descriptionEarned = descriptionEarned,
                displayProgress = displayProgress,
                group = group ?: throw Util.missingProperty("group", "group", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                lastCompletedAt = lastCompletedAt,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
                reward = reward,
                primaryCTATitle = primaryCTATitle,
                primaryCTADestinationUrl = primaryCTADestinationUrl,
                secondaryCTATitle = secondaryCTATitle,
                secondaryCTADestinationUrl = secondaryCTADestinationUrl
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties.
        val localConstructor: Constructor<AchievementApiResponse> = this.constructorRef
            ?: AchievementApiResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                ImageApiResponse::class.java, String::class.java, String::class.java,
                AchievementApiResponse.Progress::class.java, AchievementApiResponse.Reward::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The synthetic constructor takes the seventeen values, then mask0, whose set bits make
        // Kotlin use the declared default for that parameter position, then a marker passed as
        // null; required values are still checked here before the call.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            celebrationSubtitle,
            celebrationTitle,
            completions,
            description ?: throw Util.missingProperty("description", "description", reader),
            descriptionEarned,
            displayProgress,
            group ?: throw Util.missingProperty("group", "group", reader),
            image ?: throw Util.missingProperty("image", "image", reader),
            lastCompletedAt,
            name ?: throw Util.missingProperty("name", "name", reader),
            progress ?: throw Util.missingProperty("progress", "progress", reader),
            reward,
            primaryCTATitle,
            primaryCTADestinationUrl,
            secondaryCTATitle,
            secondaryCTADestinationUrl,
            mask0,
            null
        )
    }

    /**
     * Writes every key in options order; nullable properties are handed to their adapters as null,
     * and whether a null pair appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: AchievementApiResponse?): Unit {
        // Only a non-null object can be written; wrapping this adapter with nullSafe handles null
        // before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("celebration_subtitle")
        nullableStringAdapter.toJson(writer, value_.celebrationSubtitle)
        writer.name("celebration_title")
        nullableStringAdapter.toJson(writer, value_.celebrationTitle)
        writer.name("completions")
        nullableIntAdapter.toJson(writer, value_.completions)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("description_earned")
        nullableStringAdapter.toJson(writer, value_.descriptionEarned)
        writer.name("display_progress")
        nullableBooleanAdapter.toJson(writer, value_.displayProgress)
        writer.name("group")
        stringAdapter.toJson(writer, value_.group)
        writer.name("image")
        imageApiResponseAdapter.toJson(writer, value_.image)
        writer.name("last_completed_at")
        nullableStringAdapter.toJson(writer, value_.lastCompletedAt)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("reward")
        nullableRewardAdapter.toJson(writer, value_.reward)
        writer.name("primary_cta_title")
        nullableStringAdapter.toJson(writer, value_.primaryCTATitle)
        writer.name("primary_cta_destination_url")
        nullableStringAdapter.toJson(writer, value_.primaryCTADestinationUrl)
        writer.name("secondary_cta_title")
        nullableStringAdapter.toJson(writer, value_.secondaryCTATitle)
        writer.name("secondary_cta_destination_url")
        nullableStringAdapter.toJson(writer, value_.secondaryCTADestinationUrl)
        writer.endObject()
    }
}
