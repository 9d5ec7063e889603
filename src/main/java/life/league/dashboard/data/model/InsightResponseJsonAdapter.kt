/*
 * Converts an InsightResponse to and from a JSON object with the keys id, type and attributes.
 * fromJson walks the object once and matches each key by its index in the options table. It
 * rejects an explicit null as soon as that value is read, and it rejects a missing key only after
 * the object closes. toJson writes the three keys in a fixed order through the same two delegate
 * adapters, which Moshi resolves once, when this adapter is built.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class InsightResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InsightResponse>() {
    /**
     * The index order here (0 id, 1 type, 2 attributes) must match the when branches in fromJson,
     * and selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("id", "type", "attributes")

    /**
     * This one String adapter serves both id and type, because both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val attributesResponseAdapter: JsonAdapter<AttributesResponse> =
        moshi.adapter(AttributesResponse::class.java, emptySet(), "attributes")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InsightResponse {
        // These locals start as null so that the end of fromJson can tell a key that never
        // appeared from one that was read.
        var id: String? = null
        var type: String? = null
        var attributes: AttributesResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A literal JSON null for id fails here, at the value itself, instead of later
                    // as a missing property.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                    }
                }
                2 -> {
                    attributes = attributesResponseAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw Util.unexpectedNull(
                            "attributes",
                            "attributes",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // unknown keys never stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","type":"b"} leaves attributes null, so missingProperty is thrown
        // for attributes; if a key repeats, the last value read is kept.
        return InsightResponse(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            type = type ?: throw Util.missingProperty(
                "type",
                "type",
                reader
            ),
            attributes = attributes ?: throw Util.missingProperty(
                "attributes",
                "attributes",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InsightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        attributesResponseAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InsightResponse").append(')')
    }
}
