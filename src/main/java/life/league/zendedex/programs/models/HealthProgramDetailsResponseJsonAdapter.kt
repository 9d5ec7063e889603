/*
 * Reads and writes HealthProgramDetailsResponse as a JSON object with one key, "program", whose
 * value is handled by the HealthProgramDetails adapter. When the key is absent, the synthetic
 * defaults constructor, looked up once and cached, builds the response with its declared default
 * program.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthProgramDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthProgramDetailsResponse>() {
    /**
     * Index 0 is the only possible match, and bit 0 of mask0 tracks whether it was read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("program")

    private val healthProgramDetailsAdapter: JsonAdapter<HealthProgramDetails> = moshi.adapter(HealthProgramDetails::class.java, emptySet(), "healthProgram")

    @Volatile
    private var constructorRef: Constructor<HealthProgramDetailsResponse>? = null

    override fun fromJson(reader: JsonReader): HealthProgramDetailsResponse {
        var result: HealthProgramDetailsResponse? = null
        // An input of {} leaves this at -1, which routes to the defaults constructor.
        var mask0 = -1
        reader.beginObject()
        var healthProgram: HealthProgramDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A "program": null fails here instead of taking the default; only a missing
                    // key leaves bit 0 set, and any other key is skipped.
                    healthProgram = healthProgramDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("healthProgram", "program", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 from -1 gives -2, so -2 means "program" was read.
        if (mask0 == -2) {
            // The field was present, so no default is needed.
            result = HealthProgramDetailsResponse(
                healthProgram = healthProgram as HealthProgramDetails
            )
        } else {
            // Let the synthetic default constructor fill in the missing field.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // Parameters are the single property type, the int mask, then the marker type,
                // matching the synthetic constructor; a mask of -1 has bit 0 set, which selects
                // the default program.
                localConstructorRef = HealthProgramDetailsResponse::class.java.getDeclaredConstructor(HealthProgramDetails::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            val healthProgramDetailsResponse: HealthProgramDetailsResponse =
                localConstructorRef.newInstance(healthProgram, mask0, null)
            return healthProgramDetailsResponse
        }
        return result
    }

    /**
     * Throws on null instead of writing JSON null; for a non-null value the "program" key is
     * always written.
     */
    override fun toJson(writer: JsonWriter, value: HealthProgramDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program")
        healthProgramDetailsAdapter.toJson(writer, value.healthProgram)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("HealthProgramDetailsResponse").append(')')
    }
}
