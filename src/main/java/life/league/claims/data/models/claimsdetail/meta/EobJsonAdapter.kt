/*
 * Converts between a JSON object and Eob. Unlike the sibling adapters' nullable fields,
 * "showDownloadButton" is required and must not be null. Reading throws an exception built by
 * Moshi's Util when the key is missing or its value comes back null, and skips any other keys.
 */
package life.league.claims.data.models.claimsdetail.meta

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EobJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Eob>() {
    private val options: JsonReader.Options = JsonReader.Options.of("showDownloadButton")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showDownloadButton")

    override fun fromJson(reader: JsonReader): Eob {
        // Boxed so that null means the key has not been seen yet, which tells a missing key apart
        // from false.
        var showDownloadButton: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    showDownloadButton = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showDownloadButton",
                        "showDownloadButton", reader
                    )
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} leaves the flag null and throws missingProperty, while
        // {"showDownloadButton":true} gives Eob(true).
        return Eob(
            showDownloadButton = showDownloadButton ?: throw Util.missingProperty("showDownloadButton", "showDownloadButton", reader)
        )
    }

    override fun toJson(writer: JsonWriter, eob: Eob?) {
        eob ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("showDownloadButton")
        booleanAdapter.toJson(writer, eob.showDownloadButton)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 25 equals the length of the appended text.
        return buildString(25) {
            append("GeneratedJsonAdapter(Eob)")
        }
    }
}
