/*
 * Converts MasonryCheckboxGroupOptionPropertiesResponse to and from JSON objects. fromJson reads
 * keys in any order and records in a bit mask which ones appeared. When all five appear it calls
 * the primary constructor; otherwise it calls Kotlin's default-argument constructor, found by
 * reflection, so absent keys take the data class defaults. toJson always writes the five keys in a
 * fixed order.
 */
package life.league.home.v2data.model.node.component.checkboxgroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryCheckboxGroupOptionPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryCheckboxGroupOptionPropertiesResponse>() {
  /**
   * The key order here fixes the indexes selectName returns, from 0 for label to 4 for exclusive;
   * the when branches and mask bits in fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "disabled",
      "hint", "exclusive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabled")

  /**
   * Caches the reflected constructor after its first lookup; concurrent first calls may each look
   * it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryCheckboxGroupOptionPropertiesResponse>? = null

  /**
   * The capacity 66 matches the text: 21 for the prefix, 44 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("MasonryCheckboxGroupOptionPropertiesResponse")
      append(')') }


  override fun fromJson(reader: JsonReader): MasonryCheckboxGroupOptionPropertiesResponse {
    var label: String? = null
    var value: String? = null
    var disabled: Boolean? = false
    var hint: String? = null
    var exclusive: Boolean? = false
    // All 32 bits start set, and each key read clears its own bit (label 1, value 2, disabled 4,
    // hint 8, exclusive 16), so a bit still set marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        // An explicit JSON null throws a JsonDataException naming the key and path; it does not
        // fall back to false.
        2 -> {
          disabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("disabled", "disabled", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          hint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          exclusive = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("exclusive", "exclusive", reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared, so the !! calls
    // see only non-null values.
    if (mask0 == 0xffffffe0.toInt()) {
      return MasonryCheckboxGroupOptionPropertiesResponse(
          label = label,
          value = value,
          disabled = disabled!!,
          hint = hint,
          exclusive = exclusive!!
      )
    } else {
      // For example, input with only label and disabled leaves mask0 at 0xfffffffa, with bits 2, 8
      // and 16 set, so value, hint and exclusive get their defaults.
      val localConstructor: Constructor<MasonryCheckboxGroupOptionPropertiesResponse> =
          this.constructorRef ?:
          MasonryCheckboxGroupOptionPropertiesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          label,
          value,
          disabled,
          hint,
          exclusive,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryCheckboxGroupOptionPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("hint")
    nullableStringAdapter.toJson(writer, value_.hint)
    writer.name("exclusive")
    booleanAdapter.toJson(writer, value_.exclusive)
    writer.endObject()
  }
}
