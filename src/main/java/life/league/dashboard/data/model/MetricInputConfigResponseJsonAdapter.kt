/*
 * Converts MetricInputConfigResponse to and from JSON objects with Moshi, using one delegate
 * adapter per field type resolved from the given Moshi instance. fromJson matches each name
 * against a fixed options table, parses the value with its delegate, and records in a bit mask
 * which defaulted constructor parameters were read. If all of them were present it calls the
 * constructor directly; otherwise it uses the Kotlin synthetic defaults constructor, found by
 * reflection once and cached. toJson writes all six fields in a fixed order through the same
 * delegates.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetricInputConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetricInputConfigResponse>() {
  /**
   * selectName returns the index of a name in this list, and both the when branches and the mask
   * bit positions in fromJson depend on that order, so reordering names means updating all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badge", "heading", "description",
      "healthMetricInputs", "informationBanner", "showEffectiveDateTimePicker")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "badge")

  private val listOfMetricInputResponseAdapter: JsonAdapter<List<MetricInputResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MetricInputResponse::class.java),
      emptySet(), "healthMetricInputs")

  /**
   * Typed as nullable so an explicit JSON null for informationBanner is accepted and stored as
   * null.
   */
  private val nullableMetricInputInfoBannerResponseAdapter:
      JsonAdapter<MetricInputInfoBannerResponse?> =
      moshi.adapter(MetricInputInfoBannerResponse::class.java, emptySet(), "informationBanner")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showEffectiveDateTimePicker")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each do the lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<MetricInputConfigResponse>? = null

  override fun fromJson(reader: JsonReader): MetricInputConfigResponse {
    var badge: String? = null
    var heading: String? = null
    var description: String? = null
    var healthMetricInputs: List<MetricInputResponse>? = null
    var informationBanner: MetricInputInfoBannerResponse? = null
    // This false is only a placeholder: if the key is absent, its mask bit stays set and the
    // synthetic constructor uses the parameter default instead.
    var showEffectiveDateTimePicker: Boolean = false
    // Starts with every bit set; bit n stands for constructor parameter n, and a cleared bit means
    // that defaulted parameter came from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-null field throws a JsonDataException instead of storing
        // null.
        0 -> badge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge",
            reader)
        1 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> {
          healthMetricInputs = listOfMetricInputResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("healthMetricInputs", "healthMetricInputs", reader)
          // Clears bit 3, the position of healthMetricInputs in the constructor.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // There is no mask bit for this field, so an absent or null banner stays null.
          informationBanner = nullableMetricInputInfoBannerResponseAdapter.fromJson(reader)
        }
        5 -> {
          showEffectiveDateTimePicker = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showEffectiveDateTimePicker", "showEffectiveDateTimePicker",
              reader)
          // Clears bit 5, the position of showEffectiveDateTimePicker.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffd7 is -1 with bits 3 and 5 cleared, so this branch runs only when both defaulted
    // fields were read. For example, if only healthMetricInputs is given, the mask is 0xfffffff7
    // and the reflective branch runs.
    if (mask0 == 0xffffffd7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MetricInputConfigResponse(
          badge = badge ?: throw Util.missingProperty("badge", "badge", reader),
          heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          healthMetricInputs = healthMetricInputs!!,
          informationBanner = informationBanner,
          showEffectiveDateTimePicker = showEffectiveDateTimePicker
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, cached after the first lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MetricInputConfigResponse> = this.constructorRef ?:
          MetricInputConfigResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java,
          MetricInputInfoBannerResponse::class.java, Boolean::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 make the synthetic constructor ignore the placeholder passed for that
      // parameter (a null list or a false flag) and use the default. The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          badge ?: throw Util.missingProperty("badge", "badge", reader),
          heading ?: throw Util.missingProperty("heading", "heading", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          healthMetricInputs,
          informationBanner,
          showEffectiveDateTimePicker,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected here, not written as JSON null; wrapping the adapter with nullSafe()
   * deals with null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value_: MetricInputConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("badge")
    stringAdapter.toJson(writer, value_.badge)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("healthMetricInputs")
    listOfMetricInputResponseAdapter.toJson(writer, value_.healthMetricInputs)
    writer.name("informationBanner")
    nullableMetricInputInfoBannerResponseAdapter.toJson(writer, value_.informationBanner)
    writer.name("showEffectiveDateTimePicker")
    booleanAdapter.toJson(writer, value_.showEffectiveDateTimePicker)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact result length: 21 characters for the prefix, 25 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MetricInputConfigResponse").append(')') }
}
