/*
 * Maps SpeechBubbleComponent to and from a JSON object with keys text, profile_image_id and
 * profile_name, all handled by one string adapter. fromJson clears one mask bit for each key it
 * reads. If all three keys arrived, it calls the constructor directly. Otherwise the reflectively
 * loaded default-argument constructor fills in the class's declared defaults for the missing ones.
 * For a non-null value, toJson always writes the three keys in that order.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpeechBubbleComponentJsonAdapter(moshi: Moshi) : JsonAdapter<SpeechBubbleComponent>() {

    /**
     * Indexes 0, 1 and 2 here match the when branches and mask bits 1, 2 and 4.
     */
    private val options = JsonReader.Options.of("text", "profile_image_id", "profile_name")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<SpeechBubbleComponent>? = null

    override fun fromJson(reader: JsonReader): SpeechBubbleComponent {
        var text: String? = null
        var profileImageId: String? = null
        var profileName: String? = null
        // All bits start set. A bit still set after the loop marks a parameter to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // A key that is present but null throws, and the message names both the
                    // property and its JSON key. An absent key does not throw.
                    profileImageId =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "profileImageId",
                                "profile_image_id",
                                reader
                            )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    profileName =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("profileName", "profile_name", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. For {"text":"hi"}, mask0 ends at -2, so
        // profileImageId and profileName are defaulted.
        if (mask0 == -8) {
            return SpeechBubbleComponent(
                text as String,
                profileImageId as String,
                profileName as String
            )
        } else {
            // The lookup runs once and is then cached. The signature is the three strings, the int
            // mask and Kotlin's marker type.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = SpeechBubbleComponent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            val instance = localConstructor.newInstance(
                text,
                profileImageId,
                profileName,
                mask0,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value: SpeechBubbleComponent?) {
        // Nullable values must go through nullSafe(), which handles null before this adapter is
        // called.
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

    override fun toString(): String {
        // Capacity 43 is the result length: 21 + 21 + 1.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("SpeechBubbleComponent")
            append(')')
        }
    }
}
