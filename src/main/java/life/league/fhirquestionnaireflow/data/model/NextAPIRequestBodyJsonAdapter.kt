/*
 * Converts NextAPIRequestBody to and from a JSON object with "nodeId" and "answers" keys, and
 * hands the values to adapters taken from Moshi. fromJson records in a bitmask whether "answers"
 * appeared. That mask picks either the plain constructor or a cached reflective one that applies
 * the default for answers.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextAPIRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextAPIRequestBody>() {
  /**
   * The order must match the indexes in fromJson: 0 is nodeId and 1 is answers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nodeId",
      "answers")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "nodeId")

  private val nullableListOfQuestionnaireResponseRequestAdapter:
      JsonAdapter<List<QuestionnaireResponseRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionnaireResponseRequest::class.java), emptySet(), "answers")

  @Volatile
  private var constructorRef: Constructor<NextAPIRequestBody>? = null

  override fun fromJson(reader: JsonReader): NextAPIRequestBody {
    var nodeId: String? = null
    var answers: List<QuestionnaireResponseRequest>? = null
    // All bits set means every parameter that has a default still needs it; bit 1 stands for
    // answers.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nodeId = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while an absent key is reported as missing
          // after the loop.
          if (nodeId == null) throw Util.unexpectedNull("nodeId", "nodeId", reader)
        }
        1 -> {
          answers = nullableListOfQuestionnaireResponseRequestAdapter.fromJson(reader)
          // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, even when the list that was read is
          // null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only answers has a default, so this value means answers was present and no default is
    // needed.
    if (mask0 == 0xfffffffd.toInt()) {
      if (nodeId == null) {
        throw Util.missingProperty("nodeId", "nodeId", reader)
      }
      return NextAPIRequestBody(
         nodeId = nodeId,
         answers = answers
      )
    } else {
      // Reached when answers was absent: Kotlin's default-argument constructor takes the mask with
      // bit 1 set plus a null marker, and supplies the null default.
      val localConstructor = this.constructorRef ?:
          NextAPIRequestBody::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      if (nodeId == null) {
        throw Util.missingProperty("nodeId", "nodeId", reader)
      }
      return localConstructor.newInstance(
         nodeId,
         answers,
         mask0,
         null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NextAPIRequestBody?) {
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

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NextAPIRequestBody").append(')') }
}
