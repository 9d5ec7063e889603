/*
 * Converts ContentType to and from a JSON object with a single optional sys key. fromJson uses a
 * bit mask to record whether sys was present. If it was, fromJson calls the Kotlin constructor
 * directly. Otherwise it calls the synthetic default-argument constructor, found by reflection, so
 * the declared default applies.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sys")

    private val nullableSysAdapter: JsonAdapter<Sys?> =
            moshi.adapter(Sys::class.java, emptySet(), "sys")

    // Default-argument constructor, looked up once and cached
    @Volatile
    private var constructorRef: Constructor<ContentType>? = null

    public override fun fromJson(reader: JsonReader): ContentType {
        reader.beginObject()
        var sys: Sys? = null
        // A set bit 0 means sys was not supplied and should take its default, and -1 sets every
        // bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sys = nullableSysAdapter.fromJson(reader)
                    // The value -2 clears bit 0, which marks sys as supplied even when its JSON
                    // value was null.
                    mask = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return ContentType(
                sys = sys
            )
        }
        // The reflective lookup is cached in the volatile field, so later calls on any thread
        // reuse it instead of searching again.
        val localConstructor: Constructor<ContentType> = this.constructorRef
                ?: ContentType::class.java.getDeclaredConstructor(Sys::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A mask with bit 0 set makes the synthetic constructor substitute the default for sys,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(sys, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value_: ContentType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sys")
        nullableSysAdapter.toJson(writer, value_.sys)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ContentType").append(')')
    }
}
