/*
 * Converts Button to and from JSON objects keyed text and icon_id through one shared String
 * adapter. Parsing clears one mask bit per key found, then picks the plain constructor when both
 * appeared, or the defaults constructor so absent keys become empty strings; a JSON null value
 * throws. Serialising writes both keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Button>() {
    /**
     * Index 0 selects text and index 1 selects icon_id in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text",
        "icon_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<Button>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Button)"

    override fun fromJson(reader: JsonReader): Button {
        var text: String? = null
        var iconId: String? = null
        // Bit 0 marks text as unread, bit 1 marks icon_id as unread.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId",
                        "icon_id", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Names outside the options are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when both keys were read, because -1 with bits 0 and 1 cleared is 0xfffffffc.
        if (mask == 0xfffffffc.toInt()) {
            return Button(text!!, iconId!!)
        } else {
            // The reflective lookup runs on first use and is reused afterwards; a mask of
            // 0xfffffffd, for example, means only text arrived, so iconId takes its empty default.
            val localConstructor: Constructor<Button> = this.constructorRef ?:
            Button::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(text, iconId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Button?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("icon_id")
        stringAdapter.toJson(writer, value.iconId)
        writer.endObject()
    }
}
