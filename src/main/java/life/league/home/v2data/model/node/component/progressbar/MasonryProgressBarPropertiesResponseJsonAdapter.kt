/*
 * Converts MasonryProgressBarPropertiesResponse to and from JSON with Moshi, mapping keys such as
 * currentText, image and imageAltText onto differently named properties. Reading walks the object
 * once, hands each value to a per-type adapter and records in a bit mask which of the 13
 * properties appeared. When all appeared the primary constructor is called directly. Otherwise a
 * reflectively found defaults constructor receives the mask so Kotlin fills absent properties with
 * their declared defaults. Writing emits every property under its JSON key in a fixed order.
 */
package life.league.home.v2data.model.node.component.progressbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryProgressBarPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryProgressBarPropertiesResponse>() {

    /**
     * Each name's position here is the index selectName returns, and the when branches in fromJson
     * depend on it, so reordering this list without reordering those branches would store values
     * in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eyebrow",
        "heading",
        "progress",
        "currentText",
        "suffixText",
        "image",
        "imageAltText",
        "footerText",
        "emphasizeCurrentValue",
        "emphasizeFooterText",
        "tooltipLabel",
        "tooltipIcon",
        "tooltipContent",
    )

    /**
     * One String adapter serves all eight non-null text properties; it yields null for a JSON
     * null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "eyebrow",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "progress",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "emphasizeCurrentValue",
        )

    /**
     * Used only for the tooltip properties, where a JSON null is kept as null instead of raising
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "tooltipLabel",
        )

    /**
     * Holds the defaults constructor after the first lookup; Volatile makes the stored reference
     * visible to other threads, though two threads racing on the first call may each do the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryProgressBarPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryProgressBarPropertiesResponse {
        // Object-typed locals stay null when their key is absent; that null goes to the defaults
        // constructor, which ignores it because the matching mask bit is still set.
        var eyebrow: String? = null
        var heading: String? = null
        // Progress and the two flags start at 0 and false, not null, because the defaults
        // constructor takes primitive int and boolean parameters and reflection cannot unbox a
        // null into them.
        var progress: Int? = 0
        var currentLabel: String? = null
        var suffixLabel: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var footerText: String? = null
        var emphasizeCurrentValue: Boolean? = false
        var emphasizeFooterText: Boolean? = false
        var tooltipLabel: String? = null
        var tooltipIcon: String? = null
        var tooltipContent: String? = null
        // A cleared bit marks a property read from JSON; bits still set fall back to the defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index for a known key, or -1 for any other; a
            // repeated key is read again and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    eyebrow = stringAdapter.fromJson(reader)
                    // A JSON null for a non-null property throws JsonDataException naming the
                    // property and its JSON key instead of falling back to the default.
                    if (eyebrow == null) {
                        throw Util.unexpectedNull(
                            "eyebrow",
                            "eyebrow",
                            reader,
                        )
                    } else {
                        // Clears bit 0 for eyebrow; each later branch clears the next bit in
                        // options order, up to 0x1000 for tooltipContent.
                        mask = mask and 0x1.inv()
                    }
                }

                1 -> {
                    heading = stringAdapter.fromJson(reader)
                    if (heading == null) {
                        throw Util.unexpectedNull(
                            "heading",
                            "heading",
                            reader,
                        )
                    } else {
                        mask = mask and 0x2.inv()
                    }
                }

                2 -> {
                    progress = intAdapter.fromJson(reader)
                    if (progress == null) {
                        throw Util.unexpectedNull(
                            "progress",
                            "progress",
                            reader,
                        )
                    } else {
                        mask = mask and 0x4.inv()
                    }
                }

                3 -> {
                    currentLabel = stringAdapter.fromJson(reader)
                    if (currentLabel == null) {
                        throw Util.unexpectedNull(
                            "currentLabel",
                            "currentText",
                            reader,
                        )
                    } else {
                        mask = mask and 0x8.inv()
                    }
                }

                4 -> {
                    suffixLabel = stringAdapter.fromJson(reader)
                    if (suffixLabel == null) {
                        throw Util.unexpectedNull(
                            "suffixLabel",
                            "suffixText",
                            reader,
                        )
                    } else {
                        mask = mask and 0x10.inv()
                    }
                }

                5 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull(
                            "imageUrl",
                            "image",
                            reader,
                        )
                    } else {
                        mask = mask and 0x20.inv()
                    }
                }

                6 -> {
                    imageContentDescription = stringAdapter.fromJson(reader)
                    if (imageContentDescription == null) {
                        throw Util.unexpectedNull(
                            "imageContentDescription",
                            "imageAltText",
                            reader,
                        )
                    } else {
                        mask = mask and 0x40.inv()
                    }
                }

                7 -> {
                    footerText = stringAdapter.fromJson(reader)
                    if (footerText == null) {
                        throw Util.unexpectedNull(
                            "footerText",
                            "footerText",
                            reader,
                        )
                    } else {
                        mask = mask and 0x80.inv()
                    }
                }

                8 -> {
                    emphasizeCurrentValue = booleanAdapter.fromJson(reader)
                    if (emphasizeCurrentValue == null) {
                        throw Util.unexpectedNull(
                            "emphasizeCurrentValue",
                            "emphasizeCurrentValue",
                            reader,
                        )
                    } else {
                        mask = mask and 0x100.inv()
                    }
                }

                9 -> {
                    emphasizeFooterText = booleanAdapter.fromJson(reader)
                    if (emphasizeFooterText == null) {
                        throw Util.unexpectedNull(
                            "emphasizeFooterText",
                            "emphasizeFooterText",
                            reader,
                        )
                    } else {
                        mask = mask and 0x200.inv()
                    }
                }

                10 -> {
                    tooltipLabel = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for null, so an explicit null tooltipLabel stays
                    // null while an absent one becomes the empty-string default.
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    tooltipIcon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    tooltipContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                -1 -> {
                    // Unknown keys are consumed with their values so the reader stays positioned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1fff covers bits 0 to 12, so this holds only when all 13 keys were read. Example: an
        // object with only heading and progress clears bits 1 and 2, leaving low bits 0x1ff9, so
        // the else branch runs.
        if (mask == 0x1fff.inv()) {
            // Each non-null property's bit is cleared only after its null check passes, so these
            // !! assertions cannot fail here.
            return MasonryProgressBarPropertiesResponse(
                eyebrow = eyebrow!!,
                heading = heading!!,
                progress = progress!!,
                currentLabel = currentLabel!!,
                suffixLabel = suffixLabel!!,
                imageUrl = imageUrl!!,
                imageContentDescription = imageContentDescription!!,
                footerText = footerText!!,
                emphasizeCurrentValue = emphasizeCurrentValue!!,
                emphasizeFooterText = emphasizeFooterText!!,
                tooltipLabel = tooltipLabel,
                tooltipIcon = tooltipIcon,
                tooltipContent = tooltipContent
            )
        } else {
            // The parameter list mirrors the primary constructor followed by an int mask and the
            // marker; adding, removing or reordering a data class property requires changing this
            // list and the newInstance arguments together.
            val constructor = constructorRef ?: MasonryProgressBarPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,String::class.java,Int::class.javaPrimitiveType,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Boolean::class.javaPrimitiveType,Boolean::class.javaPrimitiveType,String::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Kotlin's defaults constructor uses the declared default for each parameter whose
            // mask bit is set and the passed value otherwise; the trailing null fills the marker
            // slot.
            return constructor.newInstance(eyebrow,heading,progress,currentLabel,suffixLabel,imageUrl,imageContentDescription,footerText,emphasizeCurrentValue,emphasizeFooterText,tooltipLabel,tooltipIcon,tooltipContent,mask,null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: MasonryProgressBarPropertiesResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 13 keys are written every time in options order; whether a null tooltip appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("eyebrow")
        stringAdapter.toJson(writer, `value`.eyebrow)
        writer.name("heading")
        stringAdapter.toJson(writer, `value`.heading)
        writer.name("progress")
        intAdapter.toJson(writer, `value`.progress)
        writer.name("currentText")
        stringAdapter.toJson(writer, `value`.currentLabel)
        writer.name("suffixText")
        stringAdapter.toJson(writer, `value`.suffixLabel)
        writer.name("image")
        stringAdapter.toJson(writer, `value`.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, `value`.imageContentDescription)
        writer.name("footerText")
        stringAdapter.toJson(writer, `value`.footerText)
        writer.name("emphasizeCurrentValue")
        booleanAdapter.toJson(writer, `value`.emphasizeCurrentValue)
        writer.name("emphasizeFooterText")
        booleanAdapter.toJson(writer, `value`.emphasizeFooterText)
        writer.name("tooltipLabel")
        nullableStringAdapter.toJson(writer, `value`.tooltipLabel)
        writer.name("tooltipIcon")
        nullableStringAdapter.toJson(writer, `value`.tooltipIcon)
        writer.name("tooltipContent")
        nullableStringAdapter.toJson(writer, `value`.tooltipContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MasonryProgressBarPropertiesResponse)"
}
