/*
 * Reads and writes SpeechBubbleBanner JSON under the keys title, description,
 * speech_bubble_component and link, delegating nested objects to adapters resolved from Moshi at
 * construction. fromJson tracks the keys it reads in a bitmask and uses the plain constructor only
 * when all four appear. Otherwise it reflectively calls the defaults constructor, cached in
 * constructorRef, so each absent key takes its default. Every property rejects an explicit JSON
 * null.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthneedspages.models.Link

@StabilityInferred(parameters = 0)
class SpeechBubbleBannerJsonAdapter(moshi: Moshi) : JsonAdapter<SpeechBubbleBanner>() {

    /**
     * Looked up only when some key is missing and kept for later calls; volatile makes the stored
     * value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SpeechBubbleBanner>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "speech_bubble_component",
        "link",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val speechBubbleComponentAdapter: JsonAdapter<SpeechBubbleComponent> =
        moshi.adapter(SpeechBubbleComponent::class.java, emptySet(), "speechBubble")
    private val linkAdapter: JsonAdapter<Link> =
        moshi.adapter(Link::class.java, emptySet(), "link")

    /**
     * mask0 starts with all bits set, and the keys at options index 0 to 3 clear bits 0 to 3 in
     * turn; no key is required. With only title present, mask0 ends as 0xfffffffe, so description,
     * speechBubble and link fall back to their defaults.
     */
    override fun fromJson(reader: JsonReader): SpeechBubbleBanner {
        var mask0 = -1
        var arg0: String? = null
        var arg1: String? = null
        var arg2: SpeechBubbleComponent? = null
        var arg3: Link? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    arg0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    arg1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    arg2 = speechBubbleComponentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("speechBubble", "speech_bubble_component", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    arg3 = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (mask0 == 0xfffffff0.toInt()) {
            return SpeechBubbleBanner(
                arg0!!,
                arg1!!,
                arg2!!,
                arg3!!
            )
        }

        // Some fields were absent: use the synthetic defaults constructor with the presence mask.
        val constructor =
            this.constructorRef ?: SpeechBubbleBanner::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                SpeechBubbleComponent::class.java,
                Link::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Absent properties arrive here as null with their bit set, which tells the constructor to
        // substitute the default; the last null fills the marker parameter.
        return constructor.newInstance(
            arg0,
            arg1,
            arg2,
            arg3,
            mask0,
            null
        )
    }

    /**
     * Writes all four keys in options order; a null banner throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SpeechBubbleBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("speech_bubble_component")
        speechBubbleComponentAdapter.toJson(writer, value_.speechBubble)

        writer.name("link")
        linkAdapter.toJson(writer, value_.link)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SpeechBubbleBanner").append(')')
    }
}
