/*
 * Converts between JSON objects with keys countryCode, description and number and PhoneNumberJson
 * values through Moshi. Reading walks the object's names, decodes each known one with a shared Int
 * or String adapter, and clears one bit per key in a mask. When all three keys were seen it calls
 * the constructor directly. Otherwise it calls the synthetic defaults constructor by reflection
 * and caches that constructor for later reads. Writing emits all three keys in a fixed order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier")
public class PhoneNumberJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneNumberJson>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is countryCode, 1 is description and
   * 2 is number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "description",
      "number")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Filled on the first read that lacks a key; volatile so other threads see the cached
   * constructor once it is stored.
   */
  @Volatile
  private var constructorRef: Constructor<PhoneNumberJson>? = null

  override fun fromJson(reader: JsonReader): PhoneNumberJson {
    // Starts with every bit set; bits 0, 1 and 2 are cleared when countryCode, description and
    // number are read.
    var _mask0 = -1
    // Placeholder so a primitive int can be passed to the reflective constructor when the key is
    // absent.
    var countryCode: Int? = 0
    var description: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          countryCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "number", reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: a body with only countryCode and number leaves bit 1 set, giving 0xfffffffa, so the
    // reflective branch lets the constructor default description.
    return if (_mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      PhoneNumberJson(
        countryCode = countryCode as Int,
        description = description as String,
        phoneNumber = phoneNumber as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PhoneNumberJson> = this.constructorRef ?:
          PhoneNumberJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          countryCode,
          description,
          phoneNumber,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneNumberJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    intAdapter.toJson(writer, value_.countryCode)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PhoneNumberJson").append(')') }
}
