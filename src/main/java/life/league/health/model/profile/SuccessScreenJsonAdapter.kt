/*
 * Converts SuccessScreen to and from a JSON object with the keys title, image_id, description,
 * button_text, button_url and friction_screen. The five text keys share one String adapter and
 * reject JSON null. friction_screen goes through a FrictionScreen adapter that accepts null.
 * fromJson tracks in a bitmask which keys appeared and, unless all six did, builds the object
 * through a cached reflective constructor so Kotlin supplies SuccessScreen's declared defaults:
 * empty strings and a null frictionScreen. toJson writes all six keys in the same fixed order.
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
class SuccessScreenJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessScreen>() {

    /**
     * The position of each key gives the index matched in fromJson, from title at 0 through
     * friction_screen at 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "image_id",
            "description",
            "button_text",
            "button_url",
            "friction_screen"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Kept apart from stringAdapter because friction_screen is the only field allowed to be null.
     */
    private val nullableFrictionScreenAdapter: JsonAdapter<FrictionScreen?> =
        moshi.adapter(FrictionScreen::class.java, emptySet(), "frictionScreen")

    /**
     * Holds the defaults-aware constructor once it has been found, so the reflective lookup
     * normally runs once per adapter; a race between threads only repeats it.
     */
    @Volatile
    private var constructorRef: Constructor<SuccessScreen>? =
        null

    override fun fromJson(reader: JsonReader): SuccessScreen {
        var title: String? = null
        var imageId: String? = null
        var description: String? = null
        var buttonText: String? = null
        var buttonUrl: String? = null
        var frictionScreen: FrictionScreen? = null
        // Starts with all bits set. Keys clear bits 1, 2, 4, 8, 16 and 32, in key order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null for any String field throws instead of defaulting to the empty
                    // string.
                    title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and (1).inv()
                }

                1 -> {
                    imageId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageId", "image_id", reader)
                    mask0 = mask0 and (2).inv()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and (4).inv()
                }

                3 -> {
                    buttonText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttonText", "button_text", reader)
                    mask0 = mask0 and (8).inv()
                }

                4 -> {
                    buttonUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttonUrl", "button_url", reader)
                    mask0 = mask0 and (16).inv()
                }

                5 -> {
                    // There is no null check here. An explicit null still clears bit 32 and stores
                    // null, which is the same value the default would give.
                    frictionScreen = nullableFrictionScreenAdapter.fromJson(reader)
                    mask0 = mask0 and (32).inv()
                }
            }
        }
        reader.endObject()
        // -64 means the low six bits are all clear, so every key was present. For example, JSON
        // with only title and button_url gives -1 & ~1 & ~16 = -18, and the else branch runs.
        if (mask0 == -64) {
            return SuccessScreen(
                title = title as String,
                imageId = imageId as String,
                description = description as String,
                buttonText = buttonText as String,
                buttonUrl = buttonUrl as String,
                frictionScreen = frictionScreen,
            )
        } else {
            // These parameter types must match SuccessScreen's constructor, in order, followed by
            // the Int mask and the marker type. Adding, removing or reordering properties requires
            // the same change here.
            val localConstructor: Constructor<SuccessScreen> =
                this.constructorRef ?: SuccessScreen::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FrictionScreen::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With mask -18, Kotlin keeps title and buttonUrl, replaces imageId, description and
            // buttonText with "", and sets frictionScreen to null.
            return localConstructor.newInstance(
                title,
                imageId,
                description,
                buttonText,
                buttonUrl,
                frictionScreen,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SuccessScreen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image_id")
        stringAdapter.toJson(writer, value.imageId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("button_text")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("button_url")
        stringAdapter.toJson(writer, value.buttonUrl)
        writer.name("friction_screen")
        // frictionScreen can be null, so it is written through the nullable adapter rather than a
        // non-null one.
        nullableFrictionScreenAdapter.toJson(writer, value.frictionScreen)
        writer.endObject()
    }

    /**
     * 35 matches the length of the built string.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SuccessScreen").append(')')
        }
}
