/*
 * Converts CalloutAttribute to and from a JSON object with three required string keys. Reading
 * fills one local variable per matched key, skips keys not in options, and builds the object only
 * after the whole JSON object is consumed. A key present with a null value fails at once with
 * unexpectedNull. A key never seen fails afterwards with missingProperty, since no field has a
 * default. Writing emits all three keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CalloutAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<CalloutAttribute>() {
    /**
     * selectName returns the index of a name in this list, so the when branches must stay in step
     * with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "image",
            "image_alt_text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "description")

    public override fun fromJson(reader: JsonReader): CalloutAttribute {
        var description: String? = null
        var image: String? = null
        var imageAltText: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                1 -> image = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image", "image", reader)
                2 -> imageAltText = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageAltText", "image_alt_text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only description and image throws missingProperty naming
        // imageAltText and image_alt_text.
        return CalloutAttribute(
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            imageAltText = imageAltText ?: throw Util.missingProperty("imageAltText",
                    "image_alt_text", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CalloutAttribute?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("image")
        stringAdapter.toJson(writer, value_.image)

        writer.name("image_alt_text")
        stringAdapter.toJson(writer, value_.imageAltText)

        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CalloutAttribute").append(')')
    }
}
