/*
 * Reads and writes MasonryWidgetBadgeModel as a JSON object with keys body, image, imageAltText
 * and backgroundColor for text, iconUrl, iconContentDescription and backgroundColor. fromJson
 * consumes the object key by key and tracks each present field as a cleared bit of an int mask. It
 * then builds the model directly when all four arrived, or through the cached Kotlin defaults
 * constructor otherwise. toJson emits all four keys unconditionally, so a round trip turns missing
 * keys into explicit empty strings.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryWidgetBadgeModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryWidgetBadgeModel>() {
    /**
     * Each name's position is the selectName result that a branch below matches on.
     */
    private val options = JsonReader.Options.of("body", "image", "imageAltText", "backgroundColor")

    /**
     * This single adapter handles all four fields, since every one of them is a String.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<MasonryWidgetBadgeModel>? = null
    override fun fromJson(reader: JsonReader): MasonryWidgetBadgeModel {
        var text: String? = null
        var iconUrl: String? = null
        var iconContentDescription: String? = null
        var backgroundColor: String? = null

        // Bits 0 to 3 stand for body, image, imageAltText and backgroundColor, and reading a key
        // clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null value throws rather than falling back to the empty
                    // default, which only applies when the key is missing entirely.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "body", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "image", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    iconContentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconContentDescription", "imageAltText", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Keys outside the options list are skipped with their values, whatever their
                    // type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"body":"New"} leaves the mask at 0xfffffffe, so this test fails and the
        // defaults constructor fills the other three properties with empty strings.
        if (mask == 0xfffffff0.toInt()) {
            // Calling constructor directly as we have all arguments, no need to also mask
            // defaults as arguments here
            return MasonryWidgetBadgeModel(
                text = text as String,
                iconUrl = iconUrl as String,
                iconContentDescription = iconContentDescription as String,
                backgroundColor = backgroundColor as String
            )
        }

        // The constructor is looked up once and reused; a race on first use only repeats the
        // lookup.
        val localConstructor = constructorRef ?:
            MasonryWidgetBadgeModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            text,
            iconUrl,
            iconContentDescription,
            backgroundColor,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryWidgetBadgeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.text)
        writer.name("image")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.iconContentDescription)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    /**
     * Capacity 45 is exact: 21 characters of prefix, 23 of class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MasonryWidgetBadgeModel").append(')')
    }
}
