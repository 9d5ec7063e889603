/*
 * Reads and writes HistoryLinks as a JSON object with optional "next" and "self" string keys, both
 * handled by one nullable string adapter. fromJson clears one mask bit per key it sees. When both
 * keys appeared it calls the plain constructor; otherwise it calls a defaults constructor found by
 * reflection and cached in constructorRef. toJson always writes both keys.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryLinksJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryLinks>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("next", "self")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Looked up only on the first read missing a key; volatile so other threads see the cached
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryLinks>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(HistoryLinks)") }

    override fun fromJson(reader: JsonReader): HistoryLinks {
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask = -1
        var next: String? = null
        var self: String? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so it replaces the default.
                    mask = mask and (0x1u.inv().toInt())
                }
                1 -> {
                    self = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2u.inv().toInt())
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present. With only "next"
        // present the mask is -2, so the defaults constructor gives self its default.
        if (mask == (-4)) {
            return HistoryLinks(next, self)
        } else {
            val localConstructor: Constructor<HistoryLinks> =
                this.constructorRef ?: HistoryLinks::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(next, self, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, links: HistoryLinks?) {
        // A null HistoryLinks needs the adapter wrapped with nullSafe().
        if (links == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        nullableStringAdapter.toJson(writer, links.next)
        writer.name("self")
        nullableStringAdapter.toJson(writer, links.self)
        writer.endObject()
    }
}
