/*
 * Converts AssessmentResponseSummary to and from JSON objects keyed response_text and
 * response_status, with one String adapter serving both fields. Reading records in a bitmask which
 * keys appeared, so an absent key falls back to the data class default while an explicit JSON null
 * throws. Writing emits both keys every time.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssessmentResponseSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssessmentResponseSummary>() {
    /**
     * Option indexes match the when branches in fromJson: 0 is response_text, 1 is
     * response_status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response_text",
        "response_status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "responseText")

    @Volatile
    private var constructorRef: Constructor<AssessmentResponseSummary>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AssessmentResponseSummary)"

    override fun fromJson(reader: JsonReader): AssessmentResponseSummary {
        var responseText: String? = null
        var responseStatus: String? = null
        // Starts with every bit set; bit 0 stays set while response_text is absent, bit 1 while
        // response_status is absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "responseText", "response_text", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    responseStatus = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("responseStatus", "response_status", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits turns -1 into 0xfffffffc, meaning both keys were read, so the plain
        // constructor receives the two values directly.
        if (mask == 0xfffffffc.toInt()) {
            return AssessmentResponseSummary(responseText!!, responseStatus!!)
        } else {
            // Otherwise Kotlin's defaults constructor, taking the mask and a marker, is looked up
            // once and cached; each set bit makes its parameter use the declared default, so with
            // only response_text present the mask is 0xfffffffe and responseStatus becomes empty.
            val localConstructor: Constructor<AssessmentResponseSummary> =
                this.constructorRef ?: AssessmentResponseSummary::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(responseText, responseStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AssessmentResponseSummary?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response_text")
        stringAdapter.toJson(writer, value.responseText)
        writer.name("response_status")
        stringAdapter.toJson(writer, value.responseStatus)
        writer.endObject()
    }
}
