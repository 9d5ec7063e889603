/*
 * Converts AppMessaging to and from JSON with Moshi. fromJson reads the object key by key, keeps
 * the disclaimer value and clears a bit in a mask to record that the key was seen. It then builds
 * the object through the primary constructor, or through Kotlin's synthetic defaults constructor
 * when the key was absent; that constructor is found by reflection and cached. toJson writes the
 * single field back under the same name.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppMessagingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppMessaging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("disclaimer")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "disclaimer")

    @Volatile
    private var constructorRef: Constructor<AppMessaging>? = null

    override fun fromJson(reader: JsonReader): AppMessaging {
        var disclaimer: String? = null
        // Starts with every bit set; bit 0 is cleared once "disclaimer" is read, even when its
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // disclaimer
                    disclaimer = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when the key was seen: -1 and 0xfffffffe gives 0xfffffffe. Otherwise bit 0
        // stays set, and the defaults constructor supplies null.
        if (mask0 == 0xfffffffe.toInt()) {
            return AppMessaging(
                disclaimer = disclaimer
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = AppMessaging::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(disclaimer, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppMessaging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclaimer")
        this.nullableStringAdapter.toJson(writer, value_.disclaimer)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("AppMessaging")
        append(')')
    }
}
