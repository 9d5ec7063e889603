/*
 * Converts ContentConfig to and from a JSON object keyed benefits, get_care, home, journey and
 * support, all handled by one nullable String adapter. fromJson clears one mask bit per key it
 * finds. Unless all five are found, it builds the object through the reflective defaults
 * constructor cached in constructorRef, so missing keys become the class's null defaults. toJson
 * always writes all five keys in the same order.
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
class ContentConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentConfig>() {
  /**
   * The index order here must match the branches 0 to 4 in fromJson, since selectName returns
   * these positions and -1 for any other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("benefits", "get_care", "home", "journey", "support")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "benefits")

  @Volatile
  private var constructorRef: Constructor<ContentConfig>? = null

  override fun fromJson(reader: JsonReader): ContentConfig {
    var benefits: String? = null
    var getCare: String? = null
    var home: String? = null
    var journey: String? = null
    var support: String? = null

    var mask = -1 // Initialize to 1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          benefits = nullableStringAdapter.fromJson(reader)
          // A key that is present with a JSON null still clears its bit, which yields the same
          // null that the default would.
          mask = mask and 0b0001.inv()
        }
        1 -> {
          getCare = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b0010.inv()
        }
        2 -> {
          home = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b0100.inv()
        }
        3 -> {
          journey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b1000.inv()
        }
        4 -> {
          support = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b0001_0000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is expected to have all properties read and the leading 27 bits still set.
    if (mask == 0b1111_1111_1111_1111_1111_1111_1110_0000.toInt()) {
      // All parameters are present
      return ContentConfig(
          benefits = benefits,
          getCare = getCare,
          home = home,
          journey = journey,
          support = support,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructorRef = this.constructorRef
          ?: ContentConfig::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // For example, JSON with only home gives a mask of ...1111_1011, so benefits, getCare,
      // journey and support take their null defaults. The final null fills the marker parameter.
      return constructorRef.newInstance(benefits, getCare, home, journey, support,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ContentConfig?) {
    // A null ContentConfig throws here instead of being written as JSON null; wrapping the adapter
    // with nullSafe covers that case.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefits")
    nullableStringAdapter.toJson(writer, `value`.benefits)
    writer.name("get_care")
    nullableStringAdapter.toJson(writer, `value`.getCare)
    writer.name("home")
    nullableStringAdapter.toJson(writer, `value`.home)
    writer.name("journey")
    nullableStringAdapter.toJson(writer, `value`.journey)
    writer.name("support")
    nullableStringAdapter.toJson(writer, `value`.support)
    writer.endObject()
  }

  /**
   * Capacity 35 matches the length of GeneratedJsonAdapter(ContentConfig).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ContentConfig").append(')')
    }
}
