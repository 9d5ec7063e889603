/*
 * Converts a CareHomeConfigRequest to and from a JSON object whose only known key, "type", holds
 * the appId value. fromJson accepts keys in any order, keeps the last "type" it sees, skips all
 * other keys, and builds the request once the object closes; toJson writes back just that one key.
 */
package life.league.carehome.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCareHomeAPI_CareHomeConfigRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetCareHomeAPI.CareHomeConfigRequest>() {

    /**
     * Index 0 of this table is "type", so when selectName returns 0 the value belongs in appId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appId")

    override fun fromJson(reader: JsonReader): GetCareHomeAPI.CareHomeConfigRequest {
        reader.beginObject()
        var appId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "type" fails at once, because appId cannot be null.
                0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId",
                        "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the next hasNext or
                    // selectName call would land on the leftover value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "type" never appeared, appId is still null and this throws; for example, {"other":1}
        // fails here.
        return GetCareHomeAPI.CareHomeConfigRequest(
            appId ?: throw Util.missingProperty("appId", "type", reader)
        )
    }

    /**
     * The null check turns a null request into an error, so a nullable value needs the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: GetCareHomeAPI.CareHomeConfigRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.appId)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("GetCareHomeAPI.CareHomeConfigRequest").append(')')
    }
}
