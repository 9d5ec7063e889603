/*
 * Converts MasonrySelectInputOptionPropertiesResponse to and from JSON with Moshi. fromJson reads
 * the four known keys in any order, skips unknown ones, and records which keys appeared in a
 * bitmask. That mask decides whether to call the plain constructor or a reflective constructor
 * that fills in defaults. toJson writes all four keys in a fixed order. The field adapters are
 * resolved once from the Moshi instance and reused on every call.
 */
package life.league.home.v2data.model.node.component.selectinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonrySelectInputOptionPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonrySelectInputOptionPropertiesResponse>() {
  /**
   * Key order here fixes the indices that selectName returns, and the when branches in fromJson
   * match on those indices, so reordering one requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "disabled",
      "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabled")

  private val nullableListOfMasonrySelectInputOptionGroupOptionPropertiesResponseAdapter:
      JsonAdapter<List<MasonrySelectInputOptionGroupOptionPropertiesResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonrySelectInputOptionGroupOptionPropertiesResponse::class.java), emptySet(), "options")

  /**
   * Caches the reflective constructor. Concurrent first calls may each look it up, and whichever
   * write lands last is kept.
   */
  @Volatile
  private var constructorRef:
      Constructor<MasonrySelectInputOptionPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonrySelectInputOptionPropertiesResponse {
    var label: String? = null
    var value: String? = null
    var disabled: Boolean? = false
    var options: List<MasonrySelectInputOptionGroupOptionPropertiesResponse>? = null
    // All bits start set, and each key read clears its own bit: label is bit 0, value bit 1,
    // disabled bit 2 and options bit 3.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0xfffffffe).toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0xfffffffd).toInt()
        }
        2 -> {
          // A JSON null for disabled is rejected with an exception rather than mapped to false,
          // because the property is non-null.
          disabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disabled", "disabled", reader)
          mask1 = mask1 and (0xfffffffb).toInt()
        }
        3 -> {
          options =
              nullableListOfMasonrySelectInputOptionGroupOptionPropertiesResponseAdapter.fromJson(reader)
          mask1 = mask1 and (0xfffffff7).toInt()
        }
      }
    }
    reader.endObject()
    // The direct constructor runs only when all four low bits are cleared, meaning every key was
    // present. For example, input with only label gives 0xfffffffe, so the else branch runs.
    @Suppress("UNCHECKED_CAST")
    return if (mask1 == (0xfffffff0).toInt()) {
      MasonrySelectInputOptionPropertiesResponse(
          label = label,
          value = value,
          disabled = disabled!!,
          options = options
      )
    } else {
      val localConstructor: Constructor<MasonrySelectInputOptionPropertiesResponse> =
          this.constructorRef ?:
              MasonrySelectInputOptionPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Each set bit in the mask tells the constructor to use that parameter's declared default.
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(label, value, disabled, options, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonrySelectInputOptionPropertiesResponse?) {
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
    writer.name("options")
    nullableListOfMasonrySelectInputOptionGroupOptionPropertiesResponseAdapter.toJson(writer,
        value_.options)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(64) {
      append("GeneratedJsonAdapter(")
      append("MasonrySelectInputOptionPropertiesResponse")
      append(')')
    }
  }
}
