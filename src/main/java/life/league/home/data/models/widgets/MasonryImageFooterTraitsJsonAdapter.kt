/*
 * Reads and writes the footer traits object, whose only key, "mobile", maps to mobileTraits
 * through a nested adapter taken from Moshi. When "mobile" is present, the plain constructor is
 * used. When it is absent, a reflective constructor, looked up once and cached in constructorRef,
 * lets the class supply its default value.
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
class MasonryImageFooterTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryImageFooterTraits>() {
    @Volatile
    private var constructorRef: Constructor<MasonryImageFooterTraits>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")
    private val masonryImageFooterMobileTraitsAdapter: JsonAdapter<MasonryImageFooterMobileTraits> = moshi.adapter(MasonryImageFooterMobileTraits::class.java, emptySet(), "mobileTraits")

    override fun fromJson(reader: JsonReader): MasonryImageFooterTraits {
        reader.beginObject()
        var mobileTraits: MasonryImageFooterMobileTraits? = null
        // Bit 0 set means mobileTraits takes its default; reading "mobile" sets mask to -2, which
        // is -1 with bit 0 cleared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mobileTraits = masonryImageFooterMobileTraitsAdapter.fromJson(reader)
                    // A "mobile" key holding JSON null fails here instead of falling back to the
                    // default.
                    if (mobileTraits == null) throw Util.unexpectedNull("mobileTraits", "mobile", reader)
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the key was read, so mobileTraits is non-null.
        if (mask == -2) {
            return MasonryImageFooterTraits(mobileTraits!!)
        }
        var constructor: Constructor<MasonryImageFooterTraits>? = constructorRef
        if (constructor == null) {
            constructor = MasonryImageFooterTraits::class.java.getDeclaredConstructor(MasonryImageFooterMobileTraits::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // Here mask is still -1, so the null passed for mobileTraits is replaced by a new default
        // MasonryImageFooterMobileTraits.
        return constructor.newInstance(mobileTraits, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MasonryImageFooterTraits?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("mobile")
        masonryImageFooterMobileTraitsAdapter.toJson(writer, value_.mobileTraits)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MasonryImageFooterTraits").append(')')
    }
}
