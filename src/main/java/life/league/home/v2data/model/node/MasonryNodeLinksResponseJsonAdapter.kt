/*
 * Reads and writes MasonryNodeLinksResponse as a JSON object with one optional self key, skipping
 * any other keys. fromJson uses the plain constructor when it saw self. Otherwise it uses the
 * default-argument constructor, which it finds by reflection and caches in constructorRef.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonryNodeLinksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryNodeLinksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("self")
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "self")
  @Volatile
  private var constructorRef: Constructor<MasonryNodeLinksResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MasonryNodeLinksResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonryNodeLinksResponse {
    var self: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          self = nullableStringAdapter.fromJson(reader)
          // This sets the mask to -1 with bit 0 cleared. A JSON null for self still counts as
          // present.
          mask0 = -2
        }
      }
    }
    reader.endObject()
    // For {"self":"a"} the mask is -2 and the value goes straight in. For {} it stays -1 and the
    // class default for self is used.
    if (mask0 == -2) {
      return MasonryNodeLinksResponse(
          self = self
      )
    } else {
      val localConstructor: Constructor<MasonryNodeLinksResponse> = this.constructorRef ?:
          MasonryNodeLinksResponse::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          self,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryNodeLinksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("self")
    // self is always written, even when null. Whether a null appears in the output follows the
    // writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value_.self)
    writer.endObject()
  }
}
