/*
 * Reads and writes FilterRelationshipsData as a JSON object whose only key, "data", holds a list
 * of FilterRelationshipsDataEntry. Each element is handled by the entry adapter that Moshi
 * resolves. fromJson uses a one-bit mask to record whether "data" appeared. It calls the
 * constructor directly when "data" was present, and a cached reflective default-arguments
 * constructor when it was absent.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterRelationshipsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterRelationshipsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built from List<FilterRelationshipsDataEntry> as a parameterized type so that Moshi can find
     * the element adapter. A JSON null reads back as null rather than throwing.
     */
    private val nullableListOfFilterRelationshipsDataEntryAdapter:
        JsonAdapter<List<FilterRelationshipsDataEntry>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FilterRelationshipsDataEntry::class.java),
            emptySet(),
            "data",
        )

    @Volatile
    private var constructorRef: Constructor<FilterRelationshipsData>? = null

    override fun fromJson(reader: JsonReader): FilterRelationshipsData {
        // Bit 0 stays set while "data" is absent so the default constructor fills it in.
        var constructorMask: Int = -1
        reader.beginObject()
        var dataValue: List<FilterRelationshipsDataEntry>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataValue = nullableListOfFilterRelationshipsDataEntryAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null. An explicit null is
                    // therefore kept, while an absent key leaves the value to the constructor's
                    // default.
                    constructorMask = constructorMask and (0xFFFFFFFF.toInt() - (1 shl 0))
                }
            }
        }
        reader.endObject()
        // For example, {"data": []} turns -1 into 0xFFFFFFFE and takes this branch, while {}
        // leaves -1 and goes to the reflective constructor.
        if (constructorMask == 0xFFFFFFFE.toInt()) {
            return FilterRelationshipsData(
                data = dataValue,
            )
        } else {
            // Kotlin's List maps to java.util.List, the same class as MutableList::class.java, so
            // this lookup matches the data parameter.
            val localConstructor: Constructor<FilterRelationshipsData> =
                constructorRef ?: FilterRelationshipsData::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                dataValue,
                constructorMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterRelationshipsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // A null list is passed on to the nullable adapter rather than skipped, so the writer's
        // null-serialization setting decides whether "data" appears in the output.
        nullableListOfFilterRelationshipsDataEntryAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String {
        // 45 is the exact result length: 21 characters for the prefix, 23 for the name and 1 for
        // the parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("FilterRelationshipsData")
            append(')')
        }
    }
}
