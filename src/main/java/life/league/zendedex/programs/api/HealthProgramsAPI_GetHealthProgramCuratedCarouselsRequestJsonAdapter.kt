/*
 * Converts GetHealthProgramCuratedCarouselsRequest to and from a JSON object that holds one
 * required string key, type. The only property is non-null and has no default, so fromJson always
 * calls the constructor directly and uses no mask or reflection. toJson writes the single key and
 * rejects a null value.
 */
package life.league.zendedex.programs.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.zendedex.programs.api.HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

@StabilityInferred(parameters = 0)
class HealthProgramsAPI_GetHealthProgramCuratedCarouselsRequestJsonAdapter(moshi: Moshi,
        ) : JsonAdapter<GetHealthProgramCuratedCarouselsRequest>() {
  public override fun toString(): String = StringConcatUtils.withCapacity(79,
      "GeneratedJsonAdapter(HealthProgramsAPI.GetHealthProgramCuratedCarouselsRequest)",
      "toString(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi,
      String::class.java, "type", "adapter(...)")

  public override fun fromJson(reader: JsonReader): GetHealthProgramCuratedCarouselsRequest {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for type fails here at once. A repeated type key overwrites the earlier
          // value, so the last one wins.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
      }
    }
    reader.endObject()
    // A missing type throws only after endObject, for example for {} or for {"other":1}, because
    // unknown keys are skipped.
    return GetHealthProgramCuratedCarouselsRequest(
      type = type ?: throw Util.missingProperty("type", "type", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetHealthProgramCuratedCarouselsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
