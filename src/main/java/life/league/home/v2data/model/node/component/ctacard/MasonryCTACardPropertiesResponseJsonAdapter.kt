/*
 * Converts between JSON objects and MasonryCTACardPropertiesResponse by streaming. fromJson
 * matches each key against a fixed options table, reads the value with one shared String adapter
 * and records in a bit mask which of the eight fields were seen. When all eight were seen it calls
 * the primary constructor. Otherwise it calls the Kotlin default-argument constructor, which is
 * found by reflection once and then cached, so that missing fields take their declared defaults.
 * toJson writes all eight keys back under their JSON names.
 */
package life.league.home.v2data.model.node.component.ctacard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryCTACardPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryCTACardPropertiesResponse>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * "heading" and 7 for "buttonIndicator", so reordering either side would put values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading",
        "body", "buttonLabel", "image", "imageAltText", "backgroundColor", "eyebrow",
        "buttonIndicator")

    /**
     * One adapter serves all eight fields, since every property is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Caches the reflected constructor; two threads may each look it up, and whichever stores last
     * wins, since both find the same constructor.
     */
    @Volatile
    private var constructorRef:
        Constructor<MasonryCTACardPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryCTACardPropertiesResponse {
        // Starts with all 32 bits set; each field read clears its own bit, so any set bit among
        // the low eight marks a parameter whose default must be applied.
        var _mask0 = -1
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var buttonText: String? = null
        var iconUrl: String? = null
        var iconContentDescription: String? = null
        var backgroundColor: String? = null
        var eyebrow: String? = null
        var buttonIndicator: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with an error naming both property and key
                    // rather than falling back to the default; a repeated key simply overwrites
                    // the earlier value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "heading", reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "body", reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    buttonText = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("buttonText", "buttonLabel", reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("iconUrl", "image", reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    iconContentDescription = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("iconContentDescription", "imageAltText", reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    eyebrow = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("eyebrow", "eyebrow", reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    buttonIndicator = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("buttonIndicator", "buttonIndicator", reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Equals 0xFFFFFF00 only when all eight low bits were cleared, so every key was present
        // and the non-null assertions below cannot fail.
        if (_mask0 == 0xFFFFFF00.toInt()) {
            return MasonryCTACardPropertiesResponse(
                title = title!!,
                description = description!!,
                buttonText = buttonText!!,
                iconUrl = iconUrl!!,
                iconContentDescription = iconContentDescription!!,
                backgroundColor = backgroundColor!!,
                eyebrow = eyebrow!!,
                buttonIndicator = buttonIndicator!!,
            )
        }
        // The signature is the eight Strings, then the int mask and the marker type, matching the
        // synthetic constructor Kotlin emits for default arguments.
        val localConstructor: Constructor<MasonryCTACardPropertiesResponse> = this.constructorRef ?:
            MasonryCTACardPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: with only "heading" and "body" present the mask is 0xFFFFFFFC, so the six null
        // arguments are ignored and replaced by empty-string defaults.
        return localConstructor.newInstance(
            title,
            description,
            buttonText,
            iconUrl,
            iconContentDescription,
            backgroundColor,
            eyebrow,
            buttonIndicator,
            _mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryCTACardPropertiesResponse?) {
        if (value_ == null) {
            // Null is refused here; callers needing null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written every time, including empty strings, so output from partial
        // input gains keys the input lacked.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.description)
        writer.name("buttonLabel")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("image")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.iconContentDescription)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrow)
        writer.name("buttonIndicator")
        stringAdapter.toJson(writer, value_.buttonIndicator)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("MasonryCTACardPropertiesResponse")
                .append(')')
        }
}
