/*
 * Reads and writes Thread as a JSON object keyed by its seven property names. fromJson gathers
 * values in any order into nullable locals and skips unknown keys. It also records in mask0 which
 * of the three defaulted properties (description, isRead, participants) were present. When all
 * three arrived, it calls the constructor directly; otherwise it calls Kotlin's defaults
 * constructor by reflection, so omitted ones get their declared defaults.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ThreadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Thread>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subject", "description",
      "threadAvatars", "isRead", "latestMessage", "participants")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val listOfThreadAvatarAdapter: JsonAdapter<List<ThreadAvatar>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ThreadAvatar::class.java),
      emptySet(), "threadAvatars")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRead")

  private val nullableMessageAdapter: JsonAdapter<Message?> = moshi.adapter(Message::class.java,
      emptySet(), "latestMessage")

  private val nullableListOfParticipantAdapter: JsonAdapter<List<Participant>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java),
      emptySet(), "participants")

  @Volatile
  private var constructorRef: Constructor<Thread>? = null

  public override fun fromJson(reader: JsonReader): Thread {
    var id: String? = null
    var subject: String? = null
    var description: String? = null
    var threadAvatars: List<ThreadAvatar>? = null
    // Starts false, but when isRead is absent its mask bit stays set and the defaults constructor
    // supplies the declared default instead.
    var isRead: Boolean? = false
    var latestMessage: Message? = null
    var participants: List<Participant>? = null
    // Bit n set means constructor parameter n was absent; all bits start set, and only bits 2, 4
    // and 6 are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Id, subject and threadAvatars have no defaults, so a JSON null throws here and absence
        // throws missingProperty after the object closes.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
            "subject", reader)
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (value 4); an explicit JSON null stays null instead of becoming the
          // default empty string.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> threadAvatars = listOfThreadAvatarAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("threadAvatars", "threadAvatars", reader)
        4 -> {
          isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "isRead",
              reader)
          // Clears bit 4 (value 16); a JSON null is rejected because isRead is a primitive
          // Boolean.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> latestMessage = nullableMessageAdapter.fromJson(reader)
        6 -> {
          participants = nullableListOfParticipantAdapter.fromJson(reader)
          // Clears bit 6 (value 64).
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffab is -1 with bits 2, 4 and 6 cleared (0xff minus 4, 16 and 64 gives 0xab), meaning
    // all three defaulted keys were present.
    if (mask0 == 0xffffffab.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Thread(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          description = description,
          threadAvatars = threadAvatars ?: throw Util.missingProperty("threadAvatars",
              "threadAvatars", reader),
          isRead = isRead as Boolean,
          latestMessage = latestMessage,
          participants = participants
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<Thread> = this.constructorRef ?:
        Thread::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
            Message::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: JSON with only id, subject, threadAvatars and isRead leaves mask0 at 0xffffffef, so
    // description becomes "" and participants null.
    val localId = id ?: throw Util.missingProperty("id", "id", reader)
    val localSubject = subject ?: throw Util.missingProperty("subject", "subject", reader)
    val localThreadAvatars = threadAvatars ?: throw Util.missingProperty("threadAvatars",
        "threadAvatars", reader)
    // The mask follows the seven values, and the trailing null fills the marker parameter of the
    // looked-up signature.
    return localConstructor.newInstance(
        localId,
        localSubject,
        description,
        localThreadAvatars,
        isRead,
        latestMessage,
        participants,
        mask0,
        null
    )
  }

  /**
   * Writes all seven keys in declaration order, whether or not they were defaulted on read.
   */
  public override fun toJson(writer: JsonWriter, value_: Thread?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("threadAvatars")
    listOfThreadAvatarAdapter.toJson(writer, value_.threadAvatars)
    writer.name("isRead")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.name("latestMessage")
    nullableMessageAdapter.toJson(writer, value_.latestMessage)
    writer.name("participants")
    nullableListOfParticipantAdapter.toJson(writer, value_.participants)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Thread").append(')') }
}
