/*
 * Converts UpdateStatus to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson matches each key to an index in the options table and reads every value with one shared
 * String adapter. It builds the object only after endObject, so all three fields must be present
 * by then. toJson writes the same three keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateStatusJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateStatus>() {
    /**
     * selectName returns the position in this list, so branches 0, 1 and 2 in fromJson must stay
     * aligned with id, status and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "message"
    )

    /**
     * One String adapter serves all three fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi, String::class.java , "id", "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")")

    override fun fromJson(reader: JsonReader): UpdateStatus {
        var id: String? = null
        var status: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // An explicit JSON null throws here at once, so {"id":null} fails before the
            // missing-property check is reached.
            0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
            1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
            2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                "message", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping both the name and the value drops an unknown entry such as "extra":[1,2]
              // whole, so parsing goes on with the next key.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"id":"a","status":"b"} throws
        // missingProperty for message; a repeated key keeps its last value.
        return UpdateStatus(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
      }

    override fun toJson(writer: JsonWriter, value_: UpdateStatus?) {
      if (value_ == null) {
        // Null is rejected; callers that need null output must wrap this adapter with nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("status")
      stringAdapter.toJson(writer, value_.status)
      writer.name("message")
      stringAdapter.toJson(writer, value_.message)
      writer.endObject()
    }

    override fun toString(): String = StringConcatUtils.concatWithCapacity(34, "GeneratedJsonAdapter(UpdateStatus)", "toString(...)")
}
