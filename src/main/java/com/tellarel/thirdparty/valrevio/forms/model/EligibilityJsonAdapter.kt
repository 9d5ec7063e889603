/*
 * Converts Eligibility values to and from JSON objects that must carry six non-null keys. fromJson
 * maps each key by its options index to one of three shared type adapters and holds the values in
 * nullable locals. It builds Eligibility only after the object closes. toJson writes the same six
 * keys in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EligibilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Eligibility>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson must keep this
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "eligible",
      "reasonCode",
      "reasonCodeDesc",
      "groupNumber",
      "clientNumber",
      "brandUbk",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "eligible")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "reasonCode")

  /**
   * Reused for all four string fields, not only reasonCodeDesc.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reasonCodeDesc")

  override fun fromJson(reader: JsonReader): Eligibility {
    // Null here means the key has not been seen yet; if a key repeats, the last value read wins.
    var eligible: Boolean? = null
    var reasonCode: Int? = null
    var reasonCodeDesc: String? = null
    var groupNumber: String? = null
    var clientNumber: String? = null
    var brandUbk: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any known key throws at once, since no Eligibility field accepts null.
          eligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligible",
              "eligible", reader)
        }
        1 -> {
          reasonCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonCode",
              "reasonCode", reader)
        }
        2 -> {
          reasonCodeDesc = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("reasonCodeDesc", "reasonCodeDesc", reader)
        }
        3 -> {
          groupNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("groupNumber", "groupNumber", reader)
        }
        4 -> {
          clientNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("clientNumber", "clientNumber", reader)
        }
        5 -> {
          brandUbk = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandUbk",
              "brandUbk", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the whole object is read, in this field order; an object
    // holding just eligible fails on reasonCode.
    return Eligibility(
        eligible = eligible ?: throw Util.missingProperty("eligible", "eligible", reader),
        reasonCode = reasonCode ?: throw Util.missingProperty("reasonCode", "reasonCode", reader),
        reasonCodeDesc = reasonCodeDesc ?: throw Util.missingProperty("reasonCodeDesc",
            "reasonCodeDesc", reader),
        groupNumber = groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber",
            reader),
        clientNumber = clientNumber ?: throw Util.missingProperty("clientNumber", "clientNumber",
            reader),
        brandUbk = brandUbk ?: throw Util.missingProperty("brandUbk", "brandUbk", reader),
    )
  }

  override fun toJson(writer: JsonWriter, eligibility: Eligibility?) {
    if (eligibility == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written, so output from here carries every key that fromJson
    // demands.
    writer.beginObject()
    writer.name("eligible")
    booleanAdapter.toJson(writer, eligibility.eligible)
    writer.name("reasonCode")
    intAdapter.toJson(writer, eligibility.reasonCode)
    writer.name("reasonCodeDesc")
    stringAdapter.toJson(writer, eligibility.reasonCodeDesc)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, eligibility.groupNumber)
    writer.name("clientNumber")
    stringAdapter.toJson(writer, eligibility.clientNumber)
    writer.name("brandUbk")
    stringAdapter.toJson(writer, eligibility.brandUbk)
    writer.endObject()
  }

  /**
   * 33 is the exact length of GeneratedJsonAdapter(Eligibility): 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Eligibility").append(')')
    }
}
