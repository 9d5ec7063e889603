/*
 * Reads and writes the eight-field completion screen JSON object, mapping snake_case keys such as
 * eyebrow_headline to ZendeDexItemCompletionScreen properties through one shared String adapter
 * and one Int adapter. fromJson collects each field into a local and clears one mask bit per key
 * read. When all eight keys were seen it calls the primary constructor, and otherwise it calls the
 * cached reflected defaults constructor. toJson always writes all eight keys, in the same order as
 * options.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ZendeDexItemCompletionScreenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZendeDexItemCompletionScreen>() {
    /**
     * Option indices 0 to 7 match the when branches in fromJson and bit positions 0 to 7 of mask0,
     * so reordering this list means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image",
        "title",
        "eyebrow_headline",
        "rewards_message",
        "description_one",
        "description_two",
        "activity_reward_points",
        "activity_reward_tokens")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rewardPoints")

    /**
     * Filled on the first partial read and reused afterwards. If two first reads run at the same
     * time, each may do the lookup, and the field keeps whichever write lands last.
     */
    @Volatile
    private var constructorRef: Constructor<ZendeDexItemCompletionScreen>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ZendeDexItemCompletionScreen)"

    override fun fromJson(reader: JsonReader): ZendeDexItemCompletionScreen {
        var image: String? = null
        var title: String? = null
        var eyebrowHeadline: String? = null
        var rewardsMessage: String? = null
        var descriptionOne: String? = null
        var descriptionTwo: String? = null
        // The Int locals start at 0 rather than null because they go to primitive int constructor
        // parameters, and reflection rejects null for a primitive even when the mask marks that
        // parameter as defaulted.
        var rewardPoints: Int? = 0
        var rewardTokens: Int? = 0
        // Bit n, worth 2 to the power n, is cleared when option n is read; for example, reading
        // image and title gives -1 with bits 0 and 1 cleared, which is -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws instead of being stored, so a String local
                    // is null only when its key was absent.
                    image = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                    // Duplicate keys are accepted: a later occurrence overwrites the earlier value
                    // and clears a bit that is already clear.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    eyebrowHeadline = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eyebrowHeadline",
                            "eyebrow_headline", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    rewardsMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rewardsMessage",
                            "rewards_message", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    descriptionOne = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("descriptionOne",
                            "description_one", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    descriptionTwo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("descriptionTwo",
                            "description_two", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    rewardPoints = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rewardPoints",
                            "activity_reward_points",
                            reader
                        )
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    rewardTokens = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rewardTokens",
                            "activity_reward_tokens",
                            reader
                        )
                    mask0 = mask0 and 128.inv()
                }
                -1 -> {
                    // Unrecognized keys are skipped along with their values, so extra fields in
                    // the payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, meaning every key was read. A payload
        // missing only description_two leaves bit 5 set, giving -224, which takes the reflected
        // path.
        return if (mask0 == -256) {
            ZendeDexItemCompletionScreen(
                image = image!!,
                title = title!!,
                eyebrowHeadline = eyebrowHeadline!!,
                rewardsMessage = rewardsMessage!!,
                descriptionOne = descriptionOne!!,
                descriptionTwo = descriptionTwo!!,
                rewardPoints = rewardPoints!!,
                rewardTokens = rewardTokens!!
            )
        } else {
            // Some properties were absent; the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ZendeDexItemCompletionScreen> =
                this.constructorRef ?:
                ZendeDexItemCompletionScreen::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            // The arguments are the eight field values, then mask0 so the constructor knows which
            // parameters to default, then null in the marker slot, matching the
            // getDeclaredConstructor signature above.
            localConstructor.newInstance(
                image,
                title,
                eyebrowHeadline,
                rewardsMessage,
                descriptionOne,
                descriptionTwo,
                rewardPoints,
                rewardTokens,
                mask0,
                null)

        }
    }

    override fun toJson(writer: JsonWriter, value: ZendeDexItemCompletionScreen?) {
        // Writing a null screen throws, so nullable values need this adapter wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("eyebrow_headline")
        stringAdapter.toJson(writer, value.eyebrowHeadline)
        writer.name("rewards_message")
        stringAdapter.toJson(writer, value.rewardsMessage)
        writer.name("description_one")
        stringAdapter.toJson(writer, value.descriptionOne)
        writer.name("description_two")
        stringAdapter.toJson(writer, value.descriptionTwo)
        writer.name("activity_reward_points")
        intAdapter.toJson(writer, value.rewardPoints)
        writer.name("activity_reward_tokens")
        intAdapter.toJson(writer, value.rewardTokens)
        writer.endObject()
    }
}
