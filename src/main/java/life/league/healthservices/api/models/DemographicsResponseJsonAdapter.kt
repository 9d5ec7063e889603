/*
 * Converts DemographicsResponse to and from a JSON object whose single key "demographics" maps
 * onto the subscriberResponse property. The nested value is handled by Moshi's adapter for
 * SubscriberResponse. Reading skips unrelated keys and builds the response after the object
 * closes, and writing emits just that key.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DemographicsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DemographicsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("demographics")

  private val subscriberResponseAdapter: JsonAdapter<SubscriberResponse> =
      moshi.adapter(SubscriberResponse::class.java, emptySet(), "subscriberResponse")

  public override fun fromJson(reader: JsonReader): DemographicsResponse {
    var subscriberResponse: SubscriberResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails immediately, and the error names both the property and its differing
        // JSON key, demographics.
        0 -> subscriberResponse = subscriberResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriberResponse", "demographics", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {} reaches this point with subscriberResponse still null, so it throws a
    // missing-property error instead of building a response.
    return DemographicsResponse(
        subscriberResponse = subscriberResponse ?: throw Util.missingProperty("subscriberResponse", "demographics", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DemographicsResponse?) {
    // Null is rejected rather than written as JSON null. Callers writing optional values need the
    // nullSafe() wrapper that the message mentions.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("demographics")
    subscriberResponseAdapter.toJson(writer, value_.subscriberResponse)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DemographicsResponse)"
}
