/*
 * Reads and writes RiskLabelPropertiesResponse JSON and uses a two-bit mask to record which of
 * label and style appeared. When both are present it calls the constructor directly. Otherwise it
 * uses a cached reflective defaults constructor, so each missing key becomes an empty string.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

class RiskLabelPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RiskLabelPropertiesResponse>() {
    private val options = JsonReader.Options.of("label", "style")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi, String::class.java, "label", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<RiskLabelPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): RiskLabelPropertiesResponse {
        var label: String? = null
        var style: String? = null
        // Bit 0 tracks label and bit 1 tracks style; a bit still set after the loop means that key
        // was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of falling back to the empty default.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. Example: if only label is present, the mask is
        // left at 0xfffffffe, so the reflective path runs and style becomes an empty string.
        if (mask0 == 0xfffffffc.toInt()) {
            return RiskLabelPropertiesResponse(
                    label = label!!,
                    style = style!!
            )
        } else {
            var localConstructor: Constructor<RiskLabelPropertiesResponse>? = constructorRef
            if (localConstructor == null) {
                // The synthetic constructor that fills in default values for the fields not set in the mask
                val constructorParams = arrayOf(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = RiskLabelPropertiesResponse::class.java.getDeclaredConstructor(*constructorParams)
                constructorRef = localConstructor
            }
            // label or style may be null here, and its set mask bit makes the constructor replace
            // it with the default.
            return localConstructor.newInstance(
                    label,
                    style,
                    mask0,
                    null
            )
        }
    }

    /**
     * Both fields are always written, so an empty label or style is output as an empty string
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, value: RiskLabelPropertiesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("style")
        stringAdapter.toJson(writer, value.style)
        writer.endObject()
    }

    /**
     * 49 is the length of the adapter name string passed next.
     */
    override fun toString(): String = StringConcatUtils.concatWithCapacity(49,
            "GeneratedJsonAdapter(RiskLabelPropertiesResponse)", "toString(...)")
}
