/*
 * Reads and writes one AnswerOptions entry of a multi-select answer list with Moshi. fromJson
 * matches each name against a ten-entry table and decodes the value with one of three shared child
 * adapters into a local. It also clears a mask bit for five of the arguments (id, inputType,
 * enableFreeText, isSelected, exclusive) when they appear. When the object ends, a mask with
 * exactly those bits cleared selects the direct constructor; any other mask goes through the
 * reflective defaults constructor cached in constructorRef. toJson writes all ten properties in
 * table order and throws on a null value.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import app.http.util.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputMultiSelectComponentAttributes_AnswerOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputMultiSelectComponentAttributes.AnswerOptions>() {

    /**
     * Each name's position in this list is its branch number in fromJson, from 0 for id through 9
     * for exclusive. New names must be appended, or the when branches renumbered to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "text",
            "subText",
            "value",
            "inputType",
            "enableFreeText",
            "isSelected",
            "freeTextValidation",
            "iconUrl",
            "exclusive"
        )

    /**
     * Shared by all six String properties: id, text, subText, value, inputType and iconUrl. Each
     * of them accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.createJsonAdapter(
        moshi,
        String::class.java,
        "id",
        "adapter(...)"
    )

    /**
     * Shared by enableFreeText, isSelected and exclusive. These are non-null, so a JSON null for
     * any of them throws in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.createJsonAdapter(
        moshi,
        Boolean::class.java,
        "enableFreeText",
        "adapter(...)"
    )

    /**
     * freeTextValidation is nullable, so a JSON null and an absent key both leave it null.
     */
    private val nullableFreeTextValidationAdapter:
        JsonAdapter<InputMultiSelectComponentAttributes.FreeTextValidation?> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            InputMultiSelectComponentAttributes.FreeTextValidation::class.java,
            "freeTextValidation",
            "adapter(...)"
        )

    /**
     * Filled on the first fromJson call that takes the reflective path, then reused by later
     * calls.
     */
    @Volatile
    private var constructorRef: Constructor<InputMultiSelectComponentAttributes.AnswerOptions>? = null

    override fun fromJson(reader: JsonReader): InputMultiSelectComponentAttributes.AnswerOptions {
        var id: String? = null
        var text: String? = null
        var subText: String? = null
        var value: String? = null
        var inputType: String? = null
        var enableFreeText: Boolean = false
        var isSelected: Boolean = false
        var freeTextValidation: InputMultiSelectComponentAttributes.FreeTextValidation? = null
        var iconUrl: String? = null
        var exclusive: Boolean = false
        // Each bit matches a constructor argument position: id is bit 0 (1), inputType bit 4 (16),
        // enableFreeText bit 5 (32), isSelected bit 6 (64) and exclusive bit 9 (512). Reading one
        // of them clears its bit by an and with its complement; for example, -17 is every bit
        // except 16.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null. An explicit null id
                    // therefore reaches the constructor as null instead of being replaced by a
                    // default.
                    mask = mask and -2
                }
                // text
                1 -> text = nullableStringAdapter.fromJson(reader)
                // subText
                2 -> subText = nullableStringAdapter.fromJson(reader)
                // value
                3 -> value = nullableStringAdapter.fromJson(reader)
                // inputType
                4 -> {
                    // As with id, an explicit null inputType still clears bit 4 and is passed
                    // through as null.
                    inputType = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                // enableFreeText
                5 -> {
                    // Only an actual boolean clears bit 5. A JSON null throws before the mask
                    // changes.
                    enableFreeText = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "enableFreeText",
                            "enableFreeText",
                            reader
                        )
                    // Unset the bit for the primary constructor.
                    mask = mask and -33
                }
                // isSelected
                6 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    // Unset the bit for the primary constructor.
                    mask = mask and -65
                }
                // freeTextValidation
                7 -> freeTextValidation = nullableFreeTextValidationAdapter.fromJson(reader)
                // iconUrl
                8 -> iconUrl = nullableStringAdapter.fromJson(reader)
                // exclusive
                9 -> {
                    // exclusive is the tenth argument, so its bit is 9 (value 512).
                    exclusive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exclusive", "exclusive", reader)
                    // Unset the bit for the primary constructor.
                    mask = mask and -513
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -626 is -1 with bits 1, 16, 32, 64 and 512 cleared (1+16+32+64+512 = 625, and ~625 =
        // -626), so this holds only when all five tracked names appeared. Example: an object
        // without isSelected ends at -562, which takes the reflective path, where the set bit 64
        // lets the class default supply isSelected. text, subText, value, freeTextValidation and
        // iconUrl never touch the mask, so their presence does not affect this choice.
        return if (mask == -626) {
            // All parameters with defaults are set, invoke the primary constructor.
            @Suppress("UNCHECKED_CAST")
            InputMultiSelectComponentAttributes.AnswerOptions(
                id,
                text,
                subText,
                value,
                inputType,
                enableFreeText,
                isSelected,
                freeTextValidation,
                iconUrl,
                exclusive
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InputMultiSelectComponentAttributes.AnswerOptions> =
                this.constructorRef
                    ?: InputMultiSelectComponentAttributes.AnswerOptions::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        InputMultiSelectComponentAttributes.FreeTextValidation::class.java,
                        String::class.java,
                        Boolean::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Twelve arguments, matching in order the types given to getDeclaredConstructor: the
            // ten properties, the int mask, then null for the marker parameter.
            localConstructor.newInstance(
                id,
                text,
                subText,
                value,
                inputType,
                enableFreeText,
                isSelected,
                freeTextValidation,
                iconUrl,
                exclusive,
                /* mask = */
                mask,
                /* DefaultConstructorMarker = */
                null
            )
        }
    }

    /**
     * Inside this method, options is the value being written. It shadows the name table field of
     * the same name.
     */
    override fun toJson(
        writer: JsonWriter,
        options: InputMultiSelectComponentAttributes.AnswerOptions?,
    ) {
        // A null entry throws. Callers that need null written must wrap this adapter with
        // nullSafe().
        if (options == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, options.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, options.text)
        writer.name("subText")
        nullableStringAdapter.toJson(writer, options.subText)
        writer.name("value")
        nullableStringAdapter.toJson(writer, options.value)
        writer.name("inputType")
        nullableStringAdapter.toJson(writer, options.inputType)
        writer.name("enableFreeText")
        booleanAdapter.toJson(writer, options.enableFreeText)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, options.isSelected)
        writer.name("freeTextValidation")
        nullableFreeTextValidationAdapter.toJson(writer, options.freeTextValidation)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, options.iconUrl)
        writer.name("exclusive")
        booleanAdapter.toJson(writer, options.exclusive)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(InputMultiSelectComponentAttributes.AnswerOptions)".toString()
}
