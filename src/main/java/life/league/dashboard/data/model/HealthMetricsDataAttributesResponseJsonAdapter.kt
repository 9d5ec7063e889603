/*
 * Converts HealthMetricsDataAttributesResponse to and from JSON with Moshi. fromJson matches each
 * key against a fixed name table and parses the value with a child adapter built once per adapter.
 * It records in a bit mask which defaulted properties arrived. If all of them arrived, it calls
 * the normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection and caches that lookup in constructorRef.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthMetricsDataAttributesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HealthMetricsDataAttributesResponse>() {
  /**
   * The synthetic defaults constructor is looked up only on first need and is volatile, so a value
   * cached by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<HealthMetricsDataAttributesResponse>? = null

  /**
   * Order matters: selectName returns a key's position here, and the when branches in fromJson
   * rely on positions 0 to 10.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("chartType", "screenReaderTitle", "screenReaderDescription", "metricDisplayName",
        "axisLeftLabel", "addDataCta", "showhealthLiteracyOnAllRecordedDataScreen", "todaysValues",
        "averages", "configs", "values")

  /**
   * The last argument is the property name Moshi uses in error messages; this one adapter serves
   * all five required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "chartType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addDataCta")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showhealthLiteracyOnAllRecordedDataScreen")

  /**
   * Shared by todaysValues and values, which have the same element type.
   */
  private val nullableListOfHealthMetricsValueResponseAdapter:
      JsonAdapter<List<HealthMetricsValueResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      HealthMetricsValueResponse::class.java), emptySet(), "todaysValues")

  private val nullableListOfAverageResponseAdapter: JsonAdapter<List<AverageResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AverageResponse::class.java),
      emptySet(), "averages")

  private val listOfConfigResponseAdapter: JsonAdapter<List<ConfigResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConfigResponse::class.java),
      emptySet(), "configs")

  /**
   * Capacity 57 is the exact length: 21 for "GeneratedJsonAdapter(", 35 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HealthMetricsDataAttributesResponse").append(')') }

  /**
   * Each local stays null until its key is read; a key repeated in the input overwrites the
   * earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): HealthMetricsDataAttributesResponse {
    var chartType: String? = null
    var screenReaderTitle: String? = null
    var screenReaderDescription: String? = null
    var metricDisplayName: String? = null
    var axisLeftLabel: String? = null
    var addDataCta: String? = null
    // Starts as false rather than null, so the !! below cannot fail; when the key is absent, its
    // mask bit stays set and the constructor applies the declared default.
    var showhealthLiteracyOnAllRecordedDataScreen: Boolean? = false
    var todaysValues: List<HealthMetricsValueResponse>? = null
    var averages: List<AverageResponse>? = null
    var configs: List<ConfigResponse>? = null
    var values: List<HealthMetricsValueResponse>? = null
    // Bit n stands for constructor parameter n; -1 sets every bit, meaning "use the default", and
    // reading a key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string throws here at once, while a missing key is only
        // reported after the object ends.
        0 -> chartType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chartType",
            "chartType", reader)
        1 -> screenReaderTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "screenReaderTitle", "screenReaderTitle", reader)
        2 -> screenReaderDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "screenReaderDescription", "screenReaderDescription", reader)
        3 -> metricDisplayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "metricDisplayName", "metricDisplayName", reader)
        4 -> axisLeftLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "axisLeftLabel", "axisLeftLabel", reader)
        // This property has no default, so an absent key just leaves it null.
        5 -> addDataCta = nullableStringAdapter.fromJson(reader)
        6 -> {
          showhealthLiteracyOnAllRecordedDataScreen = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showhealthLiteracyOnAllRecordedDataScreen",
              "showhealthLiteracyOnAllRecordedDataScreen", reader)
          // Clears bit 6 (0x40), this parameter's position.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          todaysValues = nullableListOfHealthMetricsValueResponseAdapter.fromJson(reader)
          // Clears bit 7 (0x80). An explicit JSON null still clears the bit, so the property ends
          // up null instead of the emptyList default.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          averages = nullableListOfAverageResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        // configs has neither a default nor nullability, so it takes no mask bit, and a null value
        // throws.
        9 -> configs = listOfConfigResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "configs", "configs", reader)
        10 -> {
          values = nullableListOfHealthMetricsValueResponseAdapter.fromJson(reader)
          // Clears bit 10 (0x400); bit 9, for configs, is never touched.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffa3f is -1 with bits 6, 7, 8 and 10 cleared (0x40 + 0x80 + 0x100 + 0x400 = 0x5c0), so
    // it matches only when all four defaulted keys were present.
    if (mask0 == 0xfffffa3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HealthMetricsDataAttributesResponse(
        chartType = chartType ?: throw Util.missingProperty("chartType", "chartType", reader),
        screenReaderTitle = screenReaderTitle ?: throw Util.missingProperty("screenReaderTitle",
            "screenReaderTitle", reader),
        screenReaderDescription = screenReaderDescription ?: throw
            Util.missingProperty("screenReaderDescription", "screenReaderDescription", reader),
        metricDisplayName = metricDisplayName ?: throw Util.missingProperty("metricDisplayName",
            "metricDisplayName", reader),
        axisLeftLabel = axisLeftLabel ?: throw Util.missingProperty("axisLeftLabel",
            "axisLeftLabel", reader),
        addDataCta = addDataCta,
        showhealthLiteracyOnAllRecordedDataScreen = showhealthLiteracyOnAllRecordedDataScreen!!,
        todaysValues = todaysValues,
        averages = averages,
        configs = configs ?: throw Util.missingProperty("configs", "configs", reader),
        values = values
      )
    }
    // Reflective access invoked: use cached constructor or create one
    val localConstructor = this.constructorRef ?:
        HealthMetricsDataAttributesResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType,
            List::class.java, List::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter types list the eleven properties, then the Int mask and the marker,
        // matching the synthetic constructor's signature.
        this.constructorRef = it }
    // Required values are still checked here. For set bits, the constructor replaces the passed
    // value with the default: if only values was absent, the mask is 0xfffffe3f and values becomes
    // emptyList().
    return localConstructor.newInstance(
      chartType ?: throw Util.missingProperty("chartType", "chartType", reader),
      screenReaderTitle ?: throw Util.missingProperty("screenReaderTitle", "screenReaderTitle",
          reader),
      screenReaderDescription ?: throw Util.missingProperty("screenReaderDescription",
          "screenReaderDescription", reader),
      metricDisplayName ?: throw Util.missingProperty("metricDisplayName", "metricDisplayName",
          reader),
      axisLeftLabel ?: throw Util.missingProperty("axisLeftLabel", "axisLeftLabel", reader),
      addDataCta,
      showhealthLiteracyOnAllRecordedDataScreen,
      todaysValues,
      averages,
      configs ?: throw Util.missingProperty("configs", "configs", reader),
      values,
      mask0,
      null // DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value_: HealthMetricsDataAttributesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chartType")
    stringAdapter.toJson(writer, value_.chartType)
    writer.name("screenReaderTitle")
    stringAdapter.toJson(writer, value_.screenReaderTitle)
    writer.name("screenReaderDescription")
    stringAdapter.toJson(writer, value_.screenReaderDescription)
    writer.name("metricDisplayName")
    stringAdapter.toJson(writer, value_.metricDisplayName)
    writer.name("axisLeftLabel")
    stringAdapter.toJson(writer, value_.axisLeftLabel)
    writer.name("addDataCta")
    nullableStringAdapter.toJson(writer, value_.addDataCta)
    writer.name("showhealthLiteracyOnAllRecordedDataScreen")
    booleanAdapter.toJson(writer, value_.showhealthLiteracyOnAllRecordedDataScreen)
    writer.name("todaysValues")
    nullableListOfHealthMetricsValueResponseAdapter.toJson(writer, value_.todaysValues)
    writer.name("averages")
    nullableListOfAverageResponseAdapter.toJson(writer, value_.averages)
    writer.name("configs")
    listOfConfigResponseAdapter.toJson(writer, value_.configs)
    writer.name("values")
    nullableListOfHealthMetricsValueResponseAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
