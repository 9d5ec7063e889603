/*
 * Reads and writes FilterRelationships as a JSON object with one "filters" key. That key's value
 * goes to whatever FilterRelationshipsData adapter Moshi resolves, so the object nests a data list
 * of FilterRelationshipsDataEntry values. A one-bit mask records whether "filters" was seen. That
 * mask chooses between the direct constructor and a cached reflective constructor that applies the
 * default.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterRelationshipsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterRelationships>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filters")

    /**
     * The adapter is nullable, so "filters": null yields a null property instead of an exception.
     */
    private val nullableFilterRelationshipsDataAdapter: JsonAdapter<FilterRelationshipsData?> =
        moshi.adapter(
            FilterRelationshipsData::class.java,
            emptySet(),
            "filters",
        )

    @Volatile
    private var constructorRef: Constructor<FilterRelationships>? = null

    override fun fromJson(reader: JsonReader): FilterRelationships {
        // Bit 0 stays set while "filters" is absent so the default constructor fills it in.
        var constructorMask: Int = -1
        reader.beginObject()
        var filtersValue: FilterRelationshipsData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next name;
                    // without skipValue, the loop would try to read the unknown value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filtersValue = nullableFilterRelationshipsDataAdapter.fromJson(reader)
                    // The same mask step as the other adapters: -1 becomes 0xFFFFFFFE.
                    constructorMask = constructorMask and (0xFFFFFFFF.toInt() - (1 shl 0))
                }
            }
        }
        reader.endObject()
        if (constructorMask == 0xFFFFFFFE.toInt()) {
            return FilterRelationships(
                filters = filtersValue,
            )
        } else {
            // The parameter list is the property types followed by the Int mask and the marker.
            // This matches the Kotlin default-arguments constructor, so any change to the
            // properties needs a matching change here.
            val localConstructor: Constructor<FilterRelationships> =
                constructorRef ?: FilterRelationships::class.java.getDeclaredConstructor(
                    FilterRelationshipsData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                filtersValue,
                constructorMask,
                null,
            )
        }
    }

    /**
     * Throws when the root value is null. Otherwise it always writes the "filters" name, followed
     * by either the nested object or null.
     */
    override fun toJson(writer: JsonWriter, value_: FilterRelationships?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        nullableFilterRelationshipsDataAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    public override fun toString(): String {
        // 41 is the exact result length: 21 for the prefix, 19 for the name and 1 for the
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("FilterRelationships")
            append(')')
        }
    }
}
