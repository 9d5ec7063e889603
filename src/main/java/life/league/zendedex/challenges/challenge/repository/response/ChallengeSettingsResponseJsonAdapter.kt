/*
 * Converts between JSON and ChallengeSettingsResponse, whose only member is the boolean
 * "showFeedItems". fromJson reads the value through Moshi's Boolean adapter, rejects an explicit
 * null, skips unknown names and records in mask0 whether the member appeared. When it did, the
 * data class is built directly. Otherwise the Kotlin default-argument constructor is found once by
 * reflection, cached in constructorRef and left to supply the default.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChallengeSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showFeedItems")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "showFeedItems")

  @Volatile
  private var constructorRef: Constructor<ChallengeSettingsResponse>? = null

  override fun fromJson(reader: JsonReader): ChallengeSettingsResponse {
    // This false is only a placeholder: if the member is missing, bit 0 of mask0 stays set and the
    // constructor replaces it with the declared default of true.
    var showFeedItems: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showFeedItems = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFeedItems", "showFeedItems", reader)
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
    if (mask0 == 0xfffffffe.toInt()) {
      return ChallengeSettingsResponse(
          showFeedItems = showFeedItems as Boolean
      )
    } else {
      // Missing values fall back to the defaults of the synthetic constructor.
      val localConstructor: Constructor<ChallengeSettingsResponse> =
          this.constructorRef ?: ChallengeSettingsResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For input {} this receives false with mask0 -1, which yields showFeedItems true.
      return localConstructor.newInstance(
          showFeedItems,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showFeedItems")
    booleanAdapter.toJson(writer, value_.showFeedItems)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ChallengeSettingsResponse").append(')')
  }
}
