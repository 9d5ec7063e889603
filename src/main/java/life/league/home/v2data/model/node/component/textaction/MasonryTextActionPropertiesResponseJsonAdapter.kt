/*
 * Reads and writes the text-action properties JSON object one key at a time. fromJson matches each
 * key by index, decodes text with a non-null string adapter and the rest with a nullable one, and
 * records in a bitmask which keys appeared. With all five present it calls the constructor
 * directly; otherwise it uses the Kotlin default-arguments constructor through reflection, cached
 * in constructorRef, so absent keys take the data class defaults.
 */
package life.league.home.v2data.model.node.component.textaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextActionPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryTextActionPropertiesResponse>() {
    /**
     * Looked up on first need and then reused; Volatile publishes the cached value across threads,
     * and threads that race only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryTextActionPropertiesResponse>? = null

    /**
     * The order of these keys fixes the indices 0 to 4 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "icon",
        "indicator",
        "size",
        "variant",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "icon",
    )

    override fun fromJson(reader: JsonReader): MasonryTextActionPropertiesResponse {
        var text: String? = null
        var icon: String? = null
        var indicator: String? = null
        var size: String? = null
        var variant: String? = null
        // All bits start set, and each key found clears its own bit (text 1, icon 2, indicator 4,
        // size 8, variant 16), so a bit still set marks an absent key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for text is rejected, while a missing text key is
                    // allowed and later falls back to the empty-string default.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader,
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    indicator = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    variant = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the reader
                    // stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means the low five bits are all cleared, so every key was present; with only text
        // and icon present, the mask ends as -4 and the reflective branch runs.
        return if (mask == -32) {
            MasonryTextActionPropertiesResponse(
                text = text!!,
                icon = icon,
                indicator = indicator,
                size = size,
                variant = variant,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryTextActionPropertiesResponse> =
                this.constructorRef ?: MasonryTextActionPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The set bits of mask tell this constructor which arguments to replace with their
            // defaults, so a null text becomes an empty string here; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                text,
                icon,
                indicator,
                size,
                variant,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryTextActionPropertiesResponse?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("indicator")
        nullableStringAdapter.toJson(writer, value_.indicator)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("variant")
        nullableStringAdapter.toJson(writer, value_.variant)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("MasonryTextActionPropertiesResponse").append(')')
    }
}
