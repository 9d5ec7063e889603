/*
 * Converts MemberTermsAndConditionsJson to and from a JSON object with the keys date_accepted,
 * ip_address and version. When reading, each key is matched against a prebuilt options table and
 * its value is decoded by a delegate adapter. Each key read clears one bit of a mask. The mask
 * then picks either the primary constructor or a reflective defaults constructor, which is cached
 * across calls. Writing emits all three keys in a fixed order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class MemberTermsAndConditionsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberTermsAndConditionsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date_accepted", "ip_address",
      "version")


  /**
   * The Date type here is nullable, so an explicit null for date_accepted is stored, while the two
   * string keys reject it.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "dateAccepted")


  /**
   * Shared by ip_address and version. A JSON null for either throws through Util.unexpectedNull
   * instead of being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ipAddress")

  @Volatile
  private var constructorRef: Constructor<MemberTermsAndConditionsJson>? = null

  public override fun fromJson(reader: JsonReader): MemberTermsAndConditionsJson {
    var dateAccepted: Date? = null
    var ipAddress: String? = null
    var version: String? = null
    // One bit per property; a cleared bit means the property was read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dateAccepted = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress",
              "ip_address", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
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
      return MemberTermsAndConditionsJson(
          dateAccepted = dateAccepted,
          ipAddress = ipAddress as String,
          version = version as String
      )
    }
    // Otherwise let the synthetic defaults constructor fill in the missing properties.
    val localConstructor: Constructor<MemberTermsAndConditionsJson> = this.constructorRef
        ?: MemberTermsAndConditionsJson::class.java.getDeclaredConstructor(Date::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(dateAccepted, ipAddress, version, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: MemberTermsAndConditionsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_accepted")
    nullableDateAdapter.toJson(writer, value_.dateAccepted)
    writer.name("ip_address")
    stringAdapter.toJson(writer, value_.ipAddress)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("MemberTermsAndConditionsJson").append(')')
  }
}
