/*
 * Reads and writes MasonryExtraSmallVisualTraits as a JSON object with a single "mobile" key,
 * handing the nested value to a Moshi adapter for MasonryExtraSmallVisualMobileTraits. fromJson
 * records in a bitmask whether "mobile" was seen. If it was, fromJson calls the primary
 * constructor. If it was absent, fromJson calls the synthetic defaults constructor so the Kotlin
 * default applies. That constructor is found by reflection on first need and cached in
 * constructorRef.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryExtraSmallVisualTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryExtraSmallVisualTraits>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("mobile")
    private val masonryExtraSmallVisualMobileTraitsAdapter: JsonAdapter<MasonryExtraSmallVisualMobileTraits> = moshi.adapter(MasonryExtraSmallVisualMobileTraits::class.java, emptySet(), "mobile")

    @Volatile
    private var constructorRef: Constructor<MasonryExtraSmallVisualTraits>? = null

    override fun fromJson(reader: JsonReader): MasonryExtraSmallVisualTraits {
        var mobile: MasonryExtraSmallVisualMobileTraits? = null
        // All bits start set, meaning every defaulted parameter is still missing; bit 0 stands for
        // mobile.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for mobile fails here rather than falling back to the
                    // default instance.
                    mobile = masonryExtraSmallVisualMobileTraitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Once mobile is read the mask is 0xfffffffe and the plain constructor runs; an object
        // without it leaves -1, so bit 0 tells the defaults constructor to build the default
        // value.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MasonryExtraSmallVisualTraits(
                mobile = mobile as MasonryExtraSmallVisualMobileTraits
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MasonryExtraSmallVisualTraits> = this.constructorRef ?:
                MasonryExtraSmallVisualTraits::class.java.getDeclaredConstructor(MasonryExtraSmallVisualMobileTraits::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                mobile,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryExtraSmallVisualTraits?) {
        // toJson always writes mobile, even when it equals the default, and rejects a null value
        // unless the adapter is wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        masonryExtraSmallVisualMobileTraitsAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MasonryExtraSmallVisualTraits)"
}
