/*
 * Turns a JSON object into a MasonryContentBlockPropertiesResponse and back, with eight optional
 * nullable string fields. Reading goes through fromJson, which matches keys against the options
 * table, stores each value in a local variable, and clears one bit of a mask for every key it
 * sees. When all eight keys were present, the data class constructor is called directly. Otherwise
 * the cached synthetic defaults constructor is called reflectively, and the mask tells it which
 * parameters fall back to their defaults. Writing emits all eight names in a fixed order.
 */
package life.league.home.v2data.model.node.component.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MasonryContentBlockPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryContentBlockPropertiesResponse>() {
    /**
     * The position of each name is the index that selectName returns, and the when-branch and mask
     * bit in fromJson use that same index, so reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "headingSize",
            "headingEmphasis", "body", "bodySize", "bodyEmphasis", "headingTextAlignment",
            "bodyTextAlignment")

    /**
     * One adapter serves all eight fields because each is a String?; a JSON null comes back as
     * null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "heading")

    /**
     * Looked up lazily on the first read that lacks a key, then reused. Two threads racing here
     * may each do the lookup, and both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryContentBlockPropertiesResponse>? = null

    /**
     * The capacity of 59 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(MasonryContentBlockPropertiesResponse)")
    }

    override fun fromJson(reader: JsonReader): MasonryContentBlockPropertiesResponse {
        var heading: String? = null
        var headingSize: String? = null
        var headingEmphasis: String? = null
        var body: String? = null
        var bodySize: String? = null
        var bodyEmphasis: String? = null
        var headingTextAlignment: String? = null
        var bodyTextAlignment: String? = null
        // -1 sets every bit; bit n stays set while the key at options index n has not been seen,
        // meaning use the default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    heading = this.nullableStringAdapter.fromJson(reader)
                    // Clearing happens even when the value is JSON null, so an explicit null
                    // overrides the default, while a missing key keeps it; a repeated key simply
                    // overwrites the earlier value.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    headingSize = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    headingEmphasis = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    body = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    bodySize = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    bodyEmphasis = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    headingTextAlignment = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    bodyTextAlignment = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with the low eight bits cleared, so it matches only when all eight keys
        // appeared. For JSON with just heading and body, mask0 is -1 & ~1 & ~8 = 0xfffffff6, so
        // the reflective path runs.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryContentBlockPropertiesResponse(
                heading = heading,
                headingSize = headingSize,
                headingEmphasis = headingEmphasis,
                body = body,
                bodySize = bodySize,
                bodyEmphasis = bodyEmphasis,
                headingTextAlignment = headingTextAlignment,
                bodyTextAlignment = bodyTextAlignment
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                MasonryContentBlockPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Kotlin's defaults constructor takes the eight values, then the mask, where a set bit
            // selects that parameter's default, then a marker slot passed as null.
            return localConstructor.newInstance(
                heading,
                headingSize,
                headingEmphasis,
                body,
                bodySize,
                bodyEmphasis,
                headingTextAlignment,
                bodyTextAlignment,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryContentBlockPropertiesResponse?) {
        // A null value is rejected here; nullSafe() wraps this adapter to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        // Every name is written even when its value is null; whether the pair then appears in the
        // output depends on the writer's serializeNulls setting, as usual in Moshi.
        this.nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("headingSize")
        this.nullableStringAdapter.toJson(writer, value_.headingSize)
        writer.name("headingEmphasis")
        this.nullableStringAdapter.toJson(writer, value_.headingEmphasis)
        writer.name("body")
        this.nullableStringAdapter.toJson(writer, value_.body)
        writer.name("bodySize")
        this.nullableStringAdapter.toJson(writer, value_.bodySize)
        writer.name("bodyEmphasis")
        this.nullableStringAdapter.toJson(writer, value_.bodyEmphasis)
        writer.name("headingTextAlignment")
        this.nullableStringAdapter.toJson(writer, value_.headingTextAlignment)
        writer.name("bodyTextAlignment")
        this.nullableStringAdapter.toJson(writer, value_.bodyTextAlignment)
        writer.endObject()
    }
}
