/*
 * Moshi adapter between JSON objects and EmergencyContactJson, where the phoneNumber property maps
 * to the JSON key number. Reading tracks the keys it sees in a bit mask. It builds the object
 * directly when all four keys appear, and otherwise uses the cached reflective defaults
 * constructor so absent keys keep the declared defaults. Writing emits countryCode, name, number
 * and relationship every time.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmergencyContactJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmergencyContactJson>() {
    /**
     * The third option is number, so a payload keyed phoneNumber is skipped as unknown and the
     * property stays empty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "name", "number", "relationship")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countryCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<EmergencyContactJson>? = null

    public override fun fromJson(reader: JsonReader): EmergencyContactJson {
        var countryCode = 1
        var name = ""
        var phoneNumber = ""
        var relationship = ""
        // Bit i stays set while property i is absent; -1 means nothing has been seen yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // Null is rejected for countryCode even though the property has a default.
                    if(value == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    } else {
                        countryCode = value
                    }
                    // $mask = $mask and (1 shl i).inv()
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    } else {
                        name = value
                    }
                    // $mask = $mask and (1 shl i).inv()
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The error names both the Kotlin property phoneNumber and the JSON key
                        // number.
                        throw Util.unexpectedNull("phoneNumber", "number", reader)
                    } else {
                        phoneNumber = value
                    }
                    // $mask = $mask and (1 shl i).inv()
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("relationship", "relationship", reader)
                    } else {
                        relationship = value
                    }
                    // $mask = $mask and (1 shl i).inv()
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // For example, the object {countryCode: 44, number: "5"} clears bits 0 and 2, giving
        // 0xFFFFFFFA, so name and relationship then come from their defaults via reflection.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All fields were present, so the constructor can be called directly
            return EmergencyContactJson(
                countryCode = countryCode,
                name = name,
                phoneNumber = phoneNumber,
                relationship = relationship
            )
        } else {
            // Reflection fallback
            @Suppress("UNCHECKED_CAST") var localConstructor: Constructor<EmergencyContactJson>? = this
                .constructorRef
            // getDeclaredConstructor throws if no constructor has this signature, so changing the
            // property list means updating these types.
            if (localConstructor == null) {
                val paramTypes: Array<Class<*>?> = arrayOf(
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                @Suppress("DEPRECATION")
                localConstructor = EmergencyContactJson::class.java.getDeclaredConstructor(*paramTypes)
                constructorRef = localConstructor
            }
            // The constructor ignores the arguments for masked properties, so the local
            // placeholders need only match the parameter types.
            return localConstructor.newInstance(
                countryCode,
                name,
                phoneNumber,
                relationship,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: EmergencyContactJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        intAdapter.toJson(writer, value_.countryCode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // Written under number, the same key fromJson reads, so the output reads back into the
        // same values.
        writer.name("number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("relationship")
        stringAdapter.toJson(writer, value_.relationship)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EmergencyContactJson)"
}
