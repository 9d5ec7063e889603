/*
 * Converts PlanDetailsResponse to and from a JSON object whose single plan key is required,
 * passing the nested object to Moshi's PlanDetail adapter. Unknown keys are skipped while reading.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlanDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlanDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plan")

  private val planAdapter: JsonAdapter<PlanDetail> = moshi.adapter(PlanDetail::class.java,
      emptySet(), "plan")

  override fun fromJson(reader: JsonReader): PlanDetailsResponse {
    var plan: PlanDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A plan key holding JSON null fails here, rather than reaching the missing-property
          // error below.
          plan = planAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan", "plan", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing plan key is reported only after the whole object has been consumed; a repeated key
    // keeps its last value.
    return PlanDetailsResponse(
        plan = plan ?: throw Util.missingProperty("plan", "plan", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlanDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plan")
    planAdapter.toJson(writer, value_.plan)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlanDetailsResponse").append(')') }
}
