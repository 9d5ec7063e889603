/*
 * Maps SearchFilter to and from a JSON object with the fields key and value. key must be present
 * and non-null, while value may be null or absent. fromJson clears a mask bit when value is read.
 * If value was read, the constructor is called directly; otherwise a reflective defaults
 * constructor, looked up once and cached, fills in value. toJson always writes both names in the
 * same order.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchFilter>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> =
          moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<SearchFilter>? = null

  override fun fromJson(reader: JsonReader): SearchFilter {
    var key: String? = null
    var value: List<String>? = null
    // Only bit 1 (value) is tracked. key has no default and is checked by missingProperty instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for key fails at once with unexpectedNull.
        0 -> key = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("key", "key", reader)
        1 -> {
          value = nullableListOfStringAdapter.fromJson(reader)
              // $mask is inverted
              mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"key":"a"} leaves mask0 at -1, so the else branch runs and the constructor
    // receives mask -1, which means value takes its default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchFilter(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          value = value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchFilter> =
        this.constructorRef ?:
        SearchFilter::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // key is checked again here because this path also requires it. The final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader),
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableListOfStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 34 is 21 prefix characters, 12 for SearchFilter and one parenthesis.
   */
  override fun toString(): String = 
      buildString(34) {
      append("GeneratedJsonAdapter(")
      append("SearchFilter")
      append(')')
  }
}
