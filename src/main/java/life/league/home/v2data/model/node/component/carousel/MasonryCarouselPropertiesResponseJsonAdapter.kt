/*
 * Reads and writes MasonryCarouselPropertiesResponse as a JSON object through Moshi. fromJson
 * stores each known key in a local variable and clears one bit of a mask for each key it sees. If
 * all five keys were present, it calls the primary constructor. Otherwise it calls the Kotlin
 * defaults constructor, which it finds by reflection once and caches, so missing keys take their
 * declared defaults. toJson always writes all five keys in the same fixed order.
 */
package life.league.home.v2data.model.node.component.carousel

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryCarouselPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryCarouselPropertiesResponse>() {
    /**
     * The order of these keys sets the indexes that selectName returns in fromJson, so reordering
     * them would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading",
            "headerButtonLabel", "body", "footerButtonLabel", "showProgressDots")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "header")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "showDotsIndicator")

    /**
     * Holds the reflective constructor once it is looked up. It is Volatile so that other threads
     * see it; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryCarouselPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryCarouselPropertiesResponse {
        var showDotsIndicator: Boolean? = false
        reader.beginObject()
        var header: String? = null
        var headerButtonText: String? = null
        var body: String? = null
        var buttonText: String? = null
        // Starts with every bit set, and bit n is cleared when key n is read. For example, reading
        // only heading and body clears bits 0 and 2, which gives 0xfffffffa.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default;
                    // only a key that is absent gets the default.
                    header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                            "heading", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    headerButtonText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("headerButtonText", "headerButtonLabel",
                                    reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                            "body", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    buttonText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("buttonText", "footerButtonLabel", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    showDotsIndicator = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("showDotsIndicator", "showProgressDots",
                                    reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means the low five bits are all clear, so every key was read and every local
        // holds a parsed, non-null value.
        return if (mask0 == 0xffffffe0.toInt()) {
            MasonryCarouselPropertiesResponse(
                header = header as String,
                headerButtonText = headerButtonText as String,
                body = body as String,
                buttonText = buttonText as String,
                showDotsIndicator = showDotsIndicator!!
            )
        } else {
            // This constructor takes the mask and a marker after the fields. Each set bit tells it
            // to use the default for that parameter and ignore the null or placeholder passed in
            // its place.
            val localConstructor = this.constructorRef ?:
                    MasonryCarouselPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                header,
                headerButtonText,
                body,
                buttonText,
                showDotsIndicator,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws here, so a caller that needs to write nulls must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryCarouselPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.header)
        writer.name("headerButtonLabel")
        stringAdapter.toJson(writer, value_.headerButtonText)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("footerButtonLabel")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("showProgressDots")
        booleanAdapter.toJson(writer, value_.showDotsIndicator)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(55)
            .append("GeneratedJsonAdapter(MasonryCarouselPropertiesResponse)")
            .toString()
    }
}
