/*
 * Converts a ChallengeUserHealthActivityRequest to and from a JSON object whose only known key,
 * "id", maps to activityId. fromJson records in a bit mask whether "id" appeared and uses that
 * mask to pick a constructor. If "id" was read, it calls the plain constructor. If not, it calls a
 * Kotlin default-argument constructor, which it looks up by reflection once and then reuses from
 * constructorRef. toJson writes the same key back.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ZendeDexAPI_ChallengeUserHealthActivityRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZendeDexAPI.ChallengeUserHealthActivityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "activityId")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others; two threads that
   * find the cache empty at the same time may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ZendeDexAPI.ChallengeUserHealthActivityRequest>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"ZendeDexAPI.ChallengeUserHealthActivityRequest"})"

  override fun fromJson(reader: JsonReader): ZendeDexAPI.ChallengeUserHealthActivityRequest {
    var localActivityId: String? = null
    // Starts as -1, with every bit set; a bit still set at the end tells the default-argument
    // constructor to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localActivityId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a1"} clears bit 0, which gives 0xfffffffe and the direct call. {} leaves the
    // mask at -1, so activityId takes its default. An explicit "id": null also clears the bit, so
    // null is passed instead of the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters of the canonical constructor are present, so we can call it directly
      ZendeDexAPI.ChallengeUserHealthActivityRequest(
          localActivityId
      )
    } else {
      // Reflectively invoke the synthetic constructor
      val localConstructor:
          Constructor<ZendeDexAPI.ChallengeUserHealthActivityRequest> =
          this.constructorRef ?:
              ZendeDexAPI.ChallengeUserHealthActivityRequest::class.java.getDeclaredConstructor(
                  String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      localConstructor.newInstance(
          localActivityId,
          mask0,
          /* DefaultConstructorMarker */null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: ZendeDexAPI.ChallengeUserHealthActivityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.endObject()
  }
}
