/*
 * Converts DetailResponse objects to and from JSON objects with four string keys for Moshi.
 * fromJson matches each key by its position in options and reads it through the one shared string
 * adapter. It also clears that key's bit in a mask. At the end, the mask picks either the plain
 * constructor or a cached reflective one that fills in defaults for absent keys. toJson always
 * writes all four keys in the same order, and a JSON null for any key fails the read.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailResponse>() {

    /**
     * Positions here are the indices selectName returns, so they must stay in step with branches 0
     * to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("footer", "footerUrl", "secondFooter", "footerAction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "footer"
    )

    /**
     * This is looked up on the first read that lacks a key and reused afterwards. Concurrent first
     * reads may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DetailResponse>? = null

    override fun fromJson(reader: JsonReader): DetailResponse {
        var footer: String? = null
        var footerUrl: String? = null
        var secondFooter: String? = null
        var footerAction: String? = null
        // All bits start set. Bits 0 to 3 stand for footer, footerUrl, secondFooter and
        // footerAction, and each is cleared when its key is read. A repeated key overwrites the
        // earlier value and leaves the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    footer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "footer",
                            "footer", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    footerUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("footerUrl", "footerUrl", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    secondFooter = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "secondFooter",
                            "secondFooter", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    footerAction = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("footerAction", "footerAction", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when all four keys were read, so the non-null assertions
        // below cannot fail.
        if (mask0 == 0xfffffff0.toInt()) {
            return DetailResponse(
                footer = footer!!,
                footerUrl = footerUrl!!,
                secondFooter = secondFooter!!,
                footerAction = footerAction!!
            )
        } else {
            // Kotlin's default-argument constructor takes the mask after the values, and set bits
            // mark parameters to default. With only footer and footerAction read, mask0 is
            // 0xfffffff6, so footerUrl and secondFooter get their defaults.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: DetailResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(
                footer,
                footerUrl,
                secondFooter,
                footerAction,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: DetailResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("footer")
        stringAdapter.toJson(writer, response.footer)
        writer.name("footerUrl")
        stringAdapter.toJson(writer, response.footerUrl)
        writer.name("secondFooter")
        stringAdapter.toJson(writer, response.secondFooter)
        writer.name("footerAction")
        stringAdapter.toJson(writer, response.footerAction)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("DetailResponse").append(')')
        }
    }
}
