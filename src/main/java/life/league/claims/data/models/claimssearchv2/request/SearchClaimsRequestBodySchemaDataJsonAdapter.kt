/*
 * Moshi adapter for SearchClaimsRequestBodySchemaData that reads the keys "type", "id",
 * "attributes" and "relationships", each through its own adapter from the Moshi instance. fromJson
 * clears one mask bit per key it reads, skips unknown keys, and afterwards calls the plain
 * constructor when all four were present; otherwise it uses the Kotlin defaults constructor, found
 * by reflection and cached in constructorRef, so absent keys keep their declared defaults. toJson
 * throws on a null value and writes every key in a fixed order.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchClaimsRequestBodySchemaDataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchClaimsRequestBodySchemaData>() {
    /**
     * Indexes 0 to 3 here match the when branches and mask bits 0 to 3; reordering this list means
     * reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes", "relationships")

    private val typeAdapter: JsonAdapter<SearchClaimsRequestBodySchemaData.Type> =
        moshi.adapter(SearchClaimsRequestBodySchemaData.Type::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableSearchAttributesAdapter: JsonAdapter<SearchAttributes?> =
        moshi.adapter(SearchAttributes::class.java, emptySet(), "attributes")

    private val nullableFilterRelationshipsAdapter: JsonAdapter<FilterRelationships?> =
        moshi.adapter(FilterRelationships::class.java, emptySet(), "relationships")

    @Volatile
    private var constructorRef: Constructor<SearchClaimsRequestBodySchemaData>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SearchClaimsRequestBodySchemaData").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchClaimsRequestBodySchemaData {
        var type: SearchClaimsRequestBodySchemaData.Type? = null

        var id: String? = null
        var attributes: SearchAttributes? = null
        var relationships: FilterRelationships? = null

        // Every bit starts set, meaning "use the default"; each key read clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Type:
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // Id:
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // Attributes:
                    attributes = nullableSearchAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // Relationships:
                    relationships = nullableFilterRelationshipsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 means bits 0 to 3 are all cleared. Example: {"id":"x"} clears only bit 1,
        // giving 0xfffffffd, so the defaults constructor runs and fills type with FILTER.
        return if (mask0 == 0xfffffff0.toInt()) {
            // The cast holds because bit 0 is cleared only after type was assigned a non-null
            // value.
            SearchClaimsRequestBodySchemaData(
                type as SearchClaimsRequestBodySchemaData.Type,
                id,
                attributes,
                relationships
            )
        } else {
            // The parameter list must match the constructor Kotlin emits for default arguments:
            // the four fields, an int mask, then the marker type.
            val localConstructor: Constructor<SearchClaimsRequestBodySchemaData> = this@SearchClaimsRequestBodySchemaDataJsonAdapter.constructorRef ?:
            SearchClaimsRequestBodySchemaData::class.java.getDeclaredConstructor(SearchClaimsRequestBodySchemaData.Type::class.java, String::class.java, SearchAttributes::class.java, FilterRelationships::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@SearchClaimsRequestBodySchemaDataJsonAdapter.constructorRef = it
            }
            // The trailing null fills the marker slot; the mask tells the constructor which
            // arguments to replace with defaults.
            localConstructor.newInstance(
                type,
                id,
                attributes,
                relationships,
                mask0,
                null
            )
        }
    }

    /**
     * Nullable fields are still named here, and whether a null value reaches the output follows
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, data: SearchClaimsRequestBodySchemaData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Type:
        writer.name("type")
        typeAdapter.toJson(writer, data.type)

        // Id:
        writer.name("id")
        nullableStringAdapter.toJson(writer, data.id)

        // Attributes:
        writer.name("attributes")
        nullableSearchAttributesAdapter.toJson(writer, data.attributes)

        // Relationships:
        writer.name("relationships")
        nullableFilterRelationshipsAdapter.toJson(writer, data.relationships)

        writer.endObject()
    }
}
