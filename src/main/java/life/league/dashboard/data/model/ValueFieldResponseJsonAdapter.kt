/*
 * Converts ValueFieldResponse to and from JSON with Moshi. fromJson matches each key against a
 * fixed name table and decodes it with a per-type delegate adapter. It records in a bitmask which
 * defaulted properties arrived, and the mask then picks between the plain constructor and the
 * Kotlin default-argument constructor, which is found by reflection and cached in constructorRef.
 * toJson writes all nine properties in declaration order through the same delegates, which are
 * resolved once from the Moshi instance when the adapter is built.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValueFieldResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValueFieldResponse>() {
    /**
     * The order of names here fixes the indices that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fieldType", "placeholderCopy", "fieldKeyName", "fieldLabel", "hint", "unit", "min",
        "max", "options"
    )

    /**
     * One String delegate serves fieldType, placeholderCopy, fieldKeyName and unit; a null it
     * returns is turned into an unexpectedNull error at each use.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java, emptySet(), "fieldType")

    /**
     * Used for fieldLabel and hint, so an explicit JSON null is kept as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(), "fieldLabel")

    /**
     * The boxed Float type lets min and max hold null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(
            Float::class.javaObjectType, emptySet(), "min")

    /**
     * Decodes the options array element by element; an explicit JSON null gives a null list, not
     * the emptyList default.
     */
    private val nullableListOfValueOptionResponseAdapter: JsonAdapter<List<ValueOptionResponse>?> =
        moshi.adapter<List<ValueOptionResponse>?>(
            Types.newParameterizedType(List::class.java, ValueOptionResponse::class.java), emptySet(),
            "options")

    /**
     * Caches the reflective constructor lookup; it is volatile so a value stored by one thread is
     * seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ValueFieldResponse>? = null

    override fun fromJson(reader: JsonReader): ValueFieldResponse {
        var fieldType: String? = null
        var placeholderCopy: String? = null
        var fieldKeyName: String? = null
        var fieldLabel: String? = null
        var hint: String? = null
        var unit: String? = null
        var min: Float? = null
        var max: Float? = null
        var options: List<ValueOptionResponse>? = null
        // Every bit starts set, and bit n stands for constructor parameter n; clearing a bit marks
        // that property as read from JSON. Only bits 1 and 3 to 8, the seven defaulted properties,
        // are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index in options, or -1 for a name not listed; when a key
            // repeats, the later value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // This field is required and non-null: an explicit null throws here, while a
                // missing key is caught after the loop by missingProperty.
                0 -> fieldType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldType",
                    "fieldType", reader)
                1 -> {
                    placeholderCopy = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("placeholderCopy", "placeholderCopy", reader)
                    // Clears bit 1 (0xfffffffd), marking placeholderCopy as present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> fieldKeyName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fieldKeyName", "fieldKeyName", reader)
                3 -> {
                    fieldLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    min = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    max = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    options = nullableListOfValueOptionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == 0xfffffe05.toInt()) {
            return ValueFieldResponse(
                fieldType = fieldType ?: throw Util.missingProperty("fieldType", "fieldType", reader),
                placeholderCopy = placeholderCopy as String,
                fieldKeyName = fieldKeyName ?: throw Util.missingProperty("fieldKeyName", "fieldKeyName", reader),
                fieldLabel = fieldLabel,
                hint = hint,
                unit = unit as String,
                min = min,
                max = max,
                options = options
            )
        } else {
            // For example, with only fieldType, fieldKeyName and unit in the JSON, mask0 is
            // 0xffffffdf. The constructor taking the nine parameters plus an Int mask and a marker
            // then uses the default for each still-set bit, so placeholderCopy becomes "" and
            // options becomes an empty list.
            val localConstructor = constructorRef ?: ValueFieldResponse::
                class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the lookup so that later calls skip the reflection.
                    this.constructorRef = it
            }
            // The required fields are still checked here; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                fieldType ?: throw Util.missingProperty("fieldType", "fieldType", reader),
                placeholderCopy,
                fieldKeyName ?: throw Util.missingProperty("fieldKeyName", "fieldKeyName", reader),
                fieldLabel,
                hint,
                unit,
                min,
                max,
                options,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, nulls included, under the same names that fromJson reads, so its
     * output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: ValueFieldResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("fieldType")
            stringAdapter.toJson(writer, value_.fieldType)
            writer.name("placeholderCopy")
            stringAdapter.toJson(writer, value_.placeholderCopy)
            writer.name("fieldKeyName")
            stringAdapter.toJson(writer, value_.fieldKeyName)
            writer.name("fieldLabel")
            nullableStringAdapter.toJson(writer, value_.fieldLabel)
            writer.name("hint")
            nullableStringAdapter.toJson(writer, value_.hint)
            writer.name("unit")
            stringAdapter.toJson(writer, value_.unit)
            writer.name("min")
            nullableFloatAdapter.toJson(writer, value_.min)
            writer.name("max")
            nullableFloatAdapter.toJson(writer, value_.max)
            writer.name("options")
            nullableListOfValueOptionResponseAdapter.toJson(writer, value_.options)
            writer.endObject()
            return
        }
    }

    /**
     * buildString(40) only presizes the buffer; the text names the adapted class.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ValueFieldResponse").append(')')
    }
}
