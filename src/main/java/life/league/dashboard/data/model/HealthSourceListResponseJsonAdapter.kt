/*
 * Reads and writes HealthSourceListResponse, turning its single "data" key into a list of
 * HealthSourceAttributesResponse through a list adapter that Moshi resolves for that element type.
 * fromJson clears bit 0 of a mask once data is read. A full read goes through the normal
 * constructor. A missing data key sends construction through a cached reflective constructor that
 * applies the emptyList default.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "MethodNameUnits", "MemberVisibilityCanBePrivate", "LocalVariableName")
public class HealthSourceListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthSourceListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type lets Moshi supply an adapter that reads each array element with
     * the element type's own adapter.
     */
    private val listOfHealthSourceAttributesResponseAdapter:
            JsonAdapter<List<HealthSourceAttributesResponse>> =
            moshi.adapter<List<HealthSourceAttributesResponse>>(Types.newParameterizedType(List::class.java, HealthSourceAttributesResponse::class.java), emptySet(), "healthSources")

    @Volatile
    private var constructorRef: Constructor<HealthSourceListResponse>? = null

    override fun fromJson(reader: JsonReader): HealthSourceListResponse {
        var healthSources: List<HealthSourceAttributesResponse>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data is rejected here, so the empty-list default applies
                    // only when the key is absent.
                    healthSources = listOfHealthSourceAttributesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("healthSources",
                            "data", reader)
                    // Clear the default bit for healthSources
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: data read makes mask0 -1 and 0xfffffffe, which equals 0xfffffffe, so the plain
        // constructor runs; data absent leaves -1 and takes the else branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            HealthSourceListResponse(
                healthSources = healthSources as List<HealthSourceAttributesResponse>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: HealthSourceListResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // healthSources is null here, and bit 0 still set in mask0 tells the constructor to
            // substitute emptyList.
            localConstructor.newInstance(
                healthSources,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HealthSourceListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The list adapter writes the array, encoding each element with the element type's
        // adapter.
        listOfHealthSourceAttributesResponseAdapter.toJson(writer, value_.healthSources)
        writer.endObject()
    }

    /**
     * The capacity of 46 matches the length of GeneratedJsonAdapter(HealthSourceListResponse).
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("HealthSourceListResponse").append(')')
        }
}
