/*
 * Converts BrandingInfo to and from a JSON object with five string keys, all read and written
 * through one shared nullable String adapter. fromJson records in a bit mask which keys appeared.
 * If all five appeared, it calls the plain constructor; otherwise it calls the Kotlin defaults
 * constructor by reflection, looked up once and kept in constructorRef. toJson writes the five
 * keys back in a fixed order.
 */
package life.league.core.model.user

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class BrandingInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandingInfo>() {
  /**
   * Positions here are the indexes that selectName returns, so the when branches 0 to 4 in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branding_logo",
      "branding_logo_opt", "branding_name", "branding_message", "branding_key")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "brandingLogoUrl")

  /**
   * Filled by the first fromJson call that lacks a key; concurrent first calls may each look up
   * the constructor and store an equal one.
   */
  @Volatile
  private var constructorRef: Constructor<BrandingInfo>? = null

  override fun fromJson(reader: JsonReader): BrandingInfo {
    var brandingLogoUrl: String? = null
    var brandingLogoOptionalUrl: String? = null
    var brandingName: String? = null
    var brandingMessage: String? = null
    var brandingKey: String? = null

    var mask = -1 // Initialize all bits to 1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brandingLogoUrl = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed on
          // rather than replaced by a default.
          mask = mask and 0b0001.inv()
        }
        1 -> {
          brandingLogoOptionalUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b0010.inv()
        }
        2 -> {
          brandingName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b0100.inv()
        }
        3 -> {
          brandingMessage = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b1000.inv()
        }
        4 -> {
          brandingKey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b0001_0000.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all five keys are seen, only the upper 27 bits stay set, which equals -32.
    if (mask == 0b1111_1111_1111_1111_1111_1111_1110_0000.toInt()) {
      return BrandingInfo(brandingLogoUrl, brandingLogoOptionalUrl, brandingName, brandingMessage,
          brandingKey)
    }
    // Missing properties: go through the synthetic defaults constructor.
    val constructorRef = this.constructorRef
        ?: BrandingInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Set mask bits tell the defaults constructor which parameters take their declared defaults.
    // For example, if only branding_name is present, the mask is ...1111_1011, so the other four
    // use defaults. The trailing null fills the marker parameter.
    return constructorRef.newInstance(brandingLogoUrl, brandingLogoOptionalUrl, brandingName,
        brandingMessage, brandingKey, mask, null)
  }

  override fun toJson(writer: JsonWriter, `value`: BrandingInfo?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("branding_logo")
    nullableStringAdapter.toJson(writer, `value`.brandingLogoUrl)
    writer.name("branding_logo_opt")
    nullableStringAdapter.toJson(writer, `value`.brandingLogoOptionalUrl)
    writer.name("branding_name")
    nullableStringAdapter.toJson(writer, `value`.brandingName)
    writer.name("branding_message")
    nullableStringAdapter.toJson(writer, `value`.brandingMessage)
    writer.name("branding_key")
    nullableStringAdapter.toJson(writer, `value`.brandingKey)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of the result, GeneratedJsonAdapter(BrandingInfo).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrandingInfo").append(')')
    }
}
