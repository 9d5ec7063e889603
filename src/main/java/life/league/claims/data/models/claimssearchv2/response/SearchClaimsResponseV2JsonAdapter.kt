/*
 * Reads and writes SearchClaimsResponseV2 as a JSON object with optional keys data and meta. The
 * list goes to a Moshi adapter for a List of SearchClaimsResponseDataV2, and meta goes to the
 * metadata adapter. fromJson marks each key it sees in a bitmask and uses the plain constructor
 * only when both keys appeared. Otherwise it calls Kotlin's defaults constructor through a cached
 * reflective lookup, so missing fields get their null defaults.
 */
package life.league.claims.data.models.claimssearchv2.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.claims.data.models.claimssearch.ClaimsSearchMetaDataModel

class SearchClaimsResponseV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchClaimsResponseV2>() {
    public override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("SearchClaimsResponseV2").append(')')
        }

    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "meta")

    /**
     * Built on a parameterized List type so each element is parsed by the adapter Moshi resolves
     * for SearchClaimsResponseDataV2.
     */
    private val nullableListOfSearchClaimsResponseDataV2Adapter:
            JsonAdapter<List<SearchClaimsResponseDataV2>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                SearchClaimsResponseDataV2::class.java), emptySet(), "data")

    private val nullableClaimsSearchMetaDataModelAdapter: JsonAdapter<ClaimsSearchMetaDataModel?> =
        moshi.adapter(ClaimsSearchMetaDataModel::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<SearchClaimsResponseV2>? = null

    public override fun fromJson(reader: JsonReader): SearchClaimsResponseV2 {
        var `data`: List<SearchClaimsResponseDataV2>? = null
        var meta: ClaimsSearchMetaDataModel? = null
        // Bit 0 tracks data and bit 1 tracks meta; a bit is cleared when its key appears, even
        // with a JSON null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = nullableListOfSearchClaimsResponseDataV2Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    meta = nullableClaimsSearchMetaDataModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. Example: with only data present, mask0 stays at
        // 0xfffffffe, so the reflective path runs with bit 1 set and meta becomes null.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SearchClaimsResponseV2(
                `data` = `data`,
                meta = meta
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SearchClaimsResponseV2> = this.constructorRef ?:
                SearchClaimsResponseV2::class.java.getDeclaredConstructor(
                    List::class.java,
                    ClaimsSearchMetaDataModel::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Values whose mask bits are set are replaced by their defaults, which are null for
            // both fields, so the result matches the direct call with absent keys as null.
            localConstructor.newInstance(
                `data`,
                meta,
                mask0,
                null
            )
        }
    }

    /**
     * Null fields are handed to their nullable adapters as null rather than skipped here.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchClaimsResponseV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfSearchClaimsResponseDataV2Adapter.toJson(writer, value_.`data`)
        writer.name("meta")
        nullableClaimsSearchMetaDataModelAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
