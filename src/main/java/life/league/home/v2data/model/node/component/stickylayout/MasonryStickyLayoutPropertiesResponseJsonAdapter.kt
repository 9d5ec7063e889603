/*
 * Reads and writes the sticky layout properties object as JSON through Moshi. fromJson scans the
 * object once and keeps the "spacing" value. A bit in a mask records whether that key was present,
 * and the mask then decides between the plain constructor and a defaults constructor found by
 * reflection. toJson always writes the single "spacing" key. The reflective constructor is looked
 * up once and cached in constructorRef.
 */
package life.league.home.v2data.model.node.component.stickylayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryStickyLayoutPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryStickyLayoutPropertiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spacing")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "spacing")

    @Volatile
    private var constructorRef: Constructor<MasonryStickyLayoutPropertiesResponse>? = null

    public override fun fromJson(reader: JsonReader): MasonryStickyLayoutPropertiesResponse {
        var spacing1: String? = null
        // Every bit starts set. Bit 0 stands for spacing and is cleared only when the key appears,
        // even if its value is a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    spacing1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Keys other than "spacing" are dropped together with their values, so extra
                    // fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"spacing":"8"} leaves the mask at 0xfffffffe and takes this branch. {}
        // keeps it at -1 and takes the reflective branch, which applies the default null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryStickyLayoutPropertiesResponse(spacing1)
        } else {
            // Reflectively invoke the synthetic defaults constructor so missing values get their defaults
            val localConstructor = this.constructorRef ?: MasonryStickyLayoutPropertiesResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The defaults constructor takes the fields, then the mask (a set bit means use the
            // default), then a null marker.
            return localConstructor.newInstance(
                spacing1,
                mask0,
            null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MasonryStickyLayoutPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spacing")
        nullableStringAdapter.toJson(writer, value_.spacing)
        writer.endObject()
    }

    /**
     * 59 is the exact length of the resulting text.
     */
    public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("MasonryStickyLayoutPropertiesResponse").append(')')
    }
}
