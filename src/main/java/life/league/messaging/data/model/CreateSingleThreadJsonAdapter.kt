/*
 * Maps CreateSingleThread to and from JSON with Moshi, using one delegate adapter per property
 * type, all created once per Moshi instance. fromJson reads the known keys and skips unknown ones.
 * It records which defaulted properties arrived by clearing bits in mask1, then builds the object
 * either directly or through a reflected defaults constructor. That constructor is cached in
 * constructorRef. toJson always writes all six keys in declaration order.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateSingleThreadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSingleThread>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subject", "description",
      "isRead", "latestMessage", "participants")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRead")

  private val nullableMessageAdapter: JsonAdapter<Message?> = moshi.adapter(Message::class.java,
      emptySet(), "latestMessage")

  private val nullableListOfParticipantAdapter: JsonAdapter<List<Participant>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java),
      emptySet(), "participants")

  /**
   * Volatile so a constructor found by one thread is visible to others; a race only repeats the
   * reflection lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreateSingleThread>? = null

  override fun fromJson(reader: JsonReader): CreateSingleThread {
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    // Placeholder value; if "isRead" is absent its mask bit stays set and the constructor applies
    // the declared default instead.
    var result5: Boolean = false
    var result6: Message? = null
    var result7: List<Participant>? = null
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "id" and "latestMessage" have no defaults, so reading them leaves mask1 unchanged (bits
        // 0 and 4 stay set).
        0 -> result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()}
        2 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()}
        3 -> {
          // A JSON null for the non-null Boolean fails here instead of becoming false.
          result5 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "isRead", reader)
          mask1 = mask1 and 0xfffffff7.toInt()}
        4 -> result6 = nullableMessageAdapter.fromJson(reader)
        5 -> {
          result7 = nullableListOfParticipantAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffd1 is -1 with bits 1, 2, 3 and 5 cleared, meaning every defaulted property was
    // present. For example, JSON with only id, subject and latestMessage ends with mask
    // 0xfffffffd. That takes the reflective path, where description becomes "", isRead false and
    // participants null.
    if (mask1 == 0xffffffd1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateSingleThread(
          id = result2 ?: throw Util.missingProperty("id", "id", reader),
          subject = result3,
          description = result4,
          isRead = result5,
          latestMessage = result6,
          participants = result7
      )
    }
    // There are unset parameters, use the constructor with DefaultConstructorMarker
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor =
          CreateSingleThread::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Message::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      this.constructorRef = localConstructor
    }
    // A missing id still fails here, on the defaults path, just as on the direct path.
    val result = localConstructor.newInstance(
        result2 ?: throw Util.missingProperty("id", "id", reader),
        result3,
        result4,
        result5,
        result6,
        result7,
        mask1,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateSingleThread?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("isRead")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.name("latestMessage")
    nullableMessageAdapter.toJson(writer, value_.latestMessage)
    writer.name("participants")
    nullableListOfParticipantAdapter.toJson(writer, value_.participants)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateSingleThread").append(')')
    }
}
