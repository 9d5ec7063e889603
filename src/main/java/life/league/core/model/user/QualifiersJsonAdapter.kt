/*
 * Converts Qualifiers to and from JSON with Moshi, mapping the single JSON key to the Boolean
 * property. fromJson skips unknown keys and uses a bit mask to record whether the property was
 * present. When it was missing, fromJson calls the Kotlin default-argument constructor so that the
 * declared default applies. That reflective constructor is looked up once and then cached in a
 * volatile field. toJson always writes the key, even when the value is false.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QualifiersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Qualifiers>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("insurance_administered_by_third_party")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "insuranceAdministeredByThirdParty"
    )

    @Volatile
    private var constructorRef: Constructor<Qualifiers>? = null

    override fun fromJson(reader: JsonReader): Qualifiers {
        // Bit set for each parameter left at its default value
        var mask0 = -1

        var insuranceAdministeredByThirdParty = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an exception; it is not treated as
                    // false.
                    insuranceAdministeredByThirdParty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "insuranceAdministeredByThirdParty",
                        "insurance_administered_by_third_party",
                        reader
                    )
                    // Clearing bit 0 marks the property as supplied, so -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All bits except bit 0 stay set, so this test passes only when the key was read.
        return if (mask0 == 0xfffffffe.toInt()) {
            Qualifiers(
                insuranceAdministeredByThirdParty = insuranceAdministeredByThirdParty
            )
        } else {
            // This uses Kotlin's synthetic constructor (value, mask, marker); bit 0 set in the
            // mask makes it use the default value.
            val localConstructor: Constructor<Qualifiers> = constructorRef ?: Qualifiers::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                insuranceAdministeredByThirdParty,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Qualifiers?) {
        // Use nullSafe() on this adapter to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insurance_administered_by_third_party")
        booleanAdapter.toJson(writer, value_.insuranceAdministeredByThirdParty)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter").append("(").append("Qualifiers").append(")")
        }
}
