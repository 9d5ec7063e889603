/*
 * Converts Forms to and from a JSON object with the keys prefillInfo, title, url and type.
 * fromJson matches each key by its index in options and reads the value with a nested adapter. It
 * also records in a bit mask whether prefillInfo appeared. If prefillInfo appeared, Forms is built
 * directly; otherwise a cached reflective constructor gets the mask so that Forms fills in its own
 * default. toJson writes the four keys back in a fixed order.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormsJsonAdapter(moshi: Moshi) : JsonAdapter<Forms>() {
  /**
   * selectName returns a position in this list (0 to 3), or -1 for any other key, and the when
   * branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefillInfo", "title", "url",
      "type")

  private val prefillInfoAdapter: JsonAdapter<PrefillInfo?> =
      moshi.adapter<PrefillInfo?>(PrefillInfo::class.java, emptySet(), "prefillInfo")

  /**
   * The same adapter reads and writes all three string properties: title, url and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<Forms>? = null

  override fun fromJson(reader: JsonReader): Forms {
    var prefillInfo: PrefillInfo? = null
    var title: String? = null
    var url: String? = null
    var type: String? = null
    // Bit 0 stays set while prefillInfo is absent, so its default value is used.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prefillInfo = prefillInfoAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default instead of triggering it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit null fails here with unexpectedNull, while an absent key fails later with
        // missingProperty.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with prefillInfo present, -1 and -2 gives -2 and the plain constructor runs; if
    // prefillInfo is absent, the mask stays -1 and the default-filling path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return Forms(
          prefillInfo = prefillInfo,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader)
      )
    } else {
      val localConstructor: Constructor<Forms> = this.constructorRef
          ?: Forms::class.java.getDeclaredConstructor(PrefillInfo::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          prefillInfo,
          title ?: throw Util.missingProperty("title", "title", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Forms?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefillInfo")
    // prefillInfo is always written, and a null value is passed to prefillInfoAdapter as it is.
    prefillInfoAdapter.toJson(writer, value_.prefillInfo)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Forms)"
}
