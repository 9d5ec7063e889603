/*
 * Converts LinearFlowNavigatorResponse to and from JSON objects with Moshi. The reader matches
 * each name against a fixed options table, hands the value to a shared per-type adapter and clears
 * one bit in a mask for every property it sees. After the object ends, that mask picks between
 * calling the constructor directly and reflectively calling the Kotlin default-argument
 * constructor, which is looked up once and cached. Writing always emits all nine names in a fixed
 * order.
 */
package life.league.home.v2data.model.node.component.flow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class LinearFlowNavigatorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LinearFlowNavigatorResponse>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches and mask bits in fromJson; names not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "position",
      "progressBar", "size", "accessibilityLabel", "label", "lastStepTrailingButton",
      "leadingButton", "trailingButton")

  /**
   * One adapter serves all five String properties, since they share a type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColor")

  private val nullableLinearFlowNavigatorProgressBarResponseAdapter:
      JsonAdapter<LinearFlowNavigatorProgressBarResponse?> =
      moshi.adapter(LinearFlowNavigatorProgressBarResponse::class.java, emptySet(), "progressBar")

  private val nullableLinearFlowNavigatorButtonResponseAdapter:
      JsonAdapter<LinearFlowNavigatorButtonResponse?> =
      moshi.adapter(LinearFlowNavigatorButtonResponse::class.java, emptySet(),
      "lastStepTrailingButton")

  /**
   * Cached after the first lookup; volatile so other threads see the stored reference, and a race
   * at worst repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LinearFlowNavigatorResponse>? = null

  override fun fromJson(reader: JsonReader): LinearFlowNavigatorResponse {
    // Starts with every bit set; bit i is cleared when the property at options index i is read,
    // even if its JSON value is null.
    var mask0 = 0xffffffff.toInt()
    var backgroundColor: String? = null
    var position: String? = null
    var progressBar: LinearFlowNavigatorProgressBarResponse? = null
    var size: String? = null
    var accessibilityLabel: String? = null
    var label: String? = null
    var lastStepTrailingButton: LinearFlowNavigatorButtonResponse? = null
    var leadingButton: LinearFlowNavigatorButtonResponse? = null
    var trailingButton: LinearFlowNavigatorButtonResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          position = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          progressBar = nullableLinearFlowNavigatorProgressBarResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          accessibilityLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          lastStepTrailingButton =
              nullableLinearFlowNavigatorButtonResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          leadingButton = nullableLinearFlowNavigatorButtonResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          trailingButton = nullableLinearFlowNavigatorButtonResponseAdapter.fromJson(reader)
          // Bit 8 is the last one used, so nine bits in total track the nine properties.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means bits 0 to 8 are all clear, so every property appeared. If only "label"
    // (index 5) appeared, mask0 is 0xffffffdf and this test fails.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LinearFlowNavigatorResponse(
          backgroundColor = backgroundColor,
          position = position,
          progressBar = progressBar,
          size = size,
          accessibilityLabel = accessibilityLabel,
          label = label,
          lastStepTrailingButton = lastStepTrailingButton,
          leadingButton = leadingButton,
          trailingButton =  trailingButton
      )
    }
    // When some property was missing, the constructor taking the nine values plus an Int mask and
    // a marker is used; set bits in the mask tell it to apply that parameter's default of null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<LinearFlowNavigatorResponse> =
        this.constructorRef ?:
        LinearFlowNavigatorResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, LinearFlowNavigatorProgressBarResponse::class.java,
            String::class.java, String::class.java, String::class.java,
            LinearFlowNavigatorButtonResponse::class.java,
            LinearFlowNavigatorButtonResponse::class.java,
            LinearFlowNavigatorButtonResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The final null fills the marker parameter, which only serves to distinguish this
    // constructor's signature.
    return localConstructor.newInstance(backgroundColor, position, progressBar, size,
        accessibilityLabel, label, lastStepTrailingButton, leadingButton, trailingButton, mask0,
        null)
  }

  /**
   * Null values are rejected here, so callers that may pass null need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: LinearFlowNavigatorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones; whether nulls appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.name("progressBar")
    nullableLinearFlowNavigatorProgressBarResponseAdapter.toJson(writer, value_.progressBar)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("accessibilityLabel")
    nullableStringAdapter.toJson(writer, value_.accessibilityLabel)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("lastStepTrailingButton")
    nullableLinearFlowNavigatorButtonResponseAdapter.toJson(writer, value_.lastStepTrailingButton)
    writer.name("leadingButton")
    nullableLinearFlowNavigatorButtonResponseAdapter.toJson(writer, value_.leadingButton)
    writer.name("trailingButton")
    // The names written match the options table, so output from toJson reads back through fromJson
    // to an equal object.
    nullableLinearFlowNavigatorButtonResponseAdapter.toJson(writer,  value_.trailingButton)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(${"LinearFlowNavigatorResponse"})")
}
