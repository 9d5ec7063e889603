/*
 * Converts ThreadNotificationEventApiResponse to and from a JSON object with the keys id,
 * thread_id, sender_id and timestamp, using String and Date adapters taken from the given Moshi.
 * fromJson records in a bit mask which keys it read, then calls the four-argument constructor
 * directly when all were present, or a cached reflective constructor that takes the mask when any
 * was absent. toJson writes all four fields in a fixed order.
 */
package life.league.messaging.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * [JsonAdapter] for [ThreadNotificationEventApiResponse].
 */
class ThreadNotificationEventApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ThreadNotificationEventApiResponse>() {
  /**
   * selectName returns the index of a matched name in this order (0 to 3), or -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "thread_id", "sender_id", "timestamp")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "timestamp")
  /**
   * Set on the first read that lacks a key and reused by later reads; volatile so a value stored
   * by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ThreadNotificationEventApiResponse>? = null

  override fun fromJson(reader: JsonReader): ThreadNotificationEventApiResponse {
    // All bits start set; reading id, thread_id, sender_id or timestamp clears bit 0, 1, 2 or 3. A
    // JSON null for any of them throws instead.
    var mask = -1
    var id: String? = null
    var threadId: String? = null
    var senderId: String? = null
    var timestamp: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          threadId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threadId",
              "thread_id", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId",
              "sender_id", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          timestamp = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an exact match with the low four bits cleared counts; for example, a missing timestamp
    // leaves 0xfffffff8 and takes the reflective path.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters present, we can call the primary constructor.
      return ThreadNotificationEventApiResponse(
          id as String,
          threadId as String,
          senderId as String,
          timestamp as Date
      )
    } else {
      // Some parameters have default values, we need to use reflection.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: ThreadNotificationEventApiResponse::class.java
          .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
      }
      // Set bits in the mask tell this constructor which arguments to replace with their default
      // values; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          threadId,
          senderId,
          timestamp,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ThreadNotificationEventApiResponse?):
      Unit{
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("thread_id")
    stringAdapter.toJson(writer, value_.threadId)

    writer.name("sender_id")
    stringAdapter.toJson(writer, value_.senderId)

    writer.name("timestamp")
    dateAdapter.toJson(writer, value_.timestamp)

    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ThreadNotificationEventApiResponse").append(')') }
}
