/*
 * Converts DropDownAnswer to and from a JSON object with the keys id, text and value. Parsing
 * clears a mask bit when text or value is read. Id gets no bit because it has no default, so its
 * absence throws a missing-property error on either construction path. The reflective
 * default-argument constructor is used only when text or value is missing, and it is cached after
 * the first lookup.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DropDownAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<DropDownAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<DropDownAnswer>? = null

  override fun fromJson(reader: JsonReader): DropDownAnswer {
    var id: String? = null
    var text: String? = null
    var value_: String? = null
    // Only bit 1 (text) and bit 2 (value) are ever cleared; bit 0 stays set because id has no
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null id is rejected here, while an absent id is only detected after the object has
        // ended.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          text =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value_ =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means both text and value were read (-1 and 0xfffffffd and 0xfffffffb); with only
    // text present, the mask stays 0xfffffffd.
    return if (mask0 == 0xfffffff9.toInt()) {
      DropDownAnswer(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          text = text as String,
          value = value_ as String
      )
    } else {
      val localConstructor = constructorRef ?:
          DropDownAnswer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          text,
          value_,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all three keys, including any empty strings that came from defaults.
   */
  override fun toJson(writer: JsonWriter, value_: DropDownAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DropDownAnswer").append(')') }
}
