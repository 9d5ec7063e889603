/*
 * Converts ExitScreen to and from a JSON object with six snake_case keys. fromJson reads keys in
 * any order into nullable locals and clears one mask bit per key it sees. If every key was seen,
 * it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor, which it
 * finds by reflection and caches. toJson writes all six keys in a fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ExitScreenJsonAdapter(moshi: Moshi) : JsonAdapter<ExitScreen>() {
    override fun fromJson(reader: JsonReader): ExitScreen {
        var title: String? = null
        var imageId: String? = null
        var description: String? = null
        var buttonOk: String? = null
        var buttonNo: String? = null
        var frictionScreen: FrictionScreen? = null

        // Bits 0 to 5 stand for the six properties in constructor order. A bit still set after
        // reading means that key was absent, so its property takes the Kotlin default.
        var intMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A JSON null for any string key throws, while an absent key falls back to the
                    // default.
                    if (title == null) throw unexpectedNull("title", "title", reader)
                    intMask = intMask and 1.inv()
                }
                1 -> {
                    imageId = stringAdapter.fromJson(reader)
                    if (imageId == null) throw unexpectedNull("imageId", "image_id", reader)
                    intMask = intMask and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw unexpectedNull("description", "description", reader)
                    intMask = intMask and 4.inv()
                }
                3 -> {
                    buttonOk = stringAdapter.fromJson(reader)
                    if (buttonOk == null) throw unexpectedNull("buttonOk", "button_ok", reader)
                    intMask = intMask and 8.inv()
                }
                4 -> {
                    buttonNo = stringAdapter.fromJson(reader)
                    if (buttonNo == null) throw unexpectedNull("buttonNo", "button_no", reader)
                    intMask = intMask and 16.inv()
                }
                5 -> {
                    frictionScreen = nullableFrictionScreenAdapter.fromJson(reader)
                    // An explicit JSON null here still clears the bit, so null is passed as given.
                    intMask = intMask and 32.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, including nested ones, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has only the low six bits cleared. For example, if only title is present the
        // mask is 0xFFFFFFFE, and the other five properties get their defaults.
        return if (intMask == 0xFFFFFFC0.toInt()) {
            // All parameters present, call the constructor directly
            ExitScreen(
                title = title!!,
                imageId = imageId!!,
                description = description!!,
                buttonOk = buttonOk!!,
                buttonNo = buttonNo!!,
                frictionScreen = frictionScreen
            )
        } else {
            if (constructorRef == null) {
                val constructor = ExitScreen::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FrictionScreen::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // For each set bit, the defaults constructor ignores the value passed (null here) and
            // uses the declared default. The trailing null fills the marker parameter.
            constructorRef!!.newInstance(
                title, imageId, description, buttonOk, buttonNo, frictionScreen, intMask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExitScreen?) {
        // Callers that must write null have to wrap this adapter with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image_id")
        stringAdapter.toJson(writer, value_.imageId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("button_ok")
        stringAdapter.toJson(writer, value_.buttonOk)
        writer.name("button_no")
        stringAdapter.toJson(writer, value_.buttonNo)
        writer.name("friction_screen")
        nullableFrictionScreenAdapter.toJson(writer, value_.frictionScreen)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExitScreen)"

    /**
     * The order of these names sets the indexes matched in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image_id", "description", "button_ok", "button_no", "friction_screen")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableFrictionScreenAdapter: JsonAdapter<FrictionScreen?> = moshi.adapter(FrictionScreen::class.java, emptySet(), "frictionScreen")

    @Volatile
    private var constructorRef: Constructor<ExitScreen>? = null
}
