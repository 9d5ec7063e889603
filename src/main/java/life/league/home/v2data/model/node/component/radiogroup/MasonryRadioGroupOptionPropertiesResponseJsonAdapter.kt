/*
 * Reads and writes MasonryRadioGroupOptionPropertiesResponse as JSON through Moshi. fromJson
 * clears one bit of mask0 for each of the four keys it meets. It builds the object directly if all
 * four appeared, or otherwise through Kotlin's defaults constructor, cached in constructorRef,
 * which fills each unseen field with its declared default. toJson always emits all four keys.
 */
package life.league.home.v2data.model.node.component.radiogroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryRadioGroupOptionPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryRadioGroupOptionPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value",
      "disabled", "hint")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabled")

  @Volatile
  private var constructorRef: Constructor<MasonryRadioGroupOptionPropertiesResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MasonryRadioGroupOptionPropertiesResponse)"

  override fun fromJson(reader: JsonReader): MasonryRadioGroupOptionPropertiesResponse {
    var label: String? = null
    var value: String? = null
    // Starts as false rather than null: on the reflective path it goes into a primitive boolean
    // parameter, where null would make newInstance throw.
    var disabled: Boolean? = false
    var hint: String? = null
    // Bits 0x1, 0x2, 0x4 and 0x8 stand for label, value, disabled and hint; each is cleared when
    // its key is read, even when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // disabled may be absent but not null; an explicit null throws.
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
              "disabled", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"label":"Yes","value":"y"} ends with mask0 at 0xfffffffc, not 0xfffffff0, so the
    // reflective branch runs and bits 0x4 and 0x8 give disabled false and hint null.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MasonryRadioGroupOptionPropertiesResponse(
          label = label,
          value = value,
          disabled = disabled!!,
          hint = hint
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MasonryRadioGroupOptionPropertiesResponse> =
          this.constructorRef ?:
          MasonryRadioGroupOptionPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the four fields, then mask0 and a null DefaultConstructorMarker, matching
      // the parameter types looked up above.
      localConstructor.newInstance(
          label,
          value,
          disabled,
          hint,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MasonryRadioGroupOptionPropertiesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value.disabled)
    writer.name("hint")
    nullableStringAdapter.toJson(writer, value.hint)
    writer.endObject()
  }
}
