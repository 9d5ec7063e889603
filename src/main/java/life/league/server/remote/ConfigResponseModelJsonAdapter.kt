/*
 * Converts between ConfigResponseModel and a JSON object whose "data" field is decoded by the
 * ConfigDataModel adapter fetched from the same Moshi instance. Unknown fields are skipped, and a
 * null or absent data field throws.
 */
package life.league.server.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val configDataModelAdapter: JsonAdapter<ConfigDataModel> = moshi.adapter(ConfigDataModel::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ConfigResponseModel {
        var data_: ConfigDataModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Option index 0 is "data"; -1 covers all other names, which are skipped together with
            // their values so the reader stays aligned on the next name.
            when (reader.selectName(options)) {
                0 -> {
                    // data_
                    data_ = configDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data_ stays null only if no data key appeared, which raises Moshi's missing-property
        // error.
        return ConfigResponseModel(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConfigResponseModel?
    ) {
        // Null models are rejected here; callers wanting null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        configDataModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigResponseModel)"
}
