/*
 * Converts MasonryTextSmallVisualAttributes to and from JSON by hand, using one shared String
 * adapter for six fields and a list adapter for badges. Reading walks the object once, matches
 * each key against a fixed option table and clears one mask bit for each property it finds. That
 * mask then picks between the plain constructor and a defaults constructor found by reflection,
 * which is cached after first use. Writing always emits all seven keys in table order, so the
 * output reads back with no defaults applied.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryTextSmallVisualAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryTextSmallVisualAttributes>() {
    /**
     * Key order here fixes the index that selectName returns: title is 0 and badges is 6, and each
     * when branch below relies on that position.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "overline", "description", "image", "image_alt_text",
            "link_url", "badges")

    /**
     * One adapter serves all six String properties, since they all need the same conversion.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfMasonryWidgetBadgeModelAdapter:
            JsonAdapter<List<MasonryWidgetBadgeModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetBadgeModel::class.java),
            emptySet(), "badges")

    /**
     * Holds the defaults constructor once it is found; the volatile field lets a constructor
     * stored by one thread be seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<MasonryTextSmallVisualAttributes>? = null

    override fun fromJson(reader: JsonReader): MasonryTextSmallVisualAttributes {
        var title: String? = null
        var overline: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var deeplinkUrl: String? = null
        var badges: List<MasonryWidgetBadgeModel>? = null
        // Starts with every bit set; bit n is cleared when the property at option index n is read,
        // so a bit still set marks a property that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, because
                    // the property type is non-null.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    overline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overline",
                        "overline", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "image", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    imageContentDescription = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("imageContentDescription", "image_alt_text", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    deeplinkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl",
                        "link_url", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    badges = listOfMasonryWidgetBadgeModelAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("badges", "badges", reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All seven properties were present, so no defaults are needed
        if (mask0 == 0xffffff80.toInt()) {
            return MasonryTextSmallVisualAttributes(
                title = title!!,
                overline = overline!!,
                description = description!!,
                imageUrl = imageUrl!!,
                imageContentDescription = imageContentDescription!!,
                deeplinkUrl = deeplinkUrl!!,
                badges = badges!!
            )
        } else {
            val localConstructor: Constructor<MasonryTextSmallVisualAttributes>? =
                this.constructorRef
            // Looks up the Kotlin constructor that takes the seven values, an Int bitmask and a
            // marker; each set mask bit tells it to replace that argument with its default.
            val constructor = localConstructor ?:
            MasonryTextSmallVisualAttributes::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing properties are passed as null here; the constructor ignores them because
            // their mask bits are set, and the trailing null fills the marker slot.
            return constructor.newInstance(
                title,
                overline,
                description,
                imageUrl,
                imageContentDescription,
                deeplinkUrl,
                badges,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryTextSmallVisualAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty strings and empty badge lists are written out rather than left out, so reading the
        // output back never needs defaults.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("overline")
        stringAdapter.toJson(writer, value_.overline)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("image_alt_text")
        stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("link_url")
        stringAdapter.toJson(writer, value_.deeplinkUrl)
        writer.name("badges")
        listOfMasonryWidgetBadgeModelAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }

    /**
     * The 54 is only the starting buffer capacity; the text built is the same every time.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("MasonryTextSmallVisualAttributes").append(')')
        }
}
