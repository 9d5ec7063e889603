/*
 * Converts ChallengeEnrollRequest to and from JSON, handing the "data" object to the ChallengeData
 * adapter that Moshi supplies; other keys are skipped when reading.
 */
package life.league.zendedex.campaignoverview.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeEnrollRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeEnrollRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val challengeDataAdapter: JsonAdapter<ChallengeData> = moshi.adapter(ChallengeData::class.java,
      emptySet(), "challengeData")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeEnrollRequest)"

  override fun fromJson(reader: JsonReader): ChallengeEnrollRequest {
    var challengeData: ChallengeData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for "data" throws here, while a missing "data" key throws at construction
        // below, so both fail but with different errors.
        0 -> challengeData = challengeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeData", "data", reader)

      }
    }
    reader.endObject()
    return ChallengeEnrollRequest(
        challengeData = challengeData ?: throw Util.missingProperty("challengeData", "data", reader)
    )
  }

  /**
   * Writes only the "data" key; passing a null request throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, data_: ChallengeEnrollRequest?) {
    if (data_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    challengeDataAdapter.toJson(writer, data_.challengeData)
    writer.endObject()
  }
}
