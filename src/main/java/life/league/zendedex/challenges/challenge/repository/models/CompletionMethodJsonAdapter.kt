/*
 * Converts CompletionMethod objects to and from JSON objects with the keys "text", "type" and
 * "counter". fromJson reads the keys in any order and skips unknown names. It records in a bitmask
 * which of the three keys it saw. When all three appear it calls the constructor directly;
 * otherwise it passes the mask to a reflectively found constructor so each omitted parameter takes
 * its default. toJson always writes all three keys, with the two string fields sharing one adapter
 * and counter using a nullable Counter adapter.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompletionMethodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompletionMethod>() {
  /**
   * selectName returns 0, 1 or 2 for text, type and counter in this order, and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "counter")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(CompletionMethod)") }

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val nullableCounterAdapter: JsonAdapter<Counter?> = moshi.adapter(Counter::class.java, emptySet(), "counter")

  @Volatile
  private var constructorRef: Constructor<CompletionMethod>? = null

  override fun fromJson(reader: JsonReader): CompletionMethod {
    var text: String? = null
    var type: String? = null
    var counter: Counter? = null
    // Starts with every bit set, and bit 0, 1 or 2 is cleared when text, type or counter is read.
    // A repeated key only overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          counter = nullableCounterAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means exactly the low three bits are clear, so all three keys were present. If counter is
    // absent the mask stays at -4 and the reflective path runs instead.
    return if (mask == (0xfffffff8).toInt()) {
      CompletionMethod(
          text = text as String,
          type = type as String,
          counter = counter,
      )
    } else {
      // The constructor is looked up only when first needed and is then cached in constructorRef
      // for later calls.
      val localConstructor: Constructor<CompletionMethod> = this.constructorRef ?:
          CompletionMethod::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Counter::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          text,
          type,
          counter,
          mask,
          null,
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CompletionMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("counter")
    nullableCounterAdapter.toJson(writer, value_.counter)
    writer.endObject()
  }
}
