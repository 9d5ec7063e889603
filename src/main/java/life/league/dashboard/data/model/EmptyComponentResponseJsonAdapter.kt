/*
 * Converts EmptyComponentResponse to and from JSON objects with Moshi. fromJson matches each key
 * to an index in options, reads the value through one of three delegate adapters, and clears that
 * key's bit in mask. When the object ends, mask picks the path: the plain constructor if all six
 * keys appeared, otherwise a reflective call to the Kotlin defaults constructor, which fills in
 * the declared defaults for absent keys. That reflected constructor is cached in constructorRef
 * and reused by later calls. toJson writes all six keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmptyComponentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmptyComponentResponse>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match, so reordering these names sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading",
        "description",
        "imageAltText",
        "imageUrl",
        "primaryButton",
        "secondaryButton",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "heading",
    )

    /**
     * Shared by description, imageAltText and imageUrl, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    /**
     * Shared by primaryButton and secondaryButton.
     */
    private val nullableButtonActionResponseAdapter: JsonAdapter<ButtonActionResponse?> =
        moshi.adapter(
            ButtonActionResponse::class.java,
            emptySet(),
            "primaryButton",
        )

    /**
     * Looked up on the first call that misses a key. Two concurrent first calls may each look it
     * up, but both look up the same signature, so whichever write lands last is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<EmptyComponentResponse>? = null

    override fun fromJson(reader: JsonReader): EmptyComponentResponse {
        var heading: String? = null
        var description: String? = null
        var imageAltText: String? = null
        var imageUrl: String? = null
        var primaryButton: ButtonActionResponse? = null
        var secondaryButton: ButtonActionResponse? = null
        // Starts with all 32 bits set. Bit n, for n from 0 to 5, is cleared when the key at index
        // n is read, so any bit still set marks a field that should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    heading = stringAdapter.fromJson(reader)
                    // An explicit JSON null for heading is an error. An absent heading is allowed
                    // and falls back to the default "".
                    if (heading == null) {
                        throw Util.unexpectedNull("heading", "heading", reader)
                    }

                    mask = mask and 0x01.inv()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    imageAltText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    primaryButton = nullableButtonActionResponseAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    secondaryButton = nullableButtonActionResponseAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with its low six bits cleared, which happens only when all six keys
        // appeared. Example: JSON with only heading and description leaves mask at 0xfffffffc, so
        // the else branch runs.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EmptyComponentResponse(
                heading = heading!!,
                description = description,
                imageAltText = imageAltText,
                imageUrl = imageUrl,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<EmptyComponentResponse> =
                this.constructorRef ?: EmptyComponentResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, ButtonActionResponse::class.java, ButtonActionResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Each set bit in mask makes the defaults constructor use that parameter's declared
            // default. In the example, the four absent fields become null, and if heading was
            // absent, the null passed for it becomes "". The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(heading, description, imageAltText, imageUrl, primaryButton, secondaryButton, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmptyComponentResponse?) {
        if (value_ == null) {
            // Null values are refused here; callers that need them must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including ones with null values. Whether those nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("imageAltText")
        nullableStringAdapter.toJson(writer, value_.imageAltText)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("primaryButton")
        nullableButtonActionResponseAdapter.toJson(writer, value_.primaryButton)
        writer.name("secondaryButton")
        nullableButtonActionResponseAdapter.toJson(writer, value_.secondaryButton)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EmptyComponentResponse").append(')')
    }
}
