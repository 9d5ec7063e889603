/*
 * Converts MelbeVelDataResponse to and from JSON, requiring the single "data" field to be present
 * and non-null. fromJson reads only that key and skips the rest. It throws a Moshi
 * JsonDataException for a null or missing value, and toJson writes the one key back.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MelbeVelDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MelbeVelDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "data")

  /**
   * Capacity 41 fits "GeneratedJsonAdapter(MelbeVelDataResponse)", which is 21 + 19 + 1 characters.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MelbeVelDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MelbeVelDataResponse {
    // Nullable here only so that a missing key can be told apart after the loop.
    var data: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "data": null fails at once through Util.unexpectedNull.
        0 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, data is still null and Util.missingProperty reports it.
    return MelbeVelDataResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MelbeVelDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
