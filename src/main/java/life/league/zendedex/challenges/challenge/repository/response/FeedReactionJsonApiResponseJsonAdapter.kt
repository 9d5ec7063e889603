/*
 * Serializes FeedReactionJsonApiResponse as an object with one "data" member holding a
 * FeedReactionResponse, which a nested Moshi adapter handles. fromJson clears bit 0 of mask0 when
 * "data" is read and then calls the constructor directly. If "data" never appears, it calls the
 * reflective default-argument constructor, so the declared default, an empty FeedReactionResponse,
 * is used.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedReactionJsonApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedReactionJsonApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val feedReactionResponseAdapter: JsonAdapter<FeedReactionResponse> =
      moshi.adapter<FeedReactionResponse>(FeedReactionResponse::class.java, emptySet(), "feedReaction")

  @Volatile
  private var constructorRef: Constructor<FeedReactionJsonApiResponse>? = null

  override fun fromJson(reader: JsonReader): FeedReactionJsonApiResponse {
    var feedReaction: FeedReactionResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A "data" member that is JSON null is an error rather than a reason to use the default.
          feedReaction = feedReactionResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("feedReaction", "data", reader)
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
      return FeedReactionJsonApiResponse(
          feedReaction = feedReaction as FeedReactionResponse
      )
    } else {
      // Missing values fall back to the defaults of the synthetic constructor.
      val localConstructor: Constructor<FeedReactionJsonApiResponse> =
          this.constructorRef ?: FeedReactionJsonApiResponse::class.java.getDeclaredConstructor(
          FeedReactionResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          feedReaction,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedReactionJsonApiResponse?) {
    // Nullable values must go through nullSafe(), which deals with null before this adapter is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    feedReactionResponseAdapter.toJson(writer, value_.feedReaction)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FeedReactionJsonApiResponse").append(')')
  }
}
