/*
 * Converts JSON objects with title, description and icon_id keys to and from
 * OnboardingPage.AdditionalInfo.Content. The snake_case key icon_id maps to the iconId property in
 * both directions. fromJson skips unrecognised keys and throws when any of the three values
 * decodes to null. It clears mask bits 0, 1 and 2 as the keys are read. A full set goes to the
 * constructor directly, and a partial set goes through a cached reflective constructor that fills
 * in defaults.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OnboardingPage_AdditionalInfo_ContentJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingPage.AdditionalInfo.Content>() {

    /**
     * Index order here fixes the case numbers below: 0 title, 1 description, 2 icon_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "icon_id"
    )
    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Volatile so a constructor cached by one thread is seen by others; until then each caller may
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingPage.AdditionalInfo.Content>? = null

    override fun fromJson(reader: JsonReader): OnboardingPage.AdditionalInfo.Content {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var iconId: String? = null
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name must be skipped before the value, because selectName does not
                    // consume an unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    iconId = stringAdapter.fromJson(reader)
                    if (iconId == null) {
                        // The error names both the Kotlin property iconId and the JSON key
                        // icon_id, so messages can point at either.
                        throw Util.unexpectedNull("iconId", "icon_id", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // All three keys read clears bits 0 to 2, leaving 0xfffffff8; missing only description
        // leaves 0xfffffffa, so the reflective path defaults that one parameter.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are provided, invoke the constructor directly
            return OnboardingPage.AdditionalInfo.Content(
                title = title!!,
                description = description!!,
                iconId = iconId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnboardingPage.AdditionalInfo.Content> =
                this.constructorRef
                    ?: OnboardingPage.AdditionalInfo.Content::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                title,
                description,
                iconId,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingPage.AdditionalInfo.Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        // Writes the JSON key icon_id, not the property name, so the output reads back through the
        // same options list.
        writer.name("icon_id")
        stringAdapter.toJson(writer, value_.iconId)

        writer.endObject()
    }

    /**
     * 59 is the exact result length: 21 for the prefix, 37 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString (59) {
        append("GeneratedJsonAdapter(").append("OnboardingPage.AdditionalInfo.Content").append(')')
    }
}
