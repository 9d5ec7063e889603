/*
 * Reads and writes MediaPropertiesResponse as a JSON object with the keys mediaSrc, mediaAltText
 * and mediaHeight. fromJson matches each name against options and decodes its value with the
 * shared string or Int adapter. It also clears one mask bit per key seen. The mask then picks
 * either the plain constructor or the Kotlin defaults constructor, which is found by reflection
 * and cached in constructorRef. toJson writes all three keys in the same order.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MediaPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaPropertiesResponse>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mediaSrc", "mediaAltText", "mediaHeight")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mediaSrc")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "mediaHeight")

    @Volatile
    private var constructorRef: Constructor<MediaPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MediaPropertiesResponse {
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when mediaSrc, mediaAltText or
        // mediaHeight is read, even if its value is null. A repeated key is read again and its
        // last value wins.
        var mask0 = -1
        var mediaSrc: String? = null
        var mediaAltText: String? = null
        var mediaHeight: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mediaSrc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    mediaAltText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                2 -> {
                    mediaHeight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }

                else -> { /* Do nothing. */
                }
            }
        }
        reader.endObject()
        // Equal only when the three low bits are all cleared, that is, when every key appeared and
        // no default is needed. With only mediaSrc present the mask is 0xfffffffe, so the else
        // branch runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            MediaPropertiesResponse(
                mediaSrc = mediaSrc,
                mediaAltText = mediaAltText,
                mediaHeight = mediaHeight,
            )
        } else {
            val constructorRef =
                this.constructorRef ?: MediaPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The defaults constructor replaces each argument whose mask bit is still set with its
            // declared default, here null.
            constructorRef.newInstance(
                mediaSrc,
                mediaAltText,
                mediaHeight,
                mask0,
                null /* DefaultConstructorMarker */,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MediaPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaSrc")
        nullableStringAdapter.toJson(writer, value_.mediaSrc)
        writer.name("mediaAltText")
        nullableStringAdapter.toJson(writer, value_.mediaAltText)
        writer.name("mediaHeight")
        nullableIntAdapter.toJson(writer, value_.mediaHeight)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("MediaPropertiesResponse")
        append(')')
    }
}
