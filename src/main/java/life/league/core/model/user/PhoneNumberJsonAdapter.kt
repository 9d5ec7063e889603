/*
 * Converts PhoneNumber, not PhoneNumberJson, to and from a JSON object keyed countryCode,
 * description and phoneNumber. When reading, each known key is decoded by an Int delegate or a
 * shared String delegate, explicit nulls are rejected, and one mask bit is cleared per key. A full
 * read uses the primary constructor; a partial one uses a cached reflective constructor that fills
 * in the declared defaults. Writing emits all three keys in a fixed order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PhoneNumberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneNumber>() {
  /**
   * The order of names here fixes the selectName results 0, 1 and 2 handled below. Reordering the
   * names means reordering those branches and their bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "description",
      "phoneNumber")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "countryCode")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<PhoneNumber>? = null

  public override fun fromJson(reader: JsonReader): PhoneNumber {
    // Placeholder only: if countryCode is missing, its bit stays set and the defaults constructor
    // uses the declared default of 1, not this 0.
    var countryCode: Int? = 0
    var description: String? = null
    var phoneNumber: String? = null
    // One bit per property; a cleared bit means the property was read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were read: use the primary constructor.
    if (mask0 == -8) {
      return PhoneNumber(
          countryCode = countryCode as Int,
          description = description as String,
          phoneNumber = phoneNumber as String
      )
    }
    // Otherwise let the synthetic defaults constructor fill in the missing properties.
    val localConstructor: Constructor<PhoneNumber> = this.constructorRef
        ?: PhoneNumber::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that the lookup above asked for.
    return localConstructor.newInstance(countryCode, description, phoneNumber, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: PhoneNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    intAdapter.toJson(writer, value_.countryCode)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("PhoneNumber").append(')')
  }
}
