/*
 * Reads and writes MasonryHiddenPropertiesResponse, which carries no fields. Any JSON object is
 * consumed and discarded, and writing always yields an empty object.
 */
package life.league.home.v2data.model.node.component.hidden

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MasonryHiddenPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryHiddenPropertiesResponse>() {
    /**
     * With no names, selectName returns -1 for every key, so the loop skips each member and its
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): MasonryHiddenPropertiesResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A new instance is made on each read, and nothing from the input is kept.
        return MasonryHiddenPropertiesResponse()
    }

    override fun toJson(writer: JsonWriter, value_: MasonryHiddenPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MasonryHiddenPropertiesResponse)"
}
