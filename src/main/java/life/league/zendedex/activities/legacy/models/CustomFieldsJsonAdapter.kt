/*
 * Converts CustomFields to and from a JSON object holding only campaign_mode, whose value may be
 * null. fromJson clears mask bit 0 when the key appears. It then calls the plain constructor, or
 * else the synthetic defaults constructor, found once by reflection and cached in constructorRef,
 * so the declared default applies.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_mode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "campaignMode")

  @Volatile
  private var constructorRef: Constructor<CustomFields>? = null

  override fun fromJson(reader: JsonReader): CustomFields {
    var campaignMode: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still clears bit 0, so it is kept as given
          // instead of defaulted.
          campaignMode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: key present gives 0xfffffffe and this path; key absent leaves -1 and the reflective
    // path below.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomFields(
          campaignMode = campaignMode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CustomFields> = this.constructorRef ?:
          CustomFields::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caching means later reads skip the reflective lookup.
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          campaignMode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_mode")
    nullableStringAdapter.toJson(writer, value_.campaignMode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomFields)"
}
