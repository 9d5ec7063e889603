/*
 * Converts a Space to and from a JSON object with a single "sys" key, handing that value to the
 * Sys adapter taken from the Moshi instance. fromJson records in a bitmask whether "sys" appeared.
 * If it did, it calls the plain constructor. If not, it calls a defaults constructor found by
 * reflection and cached after first use.
 */
package life.league.zendedex.activities.legacy.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SpaceJsonAdapter(
    moshi: Moshi
): JsonAdapter<Space>() {

    /**
     * selectName returns 0 for "sys" and -1 for any other name, and the when branches in fromJson
     * rely on that index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sys")

    private val nullableSysAdapter: JsonAdapter<Sys?> =
        moshi.adapter(Sys::class.java, emptySet(), "sys")

    /**
     * Cached after the first lookup; threads racing here each repeat the same lookup at most once.
     */
    @Volatile
    private var constructorRef: Constructor<Space>? = null

    override fun fromJson(reader: JsonReader): Space {
        var sys: Sys? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sys = nullableSysAdapter.fromJson(reader)
                    // Clears bit 0, so reading "sys" turns the mask from -1 into 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matches only when "sys" was read; for an empty object {} the mask stays -1, and the else
        // branch passes it on so the constructor supplies the default for sys.
        return if (mask0 == 0xfffffffe.toInt()) {
            Space(
                sys = sys,
            )
        } else {
            // Finds the constructor taking Sys, the mask and a marker, which Kotlin uses to apply
            // defaults for parameters whose mask bit is still set.
            val localConstructor: Constructor<Space> =
                this.constructorRef ?: Space::class.java.getDeclaredConstructor(Sys::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                sys,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Space?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sys")
        nullableSysAdapter.toJson(writer, value_.sys)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Space)") }
}
