/*
 * Reads and writes Info as a JSON object with the keys heading, content and image_id, all through
 * one String adapter. fromJson clears a mask bit for each key it finds. With all three keys
 * present it calls the constructor directly; otherwise it uses a cached defaults constructor found
 * by reflection, so missing keys become empty strings.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "content", "image_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  @Volatile
  private var constructorRef: Constructor<Info>? = null

  override fun fromJson(reader: JsonReader): Info {
    var heading: String? = null
    var content: String? = null
    var imageId: String? = null
    // Bit 0 is heading, bit 1 is content and bit 2 is image_id; a bit that stays set means that
    // parameter uses its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null throws instead of falling back to the empty default; only an
          // absent key gets the default.
          imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "image_id",
              reader)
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
    // 0xfffffff8 is -1 with the low three bits cleared. For example, {"heading":"a"} clears only
    // bit 0, leaving 0xfffffffe, so the reflective branch runs and content and imageId default to
    // empty.
    return if (mask0 == 0xfffffff8.toInt()) {
      Info(
          heading = heading!!,
          content = content!!,
          imageId = imageId!!
      )
    } else {
      // The constructor is looked up once and kept in constructorRef; its parameters are the three
      // strings, the Int mask and the marker type.
      val localConstructor = constructorRef ?:
          Info::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      localConstructor.newInstance(
          heading,
          content,
          imageId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("image_id")
    stringAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }

  /**
   * The capacity of 26 is 21 for the prefix, 4 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')') }
}
