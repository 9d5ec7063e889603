/*
 * Reads and writes SpeechBubbleBanner as a JSON object with four keys. Strings go through one
 * shared string adapter. The nested speech_bubble_component and link objects go through the
 * adapters Moshi supplies for those types. fromJson tracks which keys arrived in a bitmask. With
 * all four present, it calls the primary constructor; otherwise it reflectively calls the Kotlin
 * default-argument constructor so absent properties get their declared defaults. For a non-null
 * value, toJson writes all four keys in a fixed order.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpeechBubbleBannerJsonAdapter(moshi: Moshi) : JsonAdapter<SpeechBubbleBanner>() {

    /**
     * The order here matters: selectName returns the index, and the when branches and mask bits 1,
     * 2, 4 and 8 follow it.
     */
    private val options = JsonReader.Options.of(
        "title",
        "description",
        "speech_bubble_component",
        "link"
    )

    /**
     * Title and description share this one adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val speechBubbleComponentAdapter = moshi.adapter<SpeechBubbleComponent>(
        SpeechBubbleComponent::class.java,
        emptySet(),
        "speechBubble"
    )

    private val linkAdapter = moshi.adapter<Link>(
        Link::class.java,
        emptySet(),
        "link"
    )

    /**
     * Caches the reflective lookup across calls. Concurrent first calls may each look it up and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SpeechBubbleBanner>? = null

    override fun fromJson(reader: JsonReader): SpeechBubbleBanner {
        var title: String? = null
        var description: String? = null
        var speechBubble: SpeechBubbleComponent? = null
        var link: Link? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws instead of falling back to the default. If a key repeats,
                    // the last value wins.
                    title = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    description = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // The error names both the Kotlin property and its JSON key, which differ
                    // here.
                    speechBubble =
                        this.speechBubbleComponentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "speechBubble",
                                "speech_bubble_component",
                                reader
                            )
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    link = this.linkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so every key was read. With only title and
        // link present, mask0 is -1 & ~1 & ~8 = -10, so bits 1 and 2 stay set and description and
        // speechBubble take their defaults.
        if (mask0 == -16) {
            return SpeechBubbleBanner(
                title as String,
                description as String,
                speechBubble as SpeechBubbleComponent,
                link as Link
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = SpeechBubbleBanner::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    SpeechBubbleComponent::class.java,
                    Link::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Unread properties are passed as null. The set bits in mask0 tell the constructor to
            // replace them with defaults, and the final null fills the marker parameter.
            val instance = localConstructor.newInstance(
                title,
                description,
                speechBubble,
                link,
                mask0,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value: SpeechBubbleBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("speech_bubble_component")
        speechBubbleComponentAdapter.toJson(writer, value.speechBubble)

        writer.name("link")
        linkAdapter.toJson(writer, value.link)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 is the result length: 21 + 18 + 1.
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("SpeechBubbleBanner")
            append(')')
        }
    }
}
