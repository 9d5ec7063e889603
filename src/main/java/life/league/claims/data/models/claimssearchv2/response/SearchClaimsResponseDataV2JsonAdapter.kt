/*
 * Reads and writes SearchClaimsResponseDataV2 as a JSON object with keys id, type and attributes,
 * passing each value to an adapter taken from the Moshi instance at construction. fromJson
 * collects the values in any order and records in a bitmask whether type was seen. If type was
 * seen, it calls the plain constructor. If not, it calls Kotlin's defaults constructor, found by
 * reflection and cached. toJson writes the three fields back.
 */
package life.league.claims.data.models.claimssearchv2.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.claims.data.models.claimssearch.ClaimDetailsDataModel

class SearchClaimsResponseDataV2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchClaimsResponseDataV2>() {
    public override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("SearchClaimsResponseDataV2").append(')')
        }

    /**
     * The index of each name is the case number selectName returns in fromJson, and -1 means an
     * unknown key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "attributes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<SearchClaimsResponseDataV2.Type> =
        moshi.adapter(SearchClaimsResponseDataV2.Type::class.java, emptySet(), "type")

    private val claimDetailsDataModelAdapter: JsonAdapter<ClaimDetailsDataModel> =
        moshi.adapter(ClaimDetailsDataModel::class.java, emptySet(), "attributes")

    /**
     * Cached after the first lookup; concurrent first calls may each look it up, and any stored
     * result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<SearchClaimsResponseDataV2>? = null

    public override fun fromJson(reader: JsonReader): SearchClaimsResponseDataV2 {
        var id: String? = null
        var type: SearchClaimsResponseDataV2.Type? = null
        var attributes: ClaimDetailsDataModel? = null
        // All bits set means every defaulted parameter is still unset; only bit 1, for type, is
        // ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Cleared only after a non-null type is assigned, which is why the cast below
                    // holds; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 ->
                    attributes = claimDetailsDataModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input without type leaves mask0 at -1, so the else branch runs and the
        // constructor fills in Type.CLAIM; id and attributes have no default and throw
        // missingProperty when absent in either branch.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            SearchClaimsResponseDataV2(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type as SearchClaimsResponseDataV2.Type,
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchClaimsResponseDataV2> = this.constructorRef ?:
                SearchClaimsResponseDataV2::class.java.getDeclaredConstructor(
                    String::class.java,
                    SearchClaimsResponseDataV2.Type::class.java,
                    ClaimDetailsDataModel::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults, so the null type passed here is ignored when bit 1 is set.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Output always has all three keys in the order id, type, attributes, whatever order they were
     * read in.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchClaimsResponseDataV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        claimDetailsDataModelAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
