package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BririBexHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BririBexHomeResponse>() {
  /**
   * Only bririBexHome is read; every other key at this level is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bririBexHome")

  private val bririBexHomeAdapter: JsonAdapter<BririBexHome> =
      moshi.adapter(BririBexHome::class.java, emptySet(), "bririBexHome")

  override fun fromJson(reader: JsonReader): BririBexHomeResponse {
    var bririBexHome: BririBexHome? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bririBexHome = bririBexHomeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bririBexHome", "bririBexHome", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails when bririBexHome is absent; an explicit null has already failed in the loop.
    return BririBexHomeResponse(
        bririBexHome = bririBexHome ?: throw Util.missingProperty("bririBexHome", "bririBexHome", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BririBexHomeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bririBexHome")
    bririBexHomeAdapter.toJson(writer, value.bririBexHome)
    writer.endObject()
  }

  /**
   * Capacity 42 is 21 for the prefix, 20 for "BririBexHomeResponse" and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("BririBexHomeResponse").append(')')
  }
}
