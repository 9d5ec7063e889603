/*
 * Converts ClaimsResponse to and from JSON with a required "data" array of claims and an optional
 * "meta" object. fromJson records in mask0 whether "meta" appeared. If it did, the primary
 * constructor receives the value that was read, even an explicit null. If it did not, a reflected
 * constructor is looked up once, cached in constructorRef and asked to apply the declared default.
 * toJson writes both names.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val listOfClaimAdapter: JsonAdapter<List<Claim>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Claim::class.java),
        emptySet(),
        "data"
    )

    private val nullableClaimsMetaAdapter: JsonAdapter<ClaimsMeta?> = moshi.adapter(
        ClaimsMeta::class.java,
        emptySet(),
        "meta"
    )

    @Volatile
    private var constructorRef: Constructor<ClaimsResponse>? = null

    override fun fromJson(reader: JsonReader): ClaimsResponse {
        var data: List<Claim>? = null
        var meta: ClaimsMeta? = null
        // mask0 stays -1 unless "meta" is read; then it takes the value that is tested after the
        // loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listOfClaimAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader
                )

                1 -> {
                    // Unlike data, a JSON null for meta is accepted and stored as null.
                    meta = nullableClaimsMetaAdapter.fromJson(reader)
                    mask0 = 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffd.toInt()) {
            ClaimsResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                meta = meta
            )
        } else {
            // "meta" was absent: use the synthetic constructor so its default applies
            val localConstructor = this.constructorRef
                ?: ClaimsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    ClaimsMeta::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. data is still required here, so {}
            // throws missingProperty.
            localConstructor.newInstance(
                data ?: throw Util.missingProperty("data_", "data", reader),
                meta,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ClaimsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfClaimAdapter.toJson(writer, value.data)
        writer.name("meta")
        // meta goes to the nullable adapter, so a null meta is passed on instead of being
        // rejected.
        nullableClaimsMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimsResponse)"
}
