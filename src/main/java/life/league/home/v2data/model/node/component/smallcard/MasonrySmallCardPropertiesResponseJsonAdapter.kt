/*
 * Converts the small-card properties object between JSON and MasonrySmallCardPropertiesResponse
 * with Moshi, mapping wire keys such as heading, eyebrow, body, image and badgeBackgroundColor
 * onto differently named Kotlin properties. fromJson reads the object once, keeping each value in
 * a local and clearing that key's bit in a mask. If all eight keys arrived, it calls the primary
 * constructor. Otherwise it hands the mask to the Kotlin defaults constructor, which is looked up
 * by reflection once and cached in constructorRef. toJson writes all eight keys back in a fixed
 * order.
 */
package life.league.home.v2data.model.node.component.smallcard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.shared.MasonryBadgeResponse

@StabilityInferred(parameters = 0)
internal class MasonrySmallCardPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonrySmallCardPropertiesResponse>() {
    /**
     * selectName returns the position of a key in this list, so the order must match the when
     * branches in fromJson: 0 is heading and 7 is badges.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading",
        "eyebrow",
        "body",
        "image",
        "imageAltText",
        "badgeBackgroundColor",
        "imageAlignment",
        "badges",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfMasonryBadgeResponseAdapter: JsonAdapter<List<MasonryBadgeResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MasonryBadgeResponse::class.java), emptySet(), "badges")

    /**
     * Holds the defaults constructor after its first reflective lookup. Volatile publishes it to
     * other threads, and a race only makes two threads each look up an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonrySmallCardPropertiesResponse>? = null

    /**
     * 56 is the exact length of the text built: 21 characters for "GeneratedJsonAdapter(", 34 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("MasonrySmallCardPropertiesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonrySmallCardPropertiesResponse {
        var title: String? = null
        var overline: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var badgesBackgroundColourHexCode: String? = null
        var imageAlignment: String? = null
        var badges: List<MasonryBadgeResponse>? = null

        // Bit i stands for constructor parameter i, and a set bit means that parameter takes its
        // default. The mask starts with every bit set, and reading key i clears bit i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null is rejected, whereas an absent key
                    // just leaves its bit set.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "heading", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    overline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overline", "eyebrow", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "body", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    imageContentDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    badgesBackgroundColourHexCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("badgesBackgroundColourHexCode", "badgeBackgroundColor", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    imageAlignment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageAlignment", "imageAlignment", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    badges = listOfMasonryBadgeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges", "badges", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // An unknown key has both its name and its value skipped, so the reader is
                    // back at the next name. A repeated known key overwrites its local and clears
                    // the same bit again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with bits 0 to 7 cleared, so every key was read non-null and the casts
        // below hold. For example, an object without "badges" leaves 0xffffff80, fails this test
        // and takes the reflective path with bit 7 set.
        if (mask0 == 0xffffff00.toInt()) {
            return MasonrySmallCardPropertiesResponse(
                title as String,
                overline as String,
                description as String,
                imageUrl as String,
                imageContentDescription as String,
                badgesBackgroundColourHexCode as String,
                imageAlignment as String,
                badges as List<MasonryBadgeResponse>,
            )
        }

        // This is the shape Kotlin gives the constructor that fills in defaults: the eight
        // properties, then an Int mask, then a marker parameter.
        val localConstructor = this.constructorRef ?: MasonrySmallCardPropertiesResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Locals that were never read are still null. Each one whose mask bit is set is replaced
        // by that parameter's default, and the trailing null fills the marker.
        return localConstructor.newInstance(
            title,
            overline,
            description,
            imageUrl,
            imageContentDescription,
            badgesBackgroundColourHexCode,
            imageAlignment,
            badges,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: MasonrySmallCardPropertiesResponse?,
    ) {
        // Null is refused instead of being written as JSON null; the message names the nullSafe
        // wrapper for nullable use.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, response.title)
        writer.name("eyebrow")
        stringAdapter.toJson(writer, response.overline)
        writer.name("body")
        stringAdapter.toJson(writer, response.description)
        writer.name("image")
        stringAdapter.toJson(writer, response.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, response.imageContentDescription)
        writer.name("badgeBackgroundColor")
        stringAdapter.toJson(writer, response.badgesBackgroundColourHexCode)
        writer.name("imageAlignment")
        stringAdapter.toJson(writer, response.imageAlignment)
        writer.name("badges")
        listOfMasonryBadgeResponseAdapter.toJson(writer, response.badges)
        writer.endObject()
    }
}
