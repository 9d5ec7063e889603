/*
 * Converts OutOfPocket to and from a JSON object that holds only the family string. Unknown keys
 * are skipped on read, and only family is written.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OutOfPocketJsonAdapter(moshi: Moshi) : JsonAdapter<OutOfPocket>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of(
    "family"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "family")


  public override fun toString(): String = "GeneratedJsonAdapter(OutOfPocket)"

  public override fun fromJson(reader: JsonReader): OutOfPocket {
    var family: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"family":"A","other":[1]}, family matches index 0 and is read as a string, while
      // other returns -1 and is skipped whole, nested array included.
      when (reader.selectName(nameOptions)) {
        0 -> family = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OutOfPocket(
        family = family
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OutOfPocket?) {
    // Nulls are rejected rather than written, and wrapping the adapter with nullSafe handles a
    // null OutOfPocket.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("family")
    stringAdapter.toJson(writer, value_.family)
    writer.endObject()
  }
}
