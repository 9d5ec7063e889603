/*
 * Maps MaxOutOfPocket to and from JSON without carrying any data: any object is accepted on read,
 * and an empty object is written back.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MaxOutOfPocketJsonAdapter(moshi: Moshi) : JsonAdapter<MaxOutOfPocket>() {
  /**
   * With no names listed, selectName can never match, so every key takes the -1 branch and is
   * skipped together with its value, and the result is always built with no arguments.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of()


  public override fun toString(): String = "GeneratedJsonAdapter(MaxOutOfPocket)"

  public override fun fromJson(reader: JsonReader): MaxOutOfPocket {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MaxOutOfPocket()
  }

  public override fun toJson(writer: JsonWriter, value_: MaxOutOfPocket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
