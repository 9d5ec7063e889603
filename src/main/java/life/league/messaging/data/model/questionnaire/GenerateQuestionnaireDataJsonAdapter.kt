/*
 * Converts GenerateQuestionnaireData to and from JSON with "nodeId" and "answers" members.
 * fromJson records in a bitmask which members appeared. When both appeared it calls the primary
 * constructor; otherwise it calls the Kotlin defaults constructor by reflection, so the missing
 * members take their declared defaults. That reflective constructor is looked up once and cached
 * in a volatile field shared across calls. toJson always writes both members, including a null
 * answers list.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GenerateQuestionnaireDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenerateQuestionnaireData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nodeId")

  private val nullableListOfQuestionnaireResponseRequestAdapter:
      JsonAdapter<List<QuestionnaireResponseRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionnaireResponseRequest::class.java), emptySet(), "answers")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; two threads may
   * both look it up on first use.
   */
  @Volatile
  private var constructorRef: Constructor<GenerateQuestionnaireData>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GenerateQuestionnaireData").append(')')
  }

  public override fun fromJson(reader: JsonReader): GenerateQuestionnaireData {
    var nodeId: String? = null
    var answers: List<QuestionnaireResponseRequest>? = null
    // Bit 0 stands for nodeId and bit 1 for answers, and a set bit means "use the default"; so -1
    // (all ones) means nothing has been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId", "nodeId",
          reader)
          // Clearing bit 0 marks nodeId as supplied; a JSON null has already thrown above, because
          // nodeId is non-nullable.
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          answers = nullableListOfQuestionnaireResponseRequestAdapter.fromJson(reader)
          // answers is nullable, so a JSON null still counts as supplied and clears bit 1.
          mask0 = mask0 and (2).inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared (binary ...11100), which means both members were read.
    if (mask0 == (-4)) {
      // All parameters with defaults are set, invoke the constructor directly
      return GenerateQuestionnaireData(nodeId as String, answers)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor:
          Constructor<GenerateQuestionnaireData>? = constructorRef
      if (localConstructor == null) {
        // The defaults constructor takes the two values, the mask and a marker. For example, mask
        // -2 means only nodeId was read, and the constructor then fills answers with its default
        // null.
        localConstructor = GenerateQuestionnaireData::class.java.getDeclaredConstructor(
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          constructorRef = it
        }
      }
      // The trailing null fills the marker parameter; nodeId may be null here and is replaced by
      // its default when bit 0 is still set.
      return localConstructor.newInstance(
          nodeId,
          answers,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GenerateQuestionnaireData?) {
    // Writing a null value is not supported here; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeId")
    stringAdapter.toJson(writer, value_.nodeId)
    writer.name("answers")
    nullableListOfQuestionnaireResponseRequestAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
