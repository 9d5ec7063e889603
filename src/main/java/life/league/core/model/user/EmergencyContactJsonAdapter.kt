/*
 * Converts between JSON objects and EmergencyContact for Moshi, using the keys countryCode, name,
 * phoneNumber and relationship. fromJson parses each known key with a shared Int or String adapter
 * and records in a bit mask which properties it saw. When all four keys are present, fromJson
 * calls the constructor directly. Otherwise it passes the mask to the Kotlin defaults constructor,
 * which is found once by reflection and then cached, so missing keys take the class defaults.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmergencyContactJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmergencyContact>() {
    /**
     * Option indexes 0 to 3 match the when branches in fromJson, so reordering these names changes
     * which local variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "name", "phoneNumber", "relationship")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countryCode")

    /**
     * One String adapter is shared by all three string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<EmergencyContact>? = null

    public override fun fromJson(reader: JsonReader): EmergencyContact {
        var countryCode = 1
        var name = ""
        var phoneNumber = ""
        var relationship = ""
        // All bits start set, and reading a property clears its bit (countryCode bit 0, name 1,
        // phoneNumber 2, relationship 3), so a bit still set later means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an exception instead of falling back
                    // to the default value.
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
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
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
        // Clearing bits 0 to 3 of -1 gives 0xFFFFFFF0. A JSON object with only name leaves
        // 0xFFFFFFFD, which is not equal, so the reflective path runs.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All fields were present, so the constructor can be called directly
            return EmergencyContact(
                countryCode = countryCode,
                name = name,
                phoneNumber = phoneNumber,
                relationship = relationship
            )
        } else {
            // Reflection fallback
            @Suppress("UNCHECKED_CAST") var localConstructor: Constructor<EmergencyContact>? = this
                .constructorRef
            if (localConstructor == null) {
                // Matches the Kotlin defaults constructor: the four property types, then the int
                // mask, then the marker parameter.
                val paramTypes: Array<Class<*>?> = arrayOf(
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                @Suppress("DEPRECATION")
                localConstructor = EmergencyContact::class.java.getDeclaredConstructor(*paramTypes)
                constructorRef = localConstructor
            }
            // The constructor replaces each argument whose mask bit is set with its declared
            // default, and the trailing null fills the marker slot.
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

    public override fun toJson(writer: JsonWriter, value_: EmergencyContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property even when it holds its default, so the output always has four keys
        // in this order.
        writer.beginObject()
        writer.name("countryCode")
        intAdapter.toJson(writer, value_.countryCode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("relationship")
        stringAdapter.toJson(writer, value_.relationship)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmergencyContact)"
}
