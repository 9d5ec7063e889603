/*
 * Converts EBillRegistrationRequest to and from a JSON object holding one required string,
 * "billingId", which is read and written through Moshi's String adapter. Any other keys are
 * skipped while reading and never written back, so they are lost on a round trip.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EBillRegistrationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EBillRegistrationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "billingId")

  public override fun fromJson(reader: JsonReader): EBillRegistrationRequest {
    var billingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"billingId": null}, fails here rather than when the request is
        // constructed.
        0 -> billingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingId", "billingId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absence is checked only after the closing brace, so a body like {"other": 1} is read fully
    // before it fails.
    reader.endObject()
    return EBillRegistrationRequest(
        billingId = billingId ?: throw Util.missingProperty("billingId", "billingId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EBillRegistrationRequest?) {
    // Null is rejected instead of being written as JSON null, and nullSafe() gives an adapter that
    // accepts it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingId")
    stringAdapter.toJson(writer, value_.billingId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(EBillRegistrationRequest)"
}
