/*
 * Reads and writes CreatedThread as a JSON object with "type", "messageText" and "answers". One
 * string adapter serves both text fields, and a list adapter handles answers. fromJson records
 * which keys arrived in mask0. If all three did, it calls the constructor directly. Otherwise it
 * passes the mask to Kotlin's default-arguments constructor, looked up by reflection once and kept
 * in constructorRef, so absent fields get their declared defaults.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.messaging.data.model.questionnaire.QuestionnaireResponseRequest
import java.lang.reflect.Constructor

public class CreatedThreadJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedThread>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "messageText", "answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableListOfQuestionnaireResponseRequestAdapter:
      JsonAdapter<List<QuestionnaireResponseRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionnaireResponseRequest::class.java), emptySet(), "answers")

  @Volatile
  private var constructorRef: Constructor<CreatedThread>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CreatedThread").append(')') }

  public override fun fromJson(reader: JsonReader): CreatedThread {
    var type: String? = null
    var messageText: String? = null
    var answers: List<QuestionnaireResponseRequest>? = null
    // Bits 0, 1 and 2 stand for type, messageText and answers. Each bit is cleared once its key is
    // read, and a bit left set means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for type or messageText throws instead of falling back to the
            // empty-string default; only answers may be null.
            type = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("type", "type", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            messageText = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("messageText", "messageText", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            answers = nullableListOfQuestionnaireResponseRequestAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys leaves 0xfffffff8. For example, {"messageText":"hi"} clears only bit
    // 1, giving 0xfffffffd, so the reflective call yields type "" and answers null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreatedThread(
          type = type as String,
          messageText = messageText as String,
          answers = answers
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (and update the cached constructor ref)
      val localConstructorRef: Constructor<CreatedThread>? = this.constructorRef
      @Suppress("UNCHECKED_CAST")
      return (localConstructorRef ?: CreatedThread::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }).newInstance(
          type,
          messageText,
          answers,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreatedThread?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in a fixed order, whatever their values.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("messageText")
    stringAdapter.toJson(writer, value_.messageText)
    writer.name("answers")
    nullableListOfQuestionnaireResponseRequestAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
