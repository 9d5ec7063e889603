/*
 * Maps TermsAndConditionsModel to a JSON object with its single snake_case key. Unlike the other
 * adapters, fromJson never throws for a missing or null value. The field starts as null and keeps
 * that value unless the key carries a string, so an empty object yields a model with null text.
 * Other keys are skipped, and toJson always emits the one key.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TermsAndConditionsModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TermsAndConditionsModel>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("communication_preference_terms_and_condition")

  /**
   * This adapter is typed String? so that JSON null passes through to the field without error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "communicationPreferenceTermsAndCondition")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TermsAndConditionsModel").append(')') }

  public override fun fromJson(reader: JsonReader): TermsAndConditionsModel {
    var communicationPreferenceTermsAndCondition: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value wins, so a later null replaces an earlier string.
        0 -> communicationPreferenceTermsAndCondition = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TermsAndConditionsModel(
        communicationPreferenceTermsAndCondition = communicationPreferenceTermsAndCondition
    )
  }

  /**
   * The property is written even when null, and whether null then appears in the output depends on
   * the writer's settings.
   */
  public override fun toJson(writer: JsonWriter, value_: TermsAndConditionsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("communication_preference_terms_and_condition")
    stringAdapter.toJson(writer, value_.communicationPreferenceTermsAndCondition)
    writer.endObject()
  }
}
