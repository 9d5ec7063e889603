/*
 * Converts a LinksResponse to and from JSON, mapping the keys self, next and prev onto the
 * properties data, links and title. Every value is a nullable String, so neither a null nor a
 * missing key is rejected. fromJson records in a bit mask which keys appeared. If all three
 * appeared, it calls the primary constructor; otherwise it calls the Kotlin default-arguments
 * constructor through reflection.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class LinksResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LinksResponse>() {
    private val options = JsonReader.Options.of("self", "next", "prev")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "data"
    )

    @Volatile
    private var constructorRef: Constructor<LinksResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LinksResponse {
        var data: String? = null
        var links: String? = null
        var title: String? = null
        // The mask starts with all bits set, and bit 0, 1 or 2 is cleared when self, next or prev
        // is read, even if that value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    links = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, reading only self and next gives -1 & ~1 & ~2 = 0xfffffffc, which is not
        // 0xfffffff8, so the reflective path runs and title takes its default.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            LinksResponse(
                data = data,
                links = links,
                title = title
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LinksResponse> = this.constructorRef ?:
            LinksResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, namely those whose bit
            // is still set, and the trailing null fills the marker parameter.
            localConstructor.newInstance(data, links, title,
                mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LinksResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("self")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.links)
        writer.name("prev")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LinksResponse").append(')')
    }
}
