/*
 * Reads and writes ProgramEnrollmentLimitModal as a JSON object with the string keys "title" and
 * "description" through Moshi. fromJson stores each value it reads and clears one bit of mask for
 * each of the two keys. It then picks a constructor from the final mask. When both keys were read
 * it uses the plain constructor. Otherwise it uses the reflective constructor that takes the mask,
 * cached in constructorRef. toJson always writes both keys.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramEnrollmentLimitModalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgramEnrollmentLimitModal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    @Volatile
    private var constructorRef: Constructor<ProgramEnrollmentLimitModal>? = null

    override fun fromJson(reader: JsonReader): ProgramEnrollmentLimitModal {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        // Starts with every bit set; title clears bit 0 and description clears bit 1, so -1
        // becomes 0xfffffffe and then 0xfffffffc once both are read.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, so a field can stay null only when
                    // its key is absent.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description",
                            reader)
                    }
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // True only when both keys were read; {"title":"a"} alone leaves 0xfffffffe and takes the
        // reflective branch.
        return if (mask == 0xfffffffc.toInt()) {
            ProgramEnrollmentLimitModal(
                title = title!!,
                description = description!!
            )
        } else {
            val localConstructor: Constructor<ProgramEnrollmentLimitModal> =
                this.constructorRef ?: ProgramEnrollmentLimitModal::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in mask marks a parameter that was not read, and the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(title, description, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProgramEnrollmentLimitModal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ProgramEnrollmentLimitModal")
        append(')')
    }
}
