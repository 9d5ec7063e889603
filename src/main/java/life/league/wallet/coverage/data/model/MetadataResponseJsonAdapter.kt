/*
 * Converts between JSON objects with the keys "description", "title" and "icon" and
 * MetadataResponse, reading each as a non-null string. fromJson records in a bit mask which keys
 * appeared. It calls the constructor directly when all three did, and otherwise falls back to the
 * reflective defaults constructor, whose lookup is cached in constructorRef. toJson always writes
 * all three keys in the same fixed order.
 */
package life.league.wallet.coverage.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * See life.league.wallet.coverage.data.model.MetadataResponse
 */
class MetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataResponse>() {

  /**
   * The index order here is what fromJson's when branches rely on: selectName returns 0 for
   * description, 1 for title and 2 for icon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "title",
        "icon"
      )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<MetadataResponse>? = null

  /**
   * The capacity of 38 is the exact length of the result: 21 characters for the prefix, 16 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
          append("GeneratedJsonAdapter(").append("MetadataResponse").append(')')
        }

  override fun fromJson(reader: JsonReader): MetadataResponse {
    var description: String? = null
    var title: String? = null
    var icon: String? = null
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
          // A key that is present with a JSON null is rejected here, while a key that is absent
          // leaves the local null and its mask bit set.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
              reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // -1 starts with every bit set and each key read clears one bit, so 0xfffffff8 means bits 0 to
    // 2 are all clear. If only description and title are read, mask0 is 0xfffffffc, so the
    // reflective path runs and bit 2 tells the constructor to use icon's default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MetadataResponse(
          description = description!!,
          title = title!!,
          icon = icon!!
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MetadataResponse> =
          this.constructorRef ?:
        MetadataResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          description,
          title,
          icon,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: MetadataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
