/*
 * Reads and writes BenefitsGoogleWalletData as a JSON object with the keys type, id, encodedPass
 * and passType, all through one nullable string adapter. While reading, a bit mask records which
 * keys were seen. When all four keys arrive, the data class constructor is called directly.
 * Otherwise a cached default-argument constructor fills the missing fields with their defaults.
 */
package life.league.benefits.presentation.googlewallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BenefitsGoogleWalletDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BenefitsGoogleWalletData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "encodedPass",
      "passType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<BenefitsGoogleWalletData>? = null

  public override fun fromJson(reader: JsonReader): BenefitsGoogleWalletData {
    var type: String? = null
    var id: String? = null
    var encodedPass: String? = null
    var passType: String? = null
    // Starts with all bits set, and reading key n clears bit n. For example, reading only id gives
    // 0xfffffffd, which leaves bits 0, 2 and 3 set so those fields take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and its mask bit is already clear.
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          encodedPass = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          passType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffff0 only when all four low bits were cleared, that is, when every key
    // appeared at least once.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BenefitsGoogleWalletData(
        type = type,
        id = id,
        encodedPass = encodedPass,
        passType = passType,
      )
    }
    // The constructor is looked up once and cached in the volatile field. Concurrent first calls
    // may each look it up, but they find the same constructor.
    val localConstructor: Constructor<BenefitsGoogleWalletData> =
        this.constructorRef ?: BenefitsGoogleWalletData::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // The trailing null fills the marker parameter, and mask0 tells the constructor which
    // arguments to replace with defaults.
    return localConstructor.newInstance(
        type,
        id,
        encodedPass,
        passType,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BenefitsGoogleWalletData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. Whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("encodedPass")
    nullableStringAdapter.toJson(writer, value_.encodedPass)
    writer.name("passType")
    nullableStringAdapter.toJson(writer, value_.passType)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(46) { append("GeneratedJsonAdapter(BenefitsGoogleWalletData)") }
}
