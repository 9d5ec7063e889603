/*
 * Reads and writes MasonryNodeMetaPropertiesResponse, mapping the JSON key href to link and method
 * to method through one shared string adapter. fromJson clears one mask bit for each key it sees.
 * It then builds the object directly when both keys arrived. Otherwise it goes through the cached
 * default-argument constructor, so missing keys take their declared defaults.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonryNodeMetaPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryNodeMetaPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href", "method")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "link")
  @Volatile
  private var constructorRef: Constructor<MasonryNodeMetaPropertiesResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MasonryNodeMetaPropertiesResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonryNodeMetaPropertiesResponse {
    var link: String? = null
    var method: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Both fields are non-null, so an explicit JSON null throws instead of falling back to
          // the default. Only an absent key gets the default.
          link = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("link", "href", reader)
          mask0 = mask0 and (0x01.inv())
        }
        1 -> {
          method = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("method", "method", reader)
          mask0 = mask0 and (0x02.inv())
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0x01 and 0x02 cleared, so both locals were assigned and the casts cannot
    // fail. For {"href":"x"} alone the mask is -2, and the reflective path fills method with its
    // default.
    if (mask0 == -4) {
      return MasonryNodeMetaPropertiesResponse(
          link = link as String,
          method = method as String
      )
    } else {
      val localConstructor: Constructor<MasonryNodeMetaPropertiesResponse> = this.constructorRef ?:
          MasonryNodeMetaPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          link,
          method,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryNodeMetaPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value_.link)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.endObject()
  }
}
