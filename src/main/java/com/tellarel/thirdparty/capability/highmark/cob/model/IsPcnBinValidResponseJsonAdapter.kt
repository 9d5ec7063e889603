/*
 * Reads and writes IsPcnBinValidResponse as a JSON object with the single key validPcnBin.
 * fromJson keeps the boolean boxed so that null can mean the key never appeared, skips unknown
 * keys, and throws if the key is absent or its value is JSON null. toJson rejects a null value and
 * always writes the key.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IsPcnBinValidResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IsPcnBinValidResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("validPcnBin")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "validPcnBin")

  public override fun fromJson(reader: JsonReader): IsPcnBinValidResponse {
    var validPcnBin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> validPcnBin = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("validPcnBin", "validPcnBin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key raises missingProperty only here, after the whole object has been read; if the
    // key appears twice, the later value replaces the earlier one.
    return IsPcnBinValidResponse(
      validPcnBin = validPcnBin ?: throw Util.missingProperty("validPcnBin", "validPcnBin",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IsPcnBinValidResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validPcnBin")
    booleanAdapter.toJson(writer, value_.validPcnBin)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(IsPcnBinValidResponse)"
}
