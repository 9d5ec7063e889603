/*
 * Moshi adapter that turns a JSON object into ConfigResponseV3 and back. fromJson walks the object
 * once, matches each name to an index through the options table, and fills nullable locals.
 * Afterwards it builds the object with either the plain constructor or the Kotlin defaults
 * constructor, chosen by a bitmask that records whether referenceRange was seen. The delegate
 * adapters are fetched from the Moshi instance once, when the adapter is constructed.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigResponseV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigResponseV3>() {
    /**
     * The order of names here fixes the selectName results 0 to 5 matched in fromJson, so
     * reordering the names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sourceType", "unit", "order", "referenceRange")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val unitResponseV3Adapter: JsonAdapter<UnitResponseV3> = moshi.adapter(UnitResponseV3::class.java, emptySet(), "unit")

    /**
     * The boxed Integer type lets order hold null, which a primitive int adapter would reject.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "referenceRange")

    /**
     * Lazily filled cache of the reflective defaults constructor; concurrent first calls may each
     * look it up and overwrite it with an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigResponseV3>? = null

    override fun fromJson(reader: JsonReader): ConfigResponseV3 {

        var id: String? = null
        var name: String? = null
        var sourceType: String? = null
        var unit: UnitResponseV3? = null
        var order: Int? = null
        var referenceRange: String? = null
        // Bit 5 (value 32) stands for referenceRange, the sixth parameter, and a set bit tells the
        // defaults constructor to apply that default. Starting at -1 marks every bit as set.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here with unexpectedNull, whereas an
                // absent field fails later with missingProperty. If a key repeats, the last value
                // read wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> sourceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceType", "sourceType", reader)
                3 -> unit = unitResponseV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                // There is no null check because order is nullable, so both a JSON null and an
                // absent key leave it null.
                4 -> order = nullableIntAdapter.fromJson(reader)
                5 -> {
                    referenceRange = nullableStringAdapter.fromJson(reader)
                    // This clears only bit 5, giving -33. It does so even when the JSON value is
                    // null, since an explicit null counts as a supplied value rather than a
                    // missing one.
                    mask = 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object with id, name, sourceType, unit and referenceRange "1-5" leaves
        // mask at -33 and takes this branch. Without referenceRange, mask stays -1 and the
        // reflective path runs, so the default applies.
        return if (mask == -33) {
            // All parameters with defaults are set, invoke the constructor directly
            ConfigResponseV3(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                sourceType = sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                order = order,
                referenceRange = referenceRange,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructorRef =
                this.constructorRef ?:
                    // Safe: defaults constructor accepts the 6 parameter types plus Int and marker
                    ConfigResponseV3::class.java.getDeclaredConstructor(
                        String::class.java, // id
                        String::class.java, // name
                        String::class.java, // sourceType
                        UnitResponseV3::class.java, // unit
                        Int::class.javaObjectType, // order (Integer)
                        String::class.java, // referenceRange
                        Int::class.javaPrimitiveType, // mask
                        Util.DEFAULT_CONSTRUCTOR_MARKER, // default marker
                    ).also { ctor -> this.constructorRef = ctor }

            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter. Required fields still raise missingProperty here if they were
            // absent.
            localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader),
                unit ?: throw Util.missingProperty("unit", "unit", reader),
                order,
                referenceRange,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all six names in declaration order, passing each value to the same adapters used for
     * reading.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ConfigResponseV3?,
    ): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()
        name("id")
        stringAdapter.toJson(writer, value_.id)
        name("name")
        stringAdapter.toJson(writer, value_.name)
        name("sourceType")
        stringAdapter.toJson(writer, value_.sourceType)
        name("unit")
        unitResponseV3Adapter.toJson(writer, value_.unit)
        name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        name("referenceRange")
        nullableStringAdapter.toJson(writer, value_.referenceRange)
        endObject()
    }

    /**
     * The capacity of 38 is 21 characters of prefix, 16 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("ConfigResponseV3").append(')') }
}
