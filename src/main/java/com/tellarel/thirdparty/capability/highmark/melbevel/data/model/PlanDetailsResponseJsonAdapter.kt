/*
 * Reads and writes PlanDetailsResponse as a JSON object with one known key, "plan", and hands that
 * value to the Plan adapter obtained from the Moshi instance passed in. Any other keys are skipped
 * while reading.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [PlanDetailsResponse].
 */
public class PlanDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanDetailsResponse>() {
  /**
   * 41 is the exact length of the appended text (21 + 19 + 1), so the builder never resizes.
   */
  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(")
    append("PlanDetailsResponse")
    append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("plan")

  private val planAdapter: JsonAdapter<Plan?> = moshi.adapter(Plan::class.java, emptySet(), "plan")

  public override fun fromJson(reader: JsonReader): PlanDetailsResponse {
    var plan: Plan? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means the name matched "plan" and -1 means no match. A repeated "plan" key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> plan = planAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlanDetailsResponse(
        plan = plan
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlanDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plan")
    planAdapter.toJson(writer, value_.plan)
    writer.endObject()
  }
}
