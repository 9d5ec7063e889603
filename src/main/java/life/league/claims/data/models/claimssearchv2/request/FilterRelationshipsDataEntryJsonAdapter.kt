/*
 * Converts FilterRelationshipsDataEntry to and from a JSON object with a "type" key and an "id"
 * key, using Moshi adapters fetched once from the Moshi instance passed in. fromJson collects both
 * values and rejects JSON nulls. It then picks between the plain constructor and a reflective
 * default-arguments constructor, depending on which keys were present. toJson always writes both
 * keys in the same order. The reflective constructor is looked up once and cached across calls in
 * constructorRef.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterRelationshipsDataEntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterRelationshipsDataEntry>() {
    /**
     * The order of names here fixes what selectName returns: 0 for "type", 1 for "id", and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    private val typeAdapter: JsonAdapter<FilterRelationshipsDataEntry.Type> =
        moshi.adapter(
            FilterRelationshipsDataEntry.Type::class.java,
            emptySet(),
            "type",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Looked up lazily. Concurrent first calls may each resolve it, but they all find the same
     * constructor, so whichever write is kept works.
     */
    @Volatile
    private var constructorRef: Constructor<FilterRelationshipsDataEntry>? = null

    override fun fromJson(reader: JsonReader): FilterRelationshipsDataEntry {
        // Only "type" has a default value; its bit is cleared once it has been read.
        var constructorMask: Int = -1
        reader.beginObject()
        var typeValue: FilterRelationshipsDataEntry.Type? = null
        var idValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    typeValue = typeAdapter.fromJson(reader)
                    if (typeValue == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // 0xFFFFFFFF minus 1 is 0xFFFFFFFE, so this clears bit 0 only and -1 becomes
                    // -2. A repeated "type" key overwrites typeValue and leaves the mask as it is.
                    constructorMask = constructorMask and (0xFFFFFFFF.toInt() - (1 shl 0))
                }
                1 -> {
                    idValue = stringAdapter.fromJson(reader)
                    if (idValue == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFE only when "type" was read and null-checked, so the cast below
        // never meets a null. A missing "id" throws in either branch.
        if (constructorMask == 0xFFFFFFFE.toInt()) {
            return FilterRelationshipsDataEntry(
                type = typeValue as FilterRelationshipsDataEntry.Type,
                id = idValue ?: throw Util.missingProperty("id", "id", reader),
            )
        } else {
            val localConstructor: Constructor<FilterRelationshipsDataEntry> =
                constructorRef ?: FilterRelationshipsDataEntry::class.java.getDeclaredConstructor(
                    FilterRelationshipsDataEntry.Type::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // With bit 0 still set, the constructor ignores the null typeValue and uses the
            // declared default for type. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                typeValue,
                idValue ?: throw Util.missingProperty("id", "id", reader),
                constructorMask,
                null,
            )
        }
    }

    /**
     * There is no early return for null; a caller that needs null support must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FilterRelationshipsDataEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    public override fun toString(): String {
        // A capacity of 50 is the exact length of the result: 21 characters for the prefix, 28 for
        // the name and 1 for the closing parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("FilterRelationshipsDataEntry")
            append(')')
        }
    }
}
