/*
 * Converts MetricInputResponse to and from JSON with Moshi. fromJson matches names against a
 * three-entry options table and tracks in a bit mask whether valueFields, the only defaulted
 * parameter, was read. If it was, the constructor is called directly. If not, the Kotlin synthetic
 * defaults constructor supplies the empty-list default; it is looked up by reflection once and
 * cached in a volatile field. toJson always writes all three fields.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetricInputResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetricInputResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("metricComponentId", "inputType",
      "valueFields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "metricComponentId")

  private val listOfValueFieldResponseAdapter: JsonAdapter<List<ValueFieldResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValueFieldResponse::class.java),
      emptySet(), "valueFields")

  @Volatile
  private var constructorRef: Constructor<MetricInputResponse>? = null

  override fun fromJson(reader: JsonReader): MetricInputResponse {
    var metricComponentId: String? = null
    var inputType: String? = null
    var valueFields: List<ValueFieldResponse>? = null
    // Every bit starts set; clearing bit 2 records that valueFields, the third parameter, came
    // from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> metricComponentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "metricComponentId", "metricComponentId", reader)
        1 -> inputType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputType",
            "inputType", reader)
        2 -> {
          // An explicit JSON null list is rejected rather than treated as absent, so it never
          // falls back to the empty default.
          valueFields = listOfValueFieldResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("valueFields", "valueFields", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2 cleared, so this is true exactly when valueFields was read;
    // otherwise mask0 is still -1.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MetricInputResponse(
          metricComponentId = metricComponentId ?: throw Util.missingProperty("metricComponentId",
              "metricComponentId", reader),
          inputType = inputType ?: throw Util.missingProperty("inputType", "inputType", reader),
          valueFields = valueFields!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, cached after the first lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MetricInputResponse> = this.constructorRef ?:
          MetricInputResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Because bit 2 is set, the constructor ignores the null valueFields passed here and uses
      // emptyList(). The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          metricComponentId ?: throw Util.missingProperty("metricComponentId", "metricComponentId",
              reader),
          inputType ?: throw Util.missingProperty("inputType", "inputType", reader),
          valueFields,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MetricInputResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metricComponentId")
    stringAdapter.toJson(writer, value_.metricComponentId)
    writer.name("inputType")
    stringAdapter.toJson(writer, value_.inputType)
    writer.name("valueFields")
    listOfValueFieldResponseAdapter.toJson(writer, value_.valueFields)
    writer.endObject()
  }

  /**
   * 41 is 21 prefix characters, plus 19 for the class name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MetricInputResponse").append(')') }
}
