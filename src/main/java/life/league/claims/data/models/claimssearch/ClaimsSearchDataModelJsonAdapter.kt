/*
 * Reads and writes ClaimsSearchDataModel as a JSON object with "data" and "meta" keys. fromJson
 * collects the values into locals, decoding the claim list with a List<ClaimDetailsDataModel>
 * adapter and the metadata with its own adapter. A bit mask records whether "meta" appeared, and
 * it selects between the plain constructor and a reflectively found default-argument constructor,
 * which is cached after the first use. toJson emits "data" then "meta".
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimsSearchDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClaimsSearchDataModel>() {
    /**
     * Cached default-argument constructor, looked up only on the first parse that lacks "meta". It
     * is volatile so the cached value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ClaimsSearchDataModel>? = null

    /**
     * Positions matter: selectName yields 0 for "data" and 1 for "meta", matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    /**
     * The parameterized List type makes Moshi supply an adapter that decodes each element as
     * ClaimDetailsDataModel.
     */
    private val listOfClaimDetailsDataModelAdapter: JsonAdapter<List<ClaimDetailsDataModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, ClaimDetailsDataModel::class.java), emptySet(), "data")

    private val nullableClaimsSearchMetaDataModelAdapter: JsonAdapter<ClaimsSearchMetaDataModel?> = moshi.adapter(ClaimsSearchMetaDataModel::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ClaimsSearchDataModel {
        var dataX: List<ClaimDetailsDataModel>? = null
        var meta: ClaimsSearchMetaDataModel? = null
        // All bits start set, and seeing "meta" clears bit 1 to mark that parameter as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" throws immediately. Unknown keys fall to the -1 branch
                // and are skipped together with their values.
                0 -> dataX = listOfClaimDetailsDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    meta = nullableClaimsSearchMetaDataModelAdapter.fromJson(reader)
                    // This also runs for "meta": null, so an explicit null bypasses the default
                    // path.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> reader.skipName()
                    .also { reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {"data":[]} leaves mask0 at -1, so the reflective branch runs and meta defaults
        // to null. Adding "meta" makes mask0 0xfffffffd and takes this direct path.
        return if (mask0 == 0xfffffffd.toInt()) {
            ClaimsSearchDataModel(
                data = dataX ?: throw Util.missingProperty("data_", "data", reader),
                meta = meta
            )
        } else {
            // Defaults are applied by the synthetic constructor according to the mask
            val localConstructor: Constructor<ClaimsSearchDataModel> = this.constructorRef
                ?: ClaimsSearchDataModel::class.java.getDeclaredConstructor(
                    List::class.java,
                    ClaimsSearchMetaDataModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A missing "data" key throws in both branches before construction, since the list has
            // no default.
            localConstructor.newInstance(
                dataX ?: throw Util.missingProperty("data_", "data", reader),
                meta,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ClaimsSearchDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfClaimDetailsDataModelAdapter.toJson(writer, value.data)
        writer.name("meta")
        nullableClaimsSearchMetaDataModelAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(43).append("GeneratedJsonAdapter(ClaimsSearchDataModel)").toString()
}
