/*
 * Converts MasonryAccordionPropertiesResponse to and from JSON with Moshi. fromJson matches each
 * key by index against options, reads the value with that property's adapter, and clears one bit
 * of an int mask per property read. When all four keys were present it calls the constructor
 * directly; otherwise it passes the mask to the Kotlin default-argument constructor, found by
 * reflection and cached in constructorRef, so absent keys take the data class defaults. toJson
 * writes all four keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.accordion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryAccordionPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryAccordionPropertiesResponse>() {

    /**
     * Key order here fixes the indexes 0 to 3 that selectName returns in fromJson, and each index
     * owns one mask bit: heading is bit 0, isExpanded bit 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("heading", "headingSize", "dividerPosition", "isExpanded")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "headingText"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "headingSize"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isExpanded"
    )

    /**
     * Default-argument constructor, looked up on first need and then reused; concurrent first
     * calls may each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryAccordionPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryAccordionPropertiesResponse {
        var headingText: String? = null
        var headingSize: String? = null
        var dividerPosition: String? = null
        var isExpanded: Boolean? = false

        // Each cleared bit marks a parameter that was read from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headingText = stringAdapter.fromJson(reader)
                    // An explicit JSON null for heading, dividerPosition or isExpanded throws
                    // rather than falling back to the default; only headingSize accepts null.
                    if (headingText == null) {
                        throw Util.unexpectedNull("headingText", "heading", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    headingSize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    dividerPosition = stringAdapter.fromJson(reader)
                    if (dividerPosition == null) {
                        throw Util.unexpectedNull("dividerPosition", "dividerPosition", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    isExpanded = booleanAdapter.fromJson(reader)
                    if (isExpanded == null) {
                        throw Util.unexpectedNull("isExpanded", "isExpanded", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Keys not in options are skipped with their values; a repeated known key
                    // overwrites the earlier value and clears the same bit again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four parameters were present, so no defaults are needed.
        if (mask == 0xfffffff0.toInt()) {
            return MasonryAccordionPropertiesResponse(
                @Suppress("UNCHECKED_CAST") headingText as String,
                headingSize,
                dividerPosition as String,
                isExpanded as Boolean,
            )
        }
        // For example {"heading":"Hi","isExpanded":true} leaves mask 0xfffffff6, so bits 1 and 2
        // stay set and this path gives headingSize null and dividerPosition the empty string.
        val localConstructor: Constructor<MasonryAccordionPropertiesResponse> =
            constructorRef ?: MasonryAccordionPropertiesResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Values whose mask bit is still set are replaced by the defaults inside the constructor;
        // the trailing null fills its marker parameter.
        return localConstructor.newInstance(
            headingText,
            headingSize,
            dividerPosition,
            isExpanded,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, response: MasonryAccordionPropertiesResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, response.headingText)
        writer.name("headingSize")
        // Whether a null headingSize appears in the output depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, response.headingSize)
        writer.name("dividerPosition")
        stringAdapter.toJson(writer, response.dividerPosition)
        writer.name("isExpanded")
        booleanAdapter.toJson(writer, response.isExpanded)
        writer.endObject()
    }

    /**
     * Capacity 56 is the exact length of the built text.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("MasonryAccordionPropertiesResponse").append(')')
        }
}
