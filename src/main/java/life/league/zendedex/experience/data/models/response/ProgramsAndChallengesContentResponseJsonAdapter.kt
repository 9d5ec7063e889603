/*
 * Converts ProgramsAndChallengesContentResponse to and from a JSON object with the keys
 * suffixText, currentText and image. fromJson reads the keys in any order and rejects JSON null
 * for the two text fields. It records in a bit mask which of those two appeared, and that mask
 * picks between the plain constructor and a reflective one that lets the class fill in absent
 * parameters. toJson writes all three keys in a fixed order.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramsAndChallengesContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramsAndChallengesContentResponse>() {

    /**
     * selectName returns a key's position in this list, so this order sets the case numbers in
     * fromJson; names not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suffixText", "currentText", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "suffixText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<ProgramsAndChallengesContentResponse>? = null

    override fun fromJson(reader: JsonReader): ProgramsAndChallengesContentResponse {
        // All bits start set; bit 0 is cleared when suffixText is read and bit 1 when currentText
        // is read, so a bit still set marks a parameter that was not supplied.
        var mask = 0xffffffff.toInt()

        var suffixText: String? = null
        var currentText: String? = null
        var image: String? = null
        return try {
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys are consumed together with their values so the reader is
                        // positioned on the next name.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        suffixText = stringAdapter.fromJson(reader)
                        if (suffixText == null) {
                            throw Util.unexpectedNull("suffixText", "suffixText", reader)
                        }
                        mask = mask and 0xfffffffe.toInt()
                    }
                    1 -> {
                        currentText = stringAdapter.fromJson(reader)
                        if (currentText == null) {
                            throw Util.unexpectedNull("currentText", "currentText", reader)
                        }
                        mask = mask and 0xfffffffd.toInt()
                    }
                    2 -> {
                        // image may be null and has no bit in the mask.
                        image = nullableStringAdapter.fromJson(reader)
                    }
                }

            }

            reader.endObject()

            // 0xfffffffc means bits 0 and 1 were both cleared, so both texts arrived and the
            // direct constructor can take them. If only suffixText came, mask is 0xfffffffe and
            // the reflective branch runs.
            if (mask == 0xfffffffc.toInt()) {
                ProgramsAndChallengesContentResponse(
                    suffixText = suffixText!!,
                    currentText = currentText!!,
                    image = image
                )
            } else {

                val localConstructor: Constructor<ProgramsAndChallengesContentResponse>? = constructorRef
                // The trailing int and marker parameters select the constructor Kotlin generates
                // for default arguments, where each set mask bit makes the class use its default
                // for that parameter.
                val constructor: Constructor<ProgramsAndChallengesContentResponse> =
                    localConstructor ?: ProgramsAndChallengesContentResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

                constructor.newInstance(
                    suffixText, currentText, image, mask, null
                )
            }
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    override fun toJson(
        writer: JsonWriter,
        response: ProgramsAndChallengesContentResponse?,
    ) {
        if (response == null) {
            // Null objects are refused here; callers that need null output must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("suffixText")
        stringAdapter.toJson(writer, response.suffixText)

        writer.name("currentText")
        stringAdapter.toJson(writer, response.currentText)

        writer.name("image")
        nullableStringAdapter.toJson(writer, response.image)

        writer.endObject()

    }

    override fun toString() = buildString(58) {
        append("GeneratedJsonAdapter(").append("ProgramsAndChallengesContentResponse").append(')')
    }
}
