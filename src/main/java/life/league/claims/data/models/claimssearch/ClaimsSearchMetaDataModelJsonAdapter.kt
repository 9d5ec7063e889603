/*
 * Moshi adapter that maps ClaimsSearchMetaDataModel to a JSON object holding only "pagination".
 * fromJson scans the object, decodes "pagination" with a PaginationDataModel adapter, and clears
 * bit 0 of a mask when that key is seen. If the key was seen, it calls the constructor directly.
 * Otherwise it uses a cached reflective default-argument constructor so the Kotlin default
 * applies. toJson always writes the single key.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.claims.data.models.PaginationDataModel
import java.lang.reflect.Constructor

class ClaimsSearchMetaDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClaimsSearchMetaDataModel>() {
    /**
     * Filled on the first parse that lacks "pagination" and reused afterwards, and volatile for
     * cross-thread visibility.
     */
    @Volatile
    private var constructorRef: Constructor<ClaimsSearchMetaDataModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("pagination")

    private val nullablePaginationDataModelAdapter: JsonAdapter<PaginationDataModel?> = moshi.adapter(PaginationDataModel::class.java, emptySet(), "pagination")

    override fun fromJson(reader: JsonReader): ClaimsSearchMetaDataModel {
        var pagination: PaginationDataModel? = null
        // Bit 0 stands for pagination. It stays set from -1 unless the key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pagination = nullablePaginationDataModelAdapter.fromJson(reader)
                    // Clearing to 0xfffffffe marks pagination as supplied, even when its JSON
                    // value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> reader.skipName()
                    .also { reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, so the else branch runs and pagination takes its default
        // of null. {"pagination":null} gives 0xfffffffe and constructs directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            ClaimsSearchMetaDataModel(
                pagination = pagination
            )
        } else {
            // Defaults are applied by the synthetic constructor according to the mask
            val localConstructor: Constructor<ClaimsSearchMetaDataModel> = this.constructorRef
                ?: ClaimsSearchMetaDataModel::class.java.getDeclaredConstructor(
                    PaginationDataModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that distinguishes this synthetic
            // constructor.
            localConstructor.newInstance(
                pagination,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ClaimsSearchMetaDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        nullablePaginationDataModelAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(ClaimsSearchMetaDataModel)").toString()
}
