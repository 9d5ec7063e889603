/*
 * Reads and writes the JSON object whose "data" member holds a ChallengeSettingsResponse, mapping
 * it onto the privacySettings property of ChallengeSettingsJsonApiResponse. fromJson passes the
 * nested object to a Moshi adapter for ChallengeSettingsResponse and records in a bit mask whether
 * "data" was seen. If it was, the plain constructor is called; if not, a cached reflective
 * default-argument constructor is used. toJson writes the same single member back.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeSettingsJsonApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChallengeSettingsJsonApiResponse>() {
  /**
   * selectName returns index 0 for the "data" member and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val challengeSettingsResponseAdapter: JsonAdapter<ChallengeSettingsResponse> =
      moshi.adapter<ChallengeSettingsResponse>(ChallengeSettingsResponse::class.java,
      emptySet(), "privacySettings")

  @Volatile
  private var constructorRef: Constructor<ChallengeSettingsJsonApiResponse>? = null

  override fun fromJson(reader: JsonReader): ChallengeSettingsJsonApiResponse {
    var privacySettings: ChallengeSettingsResponse? = null
    // Bit 0 stays set while "data" is absent, and -1 means every parameter still takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          privacySettings = challengeSettingsResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("privacySettings", "data", reader)
          // Marks the first parameter as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, so this holds only once "data" was read: -1 and -2 gives -2.
    if (mask0 == 0xfffffffe.toInt()) {
      return ChallengeSettingsJsonApiResponse(
          privacySettings = privacySettings as ChallengeSettingsResponse
      )
    } else {
      // Missing values fall back to the defaults of the synthetic constructor.
      val localConstructor: Constructor<ChallengeSettingsJsonApiResponse> =
          this.constructorRef ?: ChallengeSettingsJsonApiResponse::class.java.getDeclaredConstructor(
          ChallengeSettingsResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here mask0 is still -1, so the constructor ignores the null privacySettings and uses the
      // declared default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          privacySettings,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeSettingsJsonApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    challengeSettingsResponseAdapter.toJson(writer, value_.privacySettings)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ChallengeSettingsJsonApiResponse").append(')')
  }
}
