/*
 * Maps TobaccoInfoObject to and from a JSON object with one key, "tobaccoInfo". Its value is
 * parsed and written by a nested TobaccoListModel adapter taken from the Moshi instance passed in.
 * The read loop matches names against a one-entry option set and skips any unknown name with its
 * value. After endObject it checks that the key was found. Writing emits exactly that one name.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TobaccoInfoObjectJsonAdapter(moshi: Moshi) : JsonAdapter<TobaccoInfoObject>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("tobaccoInfo")

    private val tobaccoInfoAdapter: JsonAdapter<TobaccoListModel> = moshi
        .adapter(TobaccoListModel::class.java, emptySet(), "tobaccoInfo")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TobaccoInfoObject")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TobaccoInfoObject {
        var tobaccoInfo: TobaccoListModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 only for "tobaccoInfo". An explicit JSON null there throws
                // unexpectedNull, while a missing key is caught after the loop by missingProperty.
                0 -> tobaccoInfo = tobaccoInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tobaccoInfo", "tobaccoInfo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TobaccoInfoObject(
            tobaccoInfo = tobaccoInfo ?: throw Util.missingProperty("tobaccoInfo", "tobaccoInfo",
                reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TobaccoInfoObject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tobaccoInfo")
        tobaccoInfoAdapter.toJson(writer, value.tobaccoInfo)

        writer.endObject()
    }
}
