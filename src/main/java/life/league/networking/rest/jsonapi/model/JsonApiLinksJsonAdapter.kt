/*
 * Moshi adapter that reads and writes JsonApiLinks objects. fromJson fills five locals and tracks
 * in a bit mask which keys appeared. It builds the object directly when all five appeared.
 * Otherwise it goes through a cached reflective constructor so that absent keys take the class
 * defaults. toJson always writes all five names in a fixed order.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [JsonApiLinks] with Moshi.
 */
class JsonApiLinksJsonAdapter(moshi: Moshi): JsonAdapter<JsonApiLinks>() {


  /**
   * Index order here must match the when branches in fromJson: 0 is self, 1 first, 2 last, 3 prev,
   * 4 next.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("self",
      "first", "last", "prev", "next")

  /**
   * One shared adapter serves all five fields, since every field is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter(String::class.java, kotlin.collections.emptySet(), "self")

  @Volatile
  private var constructorRef: Constructor<JsonApiLinks>? = null

  override fun fromJson(reader: JsonReader): JsonApiLinks {
    var self: String? = null
    var first: String? = null
    var last: String? = null
    var prev: String? = null
    var next: String? = null
    // All bits start set; each key seen clears its own bit, including keys whose value is an
    // explicit JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          self = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          first = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          last = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          prev = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          next = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown keys need both the name and its value skipped, or the next selectName would
          // land mid-value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 has only the low five bits clear, so every key was present. With only self and next
    // present, -1 & ~1 & ~16 gives -18, which falls through.
    if (mask0 == -32) {
      return JsonApiLinks(
          self = self,
          first = first,
          last = last,
          prev = prev,
          next = next)
    }
    val localConstructor: Constructor<JsonApiLinks>? = this.constructorRef
    // Kotlin's default-argument constructor takes the values, then the mask and a marker argument;
    // bits still set pick the declared defaults.
    val constructor: Constructor<JsonApiLinks> = localConstructor ?: JsonApiLinks::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructor.newInstance(
        self,
        first,
        last,
        prev,
        next,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: JsonApiLinks?) {
    // A null top-level value is rejected; only the nullSafe() wrapper accepts one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("self")
    this.nullableStringAdapter.toJson(writer, value_.self)
    writer.name("first")
    this.nullableStringAdapter.toJson(writer, value_.first)
    writer.name("last")
    this.nullableStringAdapter.toJson(writer, value_.last)
    writer.name("prev")
    this.nullableStringAdapter.toJson(writer, value_.prev)
    writer.name("next")
    this.nullableStringAdapter.toJson(writer, value_.next)
    writer.endObject()
  }

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(JsonApiLinks)", which is 21 plus 12 plus 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("JsonApiLinks").append(')')
  }
}
