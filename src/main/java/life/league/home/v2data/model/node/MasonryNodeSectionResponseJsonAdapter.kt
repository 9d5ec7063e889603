/*
 * Converts MasonryNodeSectionResponse to and from a JSON object with keys "id", "name" and
 * "nodes", the last mapped to the items property. fromJson reads the keys in any order and rejects
 * a JSON null for any of them. After the object ends it demands id and name. The mask records
 * whether "nodes" was seen, so that items can fall back to its default empty list through a cached
 * constructor found by reflection.
 */
package life.league.home.v2data.model.node

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryNodeSectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodeSectionResponse>() {
    /**
     * Indices 0, 1 and 2 of these options match the when branches below; any other name yields -1
     * and is skipped with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "nodes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Elements of "nodes" are read by the adapter this Moshi instance supplies for
     * MasonryDataResponse.
     */
    private val listOfMasonryDataResponseAdapter:
            JsonAdapter<List<MasonryDataResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MasonryDataResponse::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<MasonryNodeSectionResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryNodeSectionResponse {
        var result0: String? = null
        var result1: String? = null
        var result2: List<MasonryDataResponse>? = null
        // Only bit 2 is used here; it stands for items, the third constructor parameter and the
        // only one with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    result2 = listOfMasonryDataResponseAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("items", "nodes", reader)
                    // Clearing bit 2 (mask becomes 0xfffffffb) marks items as supplied. id and
                    // name need no bit because they have no default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","name":"b","nodes":[]} clears bit 2 and takes this branch, where
        // result2 is known to be set. {"id":"a","name":"b"} leaves mask at -1 and goes to the
        // default branch with items = emptyList().
        if (mask0 == 0xfffffffb.toInt()) {
            return MasonryNodeSectionResponse(
                id = result0 ?: throw Util.missingProperty("id", "id", reader),
                name = result1 ?: throw Util.missingProperty("name", "name", reader),
                items = result2!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val currentConstructor = this.constructorRef
            return if (currentConstructor == null) {
                val newConstructor = MasonryNodeSectionResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = newConstructor
                // A missing id is reported before a missing name because the arguments are
                // evaluated in order. The null result2 is ignored because bit 2 is still set.
                newConstructor.newInstance(result0 ?: throw Util.missingProperty("id", "id",
                    reader), result1 ?: throw Util.missingProperty("name", "name", reader), result2,
                    mask0, null)
            } else {
                currentConstructor.newInstance(result0 ?: throw Util.missingProperty("id", "id",
                    reader), result1 ?: throw Util.missingProperty("name", "name", reader), result2,
                    mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MasonryNodeSectionResponse?): Unit = if (value ==
        null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("nodes")
        listOfMasonryDataResponseAdapter.toJson(writer, value.items)
        writer.endObject()
        Unit
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("MasonryNodeSectionResponse").append(')')
    }
}
