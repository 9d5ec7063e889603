/*
 * Converts JSON objects with text and url keys to and from OnboardingPage.AdditionalInfo.CTA.
 * fromJson skips unknown keys, throws when either value decodes to null, and clears one mask bit
 * per key read, with text as bit 0 and url as bit 1. When both keys are present it calls the
 * constructor directly. Otherwise it passes the mask to a cached reflective constructor so the
 * missing values take their defaults. toJson always writes both keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OnboardingPage_AdditionalInfo_CTAJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingPage.AdditionalInfo.CTA>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "url"
    )
    /**
     * text and url share this single String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    /**
     * Holds the reflective constructor after its first lookup so later partial objects skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingPage.AdditionalInfo.CTA>? = null

    override fun fromJson(reader: JsonReader): OnboardingPage.AdditionalInfo.CTA {
        reader.beginObject()
        var text: String? = null
        var url: String? = null
        // -1 means every parameter still needs its default until its key is read; a repeated key
        // overwrites the earlier value and clears the same bit again.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both keys present leaves 0xfffffffc; an object with only text leaves 0xfffffffd, whose
        // bit 1 makes url use its default.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly
            return OnboardingPage.AdditionalInfo.CTA(
                text = text!!,
                url = url!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnboardingPage.AdditionalInfo.CTA> =
                this.constructorRef
                    ?: OnboardingPage.AdditionalInfo.CTA::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that only distinguishes the synthetic
            // constructor's signature.
            return localConstructor.newInstance(
                text,
                url,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null value throws instead of writing JSON null; nullable writes need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: OnboardingPage.AdditionalInfo.CTA?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

    /**
     * 55 matches the built string: 21 prefix characters, 33 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString (55) {
        append("GeneratedJsonAdapter(").append("OnboardingPage.AdditionalInfo.CTA").append(')')
    }
}
