/*
 * Converts MasonryMetricCardPropertiesResponse to and from JSON with Moshi, using the nine key
 * names in options. fromJson reads each known key through an adapter for its type, records in a
 * bit mask which fields were seen, and skips unknown keys. If all nine were seen, it builds the
 * object directly. Otherwise it uses the Kotlin default-arguments constructor, found by reflection
 * and cached in constructorRef, so missing fields get their declared defaults. toJson writes every
 * field under its JSON name.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryMetricCardPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryMetricCardPropertiesResponse>() {
  /**
   * The order here must match the when branches in fromJson. selectName returns 0 for heading
   * through 8 for thermobar, or -1 for a name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "measurements", "body", "timestamp", "image", "imageAltText", "backgroundColorHex", "riskLabel", "thermobar")

  /**
   * Shared by heading, imageUrl, imageContentDescription and backgroundColorHex. fromJson rejects
   * a JSON null for any of them instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "heading")

  private val nullableListOfMasonryMeasurementResponseAdapter: JsonAdapter<List<MasonryMeasurementResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MasonryMeasurementResponse::class.java), emptySet(), "measurements")

  /**
   * Shared by body and timestamp, which may hold JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")

  private val nullableRiskLabelPropertiesResponseAdapter:
      JsonAdapter<RiskLabelPropertiesResponse?> =
      moshi.adapter(RiskLabelPropertiesResponse::class.java, emptySet(),
      "riskLabel")

  private val nullableThermobarPropertiesResponseAdapter:
      JsonAdapter<ThermobarPropertiesResponse?> =
      moshi.adapter(ThermobarPropertiesResponse::class.java, emptySet(),
      "thermobar")

  @Volatile
  private var constructorRef:
      Constructor<MasonryMetricCardPropertiesResponse>? =
      null

  override fun fromJson(reader: JsonReader): MasonryMetricCardPropertiesResponse {
    // Starts with all bits set. Each field read clears its own bit, from heading at bit 0 through
    // thermobar at bit 8. A bit still set later tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    var heading: String? = null
    var measurements: List<MasonryMeasurementResponse>? = null
    var body: String? = null
    var timestamp: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var backgroundColorHex: String? = null
    var riskLabel: RiskLabelPropertiesResponse? = null
    var thermobar: ThermobarPropertiesResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws through Util.unexpectedNull, which names both the property and
          // the JSON key, because heading is non-null.
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
              "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          measurements = nullableListOfMasonryMeasurementResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          imageContentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageContentDescription",
              "imageAltText", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          backgroundColorHex = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backgroundColorHex", "backgroundColorHex", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          riskLabel = nullableRiskLabelPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          thermobar = nullableThermobarPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so unlisted
          // keys are ignored instead of failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is the mask with its low nine bits cleared, so this matches only when every key
    // was present. The !! calls hold because each non-null field was assigned in that case.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryMetricCardPropertiesResponse(
        heading = heading!!,
        measurements = measurements,
        body = body,
        timestamp = timestamp,
        imageUrl = imageUrl!!,
        imageContentDescription = imageContentDescription!!,
        backgroundColorHex = backgroundColorHex!!,
        riskLabel = riskLabel,
        thermobar = thermobar
      )
    } else {
      // Example: JSON with only heading leaves mask0 = 0xfffffffe, so bits 1 to 8 stay set and the
      // constructor fills those eight parameters from their defaults. The trailing null fills the
      // marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryMetricCardPropertiesResponse> =
          this.constructorRef ?:
          MasonryMetricCardPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, RiskLabelPropertiesResponse::class.java,
          ThermobarPropertiesResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        heading,
        measurements,
        body,
        timestamp,
        imageUrl,
        imageContentDescription,
        backgroundColorHex,
        riskLabel,
        thermobar,
        mask0,
        null
      )
    }
  }

  /**
   * Rejects a null value, so callers that need to write null must wrap the adapter with
   * nullSafe(). All nine keys are written in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryMetricCardPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("measurements")
    nullableListOfMasonryMeasurementResponseAdapter.toJson(writer, value_.measurements)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.name("backgroundColorHex")
    stringAdapter.toJson(writer, value_.backgroundColorHex)
    writer.name("riskLabel")
    nullableRiskLabelPropertiesResponseAdapter.toJson(writer, value_.riskLabel)
    writer.name("thermobar")
    nullableThermobarPropertiesResponseAdapter.toJson(writer, value_.thermobar)
    writer.endObject()
  }

  /**
   * Returns a fixed label that names the adapted class.
   */
  override fun toString(): String = buildString(capacity = 57) {
    append("GeneratedJsonAdapter(").append("MasonryMetricCardPropertiesResponse").append(')')
  }
}
