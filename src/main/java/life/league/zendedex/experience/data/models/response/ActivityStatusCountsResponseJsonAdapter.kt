/*
 * Reads and writes ActivityStatusCountsResponse as a JSON object with one integer key,
 * "completed", and hands the number itself to Moshi's Int adapter. fromJson records in a bitmask
 * which keys appeared. It then uses either the plain constructor or a defaults constructor found
 * by reflection and cached in constructorRef.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActivityStatusCountsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityStatusCountsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("completed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "completed")

  /**
   * Cached after the first lookup and marked volatile so other threads see it; two threads that
   * race here both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ActivityStatusCountsResponse>? = null

  public override fun toJson(writer: JsonWriter, response: ActivityStatusCountsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("completed")
    intAdapter.toJson(writer, response.completed)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ActivityStatusCountsResponse {
    // Placeholder only: when "completed" is absent its mask bit stays set, and the defaults
    // constructor ignores this value.
    var completed: Int? = 0

    // All bits set means every field is still missing; reading a field clears its bit, bit 0 for
    // "completed".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          completed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
              "completed", reader)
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
    // For {"completed":3}, mask0 ends at 0xfffffffe and the direct constructor runs; for {}, mask0
    // stays -1 and the defaults constructor runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      ActivityStatusCountsResponse(
          completed = completed!!
      )
    } else {
      val localConstructor: Constructor<ActivityStatusCountsResponse> =
          this.constructorRef ?: ActivityStatusCountsResponse::class.java.getDeclaredConstructor(
          Int::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          completed,
          mask0,
          null
      )
    }
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ActivityStatusCountsResponse").append(')')
  }
}
