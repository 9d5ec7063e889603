/*
 * Converts a Qualifiers value to and from a JSON object with three boolean keys. While reading, a
 * bit mask records which keys were present, so that missing keys fall back to the defaults
 * declared on Qualifiers. A complete object uses the ordinary constructor, and a partial one uses
 * the synthetic defaults constructor, which is looked up by reflection once and cached.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QualifiersJsonAdapter(moshi: Moshi) : JsonAdapter<Qualifiers>() {
    /**
     * selectName returns a key's position in this list (0 to 2), and the when branches in fromJson
     * match on those positions, so the two must be reordered together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("insurance_administered_by_third_party", "childrens_health_insurance_program_user", "is_easy_plan_user")

    /**
     * One boolean adapter serves all three keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "insuranceAdministeredByThirdParty")

    /**
     * Concurrent first calls may each look up and store the constructor, and any of the stored
     * values works the same.
     */
    @Volatile
    private var constructorRef: Constructor<Qualifiers>? = null

    override fun fromJson(reader: JsonReader): Qualifiers {
        var insuranceAdministeredByThirdParty = false
        var chipUser = false
        var bririBexUser = false

        // The mask starts with every bit set, and reading each key clears its bit. For example,
        // with only "is_easy_plan_user" present, -1 and 4.inv() gives 0xfffffffb, so bits 0 and 1
        // stay set and the first two parameters take their defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the key throws an error instead of falling back to the
                    // default.
                    insuranceAdministeredByThirdParty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceAdministeredByThirdParty", "insurance_administered_by_third_party", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    chipUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chipUser", "childrens_health_insurance_program_user", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    bririBexUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bririBexUser", "is_easy_plan_user", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Keys not in options are skipped along with their values, so unknown fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value has only bits 0 to 2 cleared, which means all three keys were read.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Qualifiers(insuranceAdministeredByThirdParty, chipUser, bririBexUser)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            return (
                constructorRef ?: Qualifiers::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                ).newInstance(
                insuranceAdministeredByThirdParty,
                chipUser,
                bririBexUser,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Qualifiers?) {
        // A null value is rejected here, so callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written, so reading this output back takes the
        // direct-constructor path.
        writer.name("insurance_administered_by_third_party")
        booleanAdapter.toJson(writer, value.insuranceAdministeredByThirdParty)
        writer.name("childrens_health_insurance_program_user")
        booleanAdapter.toJson(writer, value.chipUser)
        writer.name("is_easy_plan_user")
        booleanAdapter.toJson(writer, value.bririBexUser)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Qualifiers)") }
}
