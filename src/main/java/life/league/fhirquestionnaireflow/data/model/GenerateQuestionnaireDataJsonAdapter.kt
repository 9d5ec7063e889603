/*
 * Converts between JSON and GenerateQuestionnaireData, reading "nodeId" as a non-null string and
 * "answers" as a nullable list. Both properties have defaults, so fromJson records in a bit mask
 * which keys were supplied. It then calls either the plain constructor or a reflective defaults
 * constructor that fills in the rest. That constructor is looked up once and cached.
 */
package life.league.fhirquestionnaireflow.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class GenerateQuestionnaireDataJsonAdapter(moshi: Moshi) : JsonAdapter<GenerateQuestionnaireData>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "answers")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nodeId")
  
  private val nullableListOfQuestionnaireResponseRequestAdapter:
      JsonAdapter<List<QuestionnaireResponseRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionnaireResponseRequest::class.java), emptySet(), "answers")

  /**
   * Volatile makes a cached constructor visible across threads. Threads racing on first use at
   * most repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GenerateQuestionnaireData>? = null

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(GenerateQuestionnaireData)")
  }

  override fun fromJson(reader: JsonReader): GenerateQuestionnaireData {
    var nodeId: String? = null
    var answers: List<QuestionnaireResponseRequest>? = null
    // Every bit starts set. Bit 0 stands for nodeId and bit 1 for answers, and each is cleared
    // when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId", "nodeId",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt() 
        }
        1 -> {
          // An explicit null is accepted here and still clears bit 1, giving the same null the
          // default would.
          answers = nullableListOfQuestionnaireResponseRequestAdapter.fromJson(reader)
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
    // Both bits cleared gives 0xfffffffc. With only nodeId present the mask is 0xfffffffe, so bit
    // 1 tells the defaults constructor to use null for answers. With neither key present, -1
    // selects both defaults.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GenerateQuestionnaireData(
          nodeId = nodeId as String,
          answers = answers
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GenerateQuestionnaireData> = this.constructorRef ?:
          GenerateQuestionnaireData::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter of the defaults constructor. A null nodeId
      // arrives here only with bit 0 still set, so the default replaces it.
      localConstructor.newInstance(
          nodeId,
          answers,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenerateQuestionnaireData?) {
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
