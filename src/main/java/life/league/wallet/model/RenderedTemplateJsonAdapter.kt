/*
 * Maps RenderedTemplate to and from a JSON object of three strings, all read and written through
 * one string adapter. fromJson clears a mask bit for each of front, back and name as it finds
 * them, and ignores other names. After endObject it checks the mask to choose between the direct
 * constructor and a reflectively found defaults constructor kept in constructorRef. toJson always
 * writes all three fields, defaults included.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

/**
 * GeneratedJsonAdapter for [RenderedTemplate]
 */
class RenderedTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RenderedTemplate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("front", "back", "name")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapters.createJsonAdapter(moshi,String::class.java, "front", "adapter(...)")


  @Volatile
  private var constructorRef: Constructor<RenderedTemplate>? = null

  override fun toString(): String = StringConcatUtils.concatWithCapacity(38,"GeneratedJsonAdapter(RenderedTemplate)", "toString(...)")

  override fun fromJson(reader: JsonReader): RenderedTemplate {
    var front: String? = null
    var back: String? = null
    var name: String? = null

    // Bits 0, 1 and 2 map to front, back and name; all start set, meaning not yet read.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than replaced by the default.
          front = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("front", "front",
              reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          back = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("back", "back", reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, which is reached only when all three
    // fields were read; a duplicate name just overwrites the value and clears the same bit again.
    return if (_mask0 == 0xfffffff8.toInt()) {
      RenderedTemplate(
        front = front!!,
        back = back!!,
        name = name!!
      )
    } else {
      val localConstructor: Constructor<RenderedTemplate> =
          this.constructorRef ?: RenderedTemplate::class.java.getDeclaredConstructor(
          kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
          Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
          }
      // For input with just front, the mask is -1 and 0xfffffffe = 0xfffffffe; bits 1 and 2 stay
      // set, so back and name receive their empty defaults.
      localConstructor.newInstance(
          front,
          back,
          name,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RenderedTemplate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("front")
    stringAdapter.toJson(writer, value_.front)
    writer.name("back")
    stringAdapter.toJson(writer, value_.back)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
