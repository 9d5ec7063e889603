/*
 * Converts StartHealthGoalProgramRequest to and from a JSON object with the keys program_id,
 * campaign_custom_fields and version, passing each value to a Moshi adapter taken from the given
 * Moshi instance. fromJson accepts the keys in any order and skips unknown ones. It then builds
 * the request with the plain constructor when version was present, or with a defaults constructor
 * found by reflection when version was absent. toJson always writes all three keys in a fixed
 * order.
 */
package life.league.zendedex.programs.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.models.CustomFields
import life.league.zendedex.programs.api.HealthProgramsAPI.StartHealthGoalProgramRequest

public class HealthProgramsAPI_StartHealthGoalProgramRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthProgramsAPI.StartHealthGoalProgramRequest>() {
    /**
     * The order here sets what selectName returns below: 0 for program_id, 1 for
     * campaign_custom_fields and 2 for version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("program_id",
        "campaign_custom_fields", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "programId")

    private val nullableCustomFieldsAdapter: JsonAdapter<CustomFields?> =
        moshi.adapter(CustomFields::class.java, emptySet(), "customFields")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "version")

    /**
     * Caches the defaults constructor after its first reflective lookup, and volatile makes the
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<StartHealthGoalProgramRequest>? = null

    override fun fromJson(reader: JsonReader): StartHealthGoalProgramRequest = reader.run {
        var version: Int = 0
        beginObject()
        var programId: String? = null
        var customFields: CustomFields? = null
        // Bit 2 (value 4) stands for version: it starts set, which means use the declared default,
        // and is cleared once a version value is read.
        var mask0 = -1
        while (hasNext()) {
            when (reader.selectName(options)) {
                // A missing program_id is only caught after the loop, but an explicit JSON null
                // fails right here.
                0 -> programId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("programId",
                    "program_id", reader)

                1 -> {
                    // This is the only key whose value may be JSON null.
                    customFields = nullableCustomFieldsAdapter.fromJson(reader)
                }

                2 -> {
                    version = intAdapter.fromJson(reader) ?: throw unexpectedNull("version",
                        "version", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with version in the JSON, mask0 is -1 with bit 2 cleared, which equals
        // 0xfffffffb, so the plain constructor gets the parsed value; without version, mask0 stays
        // -1 and the else branch runs.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters use their primitive type default, so no need to check for null or
            // use the constructor with default parameters (happy path)
            return StartHealthGoalProgramRequest(
                programId = programId ?: throw missingProperty("programId", "program_id", reader),
                customFields = customFields,
                version = version
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StartHealthGoalProgramRequest> =
                this@HealthProgramsAPI_StartHealthGoalProgramRequestJsonAdapter.constructorRef ?: StartHealthGoalProgramRequest::class.java.getDeclaredConstructor(String::class.java, CustomFields::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@HealthProgramsAPI_StartHealthGoalProgramRequestJsonAdapter.constructorRef = it }
            // The mask tells the constructor which arguments to replace with declared defaults, so
            // the 0 passed for a missing version is ignored, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                programId ?: throw missingProperty("programId", "program_id", reader),
                customFields,
                version,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written, so nullable callers must wrap the adapter with
     * nullSafe; customFields goes to its nullable adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: StartHealthGoalProgramRequest?): Unit = writer.run {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("program_id")
        stringAdapter.toJson(writer, value.programId)
        name("campaign_custom_fields")
        nullableCustomFieldsAdapter.toJson(writer, value.customFields)
        name("version")
        intAdapter.toJson(writer, value.version)
        endObject()
    }

    /**
     * The capacity of 69 equals the length of the text built below, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter")
        append("(")
        append("HealthProgramsAPI.StartHealthGoalProgramRequest")
        append(")")
    }
}
