/*
 * Reads and writes a CareCollectionsLandingResponse as a JSON object whose only known key is
 * "data", and passes the list itself to an adapter Moshi supplies for
 * List<CareCollectionsLandingDataResponse>. fromJson records in a bit mask whether "data"
 * appeared. If it did, fromJson calls the primary constructor. If it did not, it reflectively
 * calls the constructor that fills in defaults, and keeps that constructor in a volatile field.
 */
package life.league.carecollections.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class CareCollectionsLandingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CareCollectionsLandingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfCareCollectionsLandingDataResponseAdapter: JsonAdapter<List<CareCollectionsLandingDataResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CareCollectionsLandingDataResponse::class.java), emptySet(), "data")

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter").append('(').append("CareCollectionsLandingResponse").append(')') }

    @Volatile
    private var constructorRef: Constructor<CareCollectionsLandingResponse>? = null

    override fun fromJson(reader: JsonReader): CareCollectionsLandingResponse {
        var data_: List<CareCollectionsLandingDataResponse>? = null
        // Every bit starts set, and bit 0 is cleared once "data" is read. Any bit still set tells
        // the defaults constructor to use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = listOfCareCollectionsLandingDataResponseAdapter.fromJson(reader)
                    // An explicit JSON null for "data" is not replaced by the default; it fails
                    // with a JsonDataException.
                    if (data_ == null) throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with "data" present, mask0 becomes -1 and 0xfffffffe, which is 0xfffffffe, so
        // the direct path runs. An empty object leaves mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CareCollectionsLandingResponse(data_!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
            (CareCollectionsLandingResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            return constructor.newInstance(data_, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CareCollectionsLandingResponse?) {
        // toJson always writes the "data" key, even for an empty list.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        listOfCareCollectionsLandingDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
