/*
 * Maps DependentKeyValuePair to the JSON keys "key" and "value", using a strict string adapter for
 * the key and a nullable one for the value. Parsing clears one bit per key seen. It then takes the
 * direct constructor when both keys are present, or the cached defaults constructor otherwise.
 * Writing emits both keys and passes a null value through instead of rejecting it.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class DependentKeyValuePairJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DependentKeyValuePair>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "key")

  /**
   * A separate nullable adapter is used because value is String?, so a JSON null is accepted
   * rather than thrown.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<DependentKeyValuePair>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DependentKeyValuePair").append(')') }

  override fun fromJson(reader: JsonReader): DependentKeyValuePair {
    reader.beginObject()
    var key: String? = null
    var value_: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null key throws, even though the declared default is an empty string.
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // An explicit null still clears bit 1, so the result keeps null; only an absent key
          // leads to the "" default.
          value_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return DependentKeyValuePair(
        key = key as String,
        value = value_
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<DependentKeyValuePair> = this.constructorRef ?:
          DependentKeyValuePair::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: {"key":"k"} gives mask0 = 0xFFFFFFFE; bit 1 stays set, so value becomes "" rather
      // than the null held in value_.
      return localConstructor.newInstance(
          key,
          value_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DependentKeyValuePair?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
