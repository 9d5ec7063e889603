/*
 * Converts SpeechBubbleComponent to and from a JSON object with the keys text, profile_image_id
 * and profile_name. All three values are read and written as strings through one shared String
 * adapter. fromJson walks the object once and records in a bitmask which keys appeared. If all
 * three came in, it calls the constructor directly; otherwise it uses a cached reflective
 * constructor so Kotlin fills the missing ones with their defaults. toJson always writes all three
 * keys in that fixed order.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SpeechBubbleComponentJsonAdapter(moshi: Moshi) : JsonAdapter<SpeechBubbleComponent>() {

    /**
     * The order of these keys sets the indexes that selectName returns: 0 for text, 1 for
     * profile_image_id and 2 for profile_name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "profile_image_id",
            "profile_name"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<SpeechBubbleComponent>? = null

    override fun fromJson(reader: JsonReader): SpeechBubbleComponent {
        var text: String? = null
        var profileImageId: String? = null
        var profileName: String? = null
        // Every bit starts set, and each key that is read clears its own bit (1, 2 or 4). A bit
        // still set at the end marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, whatever type those
                    // values have.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws an exception naming both the property and the
                    // key; it does not fall back to a default.
                    text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and (1).inv()
                }

                1 -> {
                    profileImageId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "profileImageId",
                        "profile_image_id",
                        reader
                    )
                    mask0 = mask0 and (2).inv()
                }

                2 -> {
                    profileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileName", "profile_name", reader)
                    mask0 = mask0 and (4).inv()
                }
            }
        }
        reader.endObject()
        // -8 has every bit cleared except the low three, which means all keys appeared. For
        // example, if only text is present, mask0 stays at -2 and the else branch runs.
        if (mask0 == -8) {
            return SpeechBubbleComponent(
                text = text as String,
                profileImageId = profileImageId as String,
                profileName = profileName as String
            )
        } else {
            // The trailing Int carries the mask, and the marker type tells this constructor apart
            // from the primary one.
            val localConstructor: Constructor<SpeechBubbleComponent> = constructorRef ?: SpeechBubbleComponent::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // With mask -2, Kotlin keeps text and uses the defaults for profileImageId and
            // profileName, ignoring the nulls passed in their slots.
            return localConstructor.newInstance(
                text,
                profileImageId,
                profileName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SpeechBubbleComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("profile_image_id")
        stringAdapter.toJson(writer, value.profileImageId)
        writer.name("profile_name")
        stringAdapter.toJson(writer, value.profileName)
        writer.endObject()
    }

    /**
     * A capacity of 43 equals the length of the built text.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("SpeechBubbleComponent").append(')')
        }
}
