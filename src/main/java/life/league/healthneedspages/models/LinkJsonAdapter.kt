/*
 * Converts Link to and from a JSON object with string keys "text" and "url" using Moshi's
 * streaming reader and writer. fromJson records in a bitmask which keys it read. If both were
 * read, it calls the two-argument constructor. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection, so the missing value takes its default.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {

    /**
     * selectName returns 0 for text, 1 for url, or -1 for any other key.
     */
    private val options = JsonReader.Options.of("text", "url")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<Link>? = null

    override fun fromJson(reader: JsonReader): Link {
        var text: String? = null
        var url: String? = null
        // Starts with every bit set. Reading a key clears its bit, so a bit still set later marks
        // a parameter that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    url =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. For {"url":"a"}, mask0 ends at -3, so bit 0 stays
        // set and text is defaulted.
        if (mask0 == -4) {
            return Link(
                text as String,
                url as String
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = Link::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            val instance = localConstructor.newInstance(
                text,
                url,
                mask0,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 26 is the result length: 21 + 4 + 1.
        return buildString(26) {
            append("GeneratedJsonAdapter(")
            append("Link")
            append(')')
        }
    }
}
