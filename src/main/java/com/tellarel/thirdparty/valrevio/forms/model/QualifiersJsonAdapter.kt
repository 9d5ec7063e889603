/*
 * Reads and writes Qualifiers as a JSON object whose one key, otherPartyInsurance, is required and
 * must be non-null. Unknown keys are skipped, and because there is no default to honor, the
 * constructor is called directly.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QualifiersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Qualifiers>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("otherPartyInsurance")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "otherPartyInsurance")

  /**
   * The capacity of 32 equals the length of the finished text: 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Qualifiers").append(')')
  }

  override fun fromJson(reader: JsonReader): Qualifiers {
      var otherPartyInsurance: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }

              // An explicit null fails here at once rather than being treated like an absent key.
              0 -> otherPartyInsurance = booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("otherPartyInsurance", "otherPartyInsurance", reader)
          }
      }
      reader.endObject()
      // A missing key is detected only after the whole object has been consumed, and it fails with
      // missingProperty.
      return Qualifiers(
          otherPartyInsurance = otherPartyInsurance ?: throw
              Util.missingProperty("otherPartyInsurance", "otherPartyInsurance", reader)
          )
  }

  override fun toJson(writer: JsonWriter, value_: Qualifiers?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("otherPartyInsurance")
      booleanAdapter.toJson(writer, value_.otherPartyInsurance)
      writer.endObject()
  }
}
