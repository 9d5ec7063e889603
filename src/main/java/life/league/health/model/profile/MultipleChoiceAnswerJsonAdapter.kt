/*
 * Converts MultipleChoiceAnswer to and from JSON. fromJson reads the four keys in any order and
 * clears a mask bit for text, description and value as each arrives. It then calls the primary
 * constructor when all three were present, or the cached default-argument constructor otherwise,
 * so omitted fields become "" or 0. toJson always writes all four keys.
 */
package life.league.health.model.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MultipleChoiceAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultipleChoiceAnswer>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "description",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<MultipleChoiceAnswer>? = null

  override fun fromJson(reader: JsonReader): MultipleChoiceAnswer {
    var id: String? = null
    var text: String? = null
    var description: String? = null
    var value = 0
    // A set bit marks a property that was not read and keeps its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id clears no bit. A JSON null throws unexpectedNull here, and an absent id throws
        // missingProperty at construction.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          // An explicit null throws rather than falling back to the "" default.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -15 is 0xFFFFFFF1, meaning bits 1 to 3 are cleared and bit 0 (id) is still set. For example,
    // {"id":"a","value":2} leaves the mask at -9, so the reflective path gives text and
    // description their "" defaults.
    if (mask == -15) {
      return MultipleChoiceAnswer(id ?: throw Util.missingProperty("id", "id", reader), text!!, description!!, value)
    }
    // The types are the four property types in declaration order, then the Int mask and
    // DefaultConstructorMarker of Kotlin's default-argument constructor. The result is cached for
    // later calls.
    val localConstructorRef = this.constructorRef ?: MultipleChoiceAnswer::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The bits still set in mask select the parameters that take defaults, and null fills the
    // marker parameter.
    return localConstructorRef.newInstance(id ?: throw Util.missingProperty("id", "id", reader), text, description, value, mask, null)
  }

  /**
   * Throws on a null answer; otherwise writes all four keys, including values equal to their
   * defaults.
   */
  override fun toJson(writer: JsonWriter, value: MultipleChoiceAnswer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("value")
    intAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(MultipleChoiceAnswer)"
}
