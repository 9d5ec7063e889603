/*
 * Converts RewardsProgramInnerItem to and from a JSON object with keys content, heading,
 * progressContent and progressValue. fromJson records which keys appeared in a bit mask and uses
 * the plain constructor only when all four did. Otherwise it calls, through reflection, the
 * constructor that applies the class defaults, caching it for later reads. toJson writes all four
 * keys in order through the same delegate adapters.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardsProgramInnerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsProgramInnerItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "heading",
        "progressContent", "progressValue")

    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java,
        emptySet(), "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "heading")

    /**
     * javaObjectType asks for the boxed Float adapter, so a JSON null can be read as a null
     * progressValue.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "progressValue")

    @Volatile
    private var constructorRef: Constructor<RewardsProgramInnerItem>? = null

    override fun fromJson(reader: JsonReader): RewardsProgramInnerItem {
        var content: Content? = null
        var heading: String? = null
        var progressContent: Content? = null
        var progressValue: Float? = null
        // Bits 0 to 3 track content, heading, progressContent and progressValue, and the plain
        // constructor is used only when all four are cleared, giving 0xfffffff0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = nullableContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // The content adapter is shared by both Content-typed keys, and a JSON null
                    // here still clears bit 2, yielding null instead of the default Content().
                    progressContent = nullableContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    progressValue = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All properties were read; otherwise the synthetic constructor fills in the defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return RewardsProgramInnerItem(
                content,
                heading,
                progressContent,
                progressValue
            )
        } else {
            // Example: input {"heading":"Hi"} leaves the mask at 0xfffffffd, so content and
            // progressContent are built from their defaults, progressValue stays null and heading
            // is "Hi". The trailing null fills the marker parameter.
            val localConstructor: Constructor<RewardsProgramInnerItem> = this.constructorRef ?:
            RewardsProgramInnerItem::class.java.getDeclaredConstructor(Content::class.java,
                String::class.java, Content::class.java, Float::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                content,
                heading,
                progressContent,
                progressValue,
                mask0,
                null
            )
        }
    }

    /**
     * Null fields are handed to the delegates as null, and whether their keys appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RewardsProgramInnerItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableContentAdapter.toJson(writer, value_.content)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("progressContent")
        nullableContentAdapter.toJson(writer, value_.progressContent)
        writer.name("progressValue")
        nullableFloatAdapter.toJson(writer, value_.progressValue)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 prefix characters, 23 in the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RewardsProgramInnerItem")
        append(')')
    }
}
