/*
 * Converts VerifiableActivityProgressDetail to and from a JSON object with snake_case keys using
 * Moshi. fromJson reads keys in any order and matches each by its index in options. It hands each
 * value to a typed adapter and records in a bit mask which constructor arguments were seen. If all
 * five tracked keys appeared it calls the plain constructor; otherwise it calls the reflective
 * defaults constructor, which it looks up once and caches in a volatile field. toJson always
 * writes all six keys in a fixed order.
 */
package life.league.zendedex.activities.legacy.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class VerifiableActivityProgressDetailJsonAdapter(moshi: Moshi) : JsonAdapter<VerifiableActivityProgressDetail>() {

  /**
   * The position of each name here is the case number in fromJson's when, so reordering this list
   * changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_progress", "goal_total",
      "data_type", "unit", "last_updated", "error_receiving_data")
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "currentProgress")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dataTypeString")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")
  /**
   * Uses the boxed Boolean type so that a JSON null reads as null instead of failing as a
   * primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "errorReceivingData")
  /**
   * Volatile so that a constructor cached by one thread is seen by the others; if two threads
   * race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<VerifiableActivityProgressDetail>? = null

  override fun fromJson(reader: JsonReader): VerifiableActivityProgressDetail {
    // These starting values only fill the primitive float slots when the defaults constructor
    // runs, and a set mask bit makes it use its own default instead.
    var currentProgress: Float? = 0.0f
    var grandTotal: Float? = 0.0f
    // Bits 0 to 4 stand for currentProgress, grandTotal, dataTypeString, unit and lastUpdated;
    // each starts set, meaning missing, and reading the key clears its bit.
    var mask = -1
    var dataTypeString: String? = null
    var unit: String? = null
    var lastUpdated: String? = null
    var errorReceivingData: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A field that cannot be null rejects an explicit JSON null by throwing a
          // JsonDataException that names both the property and the JSON key.
          currentProgress = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentProgress", "current_progress", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          grandTotal = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("grandTotal", "goal_total", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          dataTypeString = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          unit = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("unit", "unit", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          lastUpdated = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lastUpdated", "last_updated", reader)
          mask = mask and 0x10.inv()
        }
        // Reading this key clears no mask bit, so it never decides which constructor runs; if the
        // key is absent the value stays null.
        5 -> errorReceivingData = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // -32 is -1 with bits 0 to 4 cleared (binary ...11100000), which happens only when all five
    // tracked keys were read. For example, if unit is missing, bit 3 stays set, the mask is -24,
    // and the else branch runs.
    if (mask == -32) {
      return VerifiableActivityProgressDetail(
          currentProgress = currentProgress!!,
          grandTotal = grandTotal!!,
          dataTypeString = dataTypeString,
          unit = unit as String,
          lastUpdated = lastUpdated as String,
          errorReceivingData = errorReceivingData)
    } else {
      // Some fields were absent: use the synthetic defaults constructor with the mask
      val localConstructor: Constructor<VerifiableActivityProgressDetail> = this.constructorRef
          ?: VerifiableActivityProgressDetail::class.java.getDeclaredConstructor(
              Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then null for the
      // marker; the constructor uses its defaults for each parameter whose mask bit is set.
      return localConstructor.newInstance(
          currentProgress, grandTotal, dataTypeString, unit, lastUpdated, errorReceivingData, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: VerifiableActivityProgressDetail?) {
    // A null value is rejected outright; callers that need to write null must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("current_progress")
    floatAdapter.toJson(writer, value.currentProgress)
    writer.name("goal_total")
    floatAdapter.toJson(writer, value.grandTotal)
    writer.name("data_type")
    nullableStringAdapter.toJson(writer, value.dataTypeString)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("last_updated")
    stringAdapter.toJson(writer, value.lastUpdated)
    writer.name("error_receiving_data")
    nullableBooleanAdapter.toJson(writer, value.errorReceivingData)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("VerifiableActivityProgressDetail").append(')')
  }
}
