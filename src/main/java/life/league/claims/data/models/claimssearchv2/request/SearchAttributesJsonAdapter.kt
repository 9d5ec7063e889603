/*
 * Moshi adapter that converts a SearchAttributes to and from a JSON object holding one key,
 * "filters", whose list goes through a List<SearchFilter> adapter taken from the Moshi instance.
 * fromJson records in a bit mask whether that key appeared and uses it to pick between the plain
 * constructor and the reflective Kotlin defaults constructor cached in constructorRef.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<SearchAttributes>() {
    /**
     * selectName returns 0 for "filters" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters")

    private val nullableListOfSearchFilterAdapter: JsonAdapter<List<SearchFilter>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchFilter::class.java), emptySet(),
            "filters")

    /**
     * Reflective lookup is cached after first use; volatile so another thread sees it, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchAttributes>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SearchAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchAttributes {
        var filters: List<SearchFilter>? = null

        // All bits start set; bit 0 is cleared once the key is read, even when its value was null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()){
            when (reader.selectName(options)) {
                // Filters:
                0-> {
                    filters =
                        nullableListOfSearchFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe means bit 0 alone was cleared, so the key was present. For {} the mask stays
        // -1, and the defaults constructor receives filters=null with bit 0 set, so the declared
        // default is used instead.
        return if (mask0 == 0xfffffffe.toInt()) {

            SearchAttributes(
                filters = filters
            )
        } else {
            val localConstructor: Constructor<SearchAttributes> = this@SearchAttributesJsonAdapter.constructorRef ?:
            SearchAttributes::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@SearchAttributesJsonAdapter.constructorRef = it }
            localConstructor.newInstance(
                filters,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, attributes: SearchAttributes?) {
        if (attributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Filters:
        writer.name("filters")
        nullableListOfSearchFilterAdapter.toJson(writer, attributes.filters)
        writer.endObject()
    }
}
