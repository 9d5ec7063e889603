/*
 * Converts Feedback to and from a JSON object whose only key is feedback_url. fromJson clears bit
 * 0 of a mask when that key is read. It then builds the object with the primary constructor if the
 * key was read, and otherwise with a defaults constructor found by reflection and cached. toJson
 * always writes the single key.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback>() {
    override fun fromJson(reader: JsonReader): Feedback {
        var url: String? = null

        var intMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // A JSON null throws, and only a missing key falls back to the empty default.
                    if (url == null) throw unexpectedNull("url", "feedback_url", reader)
                    intMask = intMask and 1.inv()
                }
                -1 -> {
                    // Keys other than feedback_url are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means bit 0 was cleared, so the key was read. For an empty object the mask
        // stays -1, and the else branch yields an empty url.
        return if (intMask == 0xFFFFFFFE.toInt()) {
            // All parameters present, call the constructor directly
            Feedback(
                url = url!!
            )
        } else {
            if (constructorRef == null) {
                val constructor = Feedback::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            constructorRef!!.newInstance(
                url, intMask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Feedback?) {
        // Null values throw, so wrap with nullSafe to write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("feedback_url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feedback)"

    private val options: JsonReader.Options = JsonReader.Options.of("feedback_url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Feedback>? = null
}
