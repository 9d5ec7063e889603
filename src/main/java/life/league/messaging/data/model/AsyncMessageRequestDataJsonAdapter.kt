/*
 * Converts AsyncMessageRequestData to and from JSON with Moshi, reading and writing its single
 * "answers" key through a list adapter built once in the constructor. While reading, fromJson
 * tracks in a bit mask whether "answers" appeared. It then either calls the plain constructor or
 * calls, through reflection, the constructor that applies Kotlin defaults. That reflected
 * constructor is looked up lazily and cached for later calls.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.messaging.data.model.questionnaire.QuestionnaireResponseRequest

class AsyncMessageRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AsyncMessageRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answers")

  private val nullableListOfQuestionnaireResponseRequestAdapter:
      JsonAdapter<List<QuestionnaireResponseRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuestionnaireResponseRequest::class.java), emptySet(), "answers")

  @Volatile
  private var constructorRef: Constructor<AsyncMessageRequestData>? = null

  override fun fromJson(reader: JsonReader): AsyncMessageRequestData {
    var result1: List<QuestionnaireResponseRequest>? = null
    // All bits start set; bit 0 is cleared once "answers" is read, even when its value is an
    // explicit null.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result1 = nullableListOfQuestionnaireResponseRequestAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means "answers" was present, so no default is needed; otherwise the
    // defaulting constructor receives the mask with bit 0 still set and supplies null itself.
    if (mask1 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AsyncMessageRequestData(
          answers = result1
      )
    }
    // There are unset parameters, use the constructor with DefaultConstructorMarker
    val localConstructor = constructorRef ?: AsyncMessageRequestData::class.java.getDeclaredConstructor(
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker slot of the synthetic defaults
    // constructor.
    return localConstructor.newInstance(
        result1,
        mask1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AsyncMessageRequestData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answers")
    // The "answers" name is always written, so a null list is passed to the nullable adapter
    // rather than being omitted here.
    nullableListOfQuestionnaireResponseRequestAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AsyncMessageRequestData").append(')')
    }
}
