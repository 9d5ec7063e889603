/*
 * Converts Participant to and from a JSON object with seven known keys. fromJson puts each value
 * it reads into an array slot matching its key's index, and clears one mask bit for each defaulted
 * property it finds. When every defaulted property was present, it calls the primary constructor.
 * Otherwise it widens the array and calls the defaults constructor, found by reflection and cached
 * in constructorRef, so that absent properties get their declared defaults. id has no default and
 * is checked on both paths.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class ParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<Participant>() {
    /**
     * The order fixes the indices returned by selectName, the array slots and the constructor
     * parameter order; all three must stay aligned.
     */
    private val options = JsonReader.Options.of("id", "name", "firstName", "photoUrl", "initials", "role", "roleDisplayName")
    /**
     * Used for id, name, firstName and initials, which reject an explicit JSON null.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Used for photoUrl, role and roleDisplayName, which accept null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "photoUrl")

    @Volatile
    private var constructorRef: Constructor<Participant>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Participant {
        // Bits 1 to 6 stand for parameters 1 to 6. Bit 0 (id) is never cleared because id has no
        // default. For example, reading name and photoUrl gives -1 & ~2 & ~8 = -11.
        var mask0 = -1
        var array = arrayOfNulls<Any>(7)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val fromJson = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    array[0] = fromJson
                }
                1 -> {
                    val fromJson = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    array[1] = fromJson
                    // 0xfffffffd clears bit 1, the bit for name; each later branch clears the bit
                    // matching its own index.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val fromJson = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                    array[2] = fromJson
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val fromJson = nullableStringAdapter.fromJson(reader)
                    array[3] = fromJson
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    val fromJson = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("initials", "initials", reader)
                    array[4] = fromJson
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    val fromJson = nullableStringAdapter.fromJson(reader)
                    array[5] = fromJson
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    val fromJson = nullableStringAdapter.fromJson(reader)
                    array[6] = fromJson
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // -127 is -1 with bits 1 to 6 cleared (-1 - 126), meaning every defaulted key was read, so
        // no default is needed.
        if (mask0 == -127) {
            // id is checked here because the mask never shows whether it was read.
            val value = array[0] as String? ?: throw Util.missingProperty("id", "id", reader)
            return Participant(
                value,
                array[1] as String,
                array[2] as String,
                array[3] as String?,
                array[4] as String,
                array[5] as String?,
                array[6] as String?
            )
        }
        // The defaults constructor takes the seven values, then the mask, then a null marker.
        // Absent slots stay null, and the mask's set bits tell the constructor to substitute
        // defaults for those slots.
        array = Array<Any?>(9) {
            if (it < 7) {
                array[it]
            } else if (it == 7) {
                mask0
            } else {
                null
            }
        }
        // Falls back to the synthetic defaults constructor (values, mask, marker)
        val localConstructorRef = constructorRef
            ?: Participant::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Checked before the call so that a missing id raises missingProperty rather than failing
        // inside the constructor.
        if (array[0] == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return localConstructorRef.newInstance(*array)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Participant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven keys are written in declared order, with no attempt to omit values equal to
        // their defaults.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value_.photoUrl)

        writer.name("initials")
        stringAdapter.toJson(writer, value_.initials)

        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)

        writer.name("roleDisplayName")
        nullableStringAdapter.toJson(writer, value_.roleDisplayName)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Participant").append(')')
    }
}
