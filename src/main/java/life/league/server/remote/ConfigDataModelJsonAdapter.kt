/*
 * Converts between ConfigDataModel and a JSON object holding an "attributes" map, handing the map
 * itself to a Moshi adapter for Map<String, Any>. Reading skips unknown names and throws when
 * attributes is null or absent; writing refuses a null model.
 */
package life.league.server.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")
    /**
     * Built once per adapter instance, so every fromJson and toJson call reuses the same map
     * adapter.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): ConfigDataModel {
        var attributes: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for "attributes" and -1 for any other name; a repeated
            // attributes key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // attributes
                    attributes = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without an attributes entry throws Moshi's missing-property error instead
        // of building a model.
        return ConfigDataModel(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        mapOfStringAnyAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigDataModel)"
}
