/*
 * Converts CustomField to and from a JSON object with the string keys "name" and "value", using
 * one Moshi string adapter for both. fromJson accepts the keys in any order and records which ones
 * arrived in a bitmask. It then builds the object either directly or through the constructor that
 * fills in Kotlin defaults. toJson writes both keys.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class CustomFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomField>() {
  /**
   * Key order fixes the indices selectName returns: 0 for name, 1 for value, and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Looked up on first need and then reused; volatile so a constructor cached by one thread is
   * seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CustomField>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CustomField").append(')') }

  override fun fromJson(reader: JsonReader): CustomField {
    reader.beginObject()
    var name: String? = null
    var value_: String? = null
    // Starts with every bit set; reading a key clears its bit, so any bit still set marks a
    // parameter that needs its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here; a repeated key overwrites the earlier value.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return CustomField(
        name = name as String,
        value = value_ as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<CustomField> = this.constructorRef ?:
          CustomField::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: {"name":"a"} leaves mask0 = 0xFFFFFFFE, so this call gets value_ as null with bit
      // 1 still set, and the constructor uses value's default.
      return localConstructor.newInstance(
          name,
          value_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
