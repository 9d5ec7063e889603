/*
 * Converts MultipleSelectionAnswer to and from a JSON object keyed by the class's @Json names.
 * fromJson reads keys in any order into nullable locals and records in a bitmask which defaulted
 * parameters appeared. When all six appeared it calls the primary constructor; otherwise it
 * reflectively calls the Kotlin default-arguments constructor, cached in constructorRef. toJson
 * writes all seven keys in a fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class MultipleSelectionAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultipleSelectionAnswer>() {

    /**
     * Key order defines the indexes selectName returns, so it must match the when branches and
     * mask bits in fromJson.
     */
    private val options = JsonReader.Options.of("id", "text", "description", "value", "is_user_preference", "preference_tags", "properties")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isUserPreference")
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    /**
     * Resolved only on the first read that omits a key; concurrent first reads may each resolve
     * it, and any of the identical results may be kept.
     */
    @Volatile
    private var constructorRef: Constructor<MultipleSelectionAnswer>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MultipleSelectionAnswer {
        var id: String? = null
        var text: String? = null
        var description: String? = null
        var value_: String? = null
        // This false is never used: when the key is absent, bit 0x10 stays set and the constructor
        // applies its own default.
        var isUserPreference: Boolean? = false
        var tags: List<String>? = null
        var properties: List<String>? = null
        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key.
            when (reader.selectName(options)) {
                // id has no default, so it clears no mask bit; for every key an explicit JSON null
                // throws rather than falling back to a default.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isUserPreference = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUserPreference", "is_user_preference", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "preference_tags", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    properties = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys are dropped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Bit 0 is never cleared, so with all six defaulted keys present the mask is -1 with bits
        // 1 to 6 cleared, which is -127, and every non-null assertion holds.
        if (mask == -0x7F) return MultipleSelectionAnswer(
            id ?: throw Util.missingProperty("id", "id", reader),
            text!!,
            description!!,
            value_!!,
            isUserPreference!!,
            tags!!,
            properties!!
        )

        // Seven parameters, then the Int mask and the marker type that Kotlin appends to its
        // synthetic default-arguments constructor; each set mask bit makes it substitute that
        // parameter's declared default.
        val localConstructor: Constructor<MultipleSelectionAnswer> = this.constructorRef
            ?: MultipleSelectionAnswer::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Example: JSON with only id and value gives mask -1 with bit 3 cleared, which is -9, so
        // value_ is kept and the other five take their defaults.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            text,
            description,
            value_,
            isUserPreference,
            tags,
            properties,
            mask,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, answer: MultipleSelectionAnswer?) {
        // A null answer is rejected; callers needing null output must wrap this adapter with
        // nullSafe().
        if (answer == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, answer.id)
        writer.name("text")
        stringAdapter.toJson(writer, answer.text)
        writer.name("description")
        stringAdapter.toJson(writer, answer.description)
        writer.name("value")
        stringAdapter.toJson(writer, answer.value)
        writer.name("is_user_preference")
        booleanAdapter.toJson(writer, answer.isUserPreference)
        writer.name("preference_tags")
        listOfStringAdapter.toJson(writer, answer.tags)
        writer.name("properties")
        listOfStringAdapter.toJson(writer, answer.properties)

        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of the label.
     */
    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(MultipleSelectionAnswer)") }
}
