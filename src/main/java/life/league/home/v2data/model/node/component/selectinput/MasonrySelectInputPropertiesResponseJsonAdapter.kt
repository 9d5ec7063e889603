/*
 * Converts MasonrySelectInputPropertiesResponse to and from JSON with Moshi, following the same
 * pattern as the option adapter but with five keys. fromJson clears one mask bit per key found and
 * skips unknown keys. If every key was present it calls the constructor directly; otherwise it
 * builds the object through a cached reflective constructor that supplies defaults for the missing
 * keys. Nested form-field properties and the options list are read and written by whatever
 * adapters Moshi resolves for their types, so each option element goes through the
 * MasonrySelectInputOptionPropertiesResponse adapter.
 */
package life.league.home.v2data.model.node.component.selectinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse

class MasonrySelectInputPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonrySelectInputPropertiesResponse>() {
  /**
   * selectName returns each key's index in this list, and the when branches in fromJson depend on
   * those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formFieldProperties", "value",
      "disabled", "placeholder", "options")

  private val nullableMasonryFormFieldPropertiesResponseAdapter:
      JsonAdapter<MasonryFormFieldPropertiesResponse?> =
      moshi.adapter(MasonryFormFieldPropertiesResponse::class.java, emptySet(),
      "formFieldProperties")

  /**
   * This one adapter is shared by both value and placeholder.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabled")

  private val nullableListOfMasonrySelectInputOptionPropertiesResponseAdapter:
      JsonAdapter<List<MasonrySelectInputOptionPropertiesResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonrySelectInputOptionPropertiesResponse::class.java), emptySet(), "options")

  /**
   * Filled on the first partial object with the default-filling constructor, then reused
   * afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<MasonrySelectInputPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonrySelectInputPropertiesResponse {
    var formFieldProperties: MasonryFormFieldPropertiesResponse? = null
    var value: String? = null
    var disabled: Boolean? = false
    var placeholder: String? = null
    var options: List<MasonrySelectInputOptionPropertiesResponse>? = null
    // Bits 0 to 4 track formFieldProperties, value, disabled, placeholder and options. All start
    // set, and each key read clears one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          formFieldProperties =
              nullableMasonryFormFieldPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          // A null for disabled throws instead of falling back to false.
          disabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disabled", "disabled", reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          placeholder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
          options =
              nullableListOfMasonrySelectInputOptionPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
      }
    }
    reader.endObject()
    // All five bits cleared gives 0xffffffe0. For example, a payload without placeholder leaves
    // bit 3 set, giving 0xffffffe8, so placeholder falls back to null through the else branch.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == (0xffffffe0).toInt()) {
      MasonrySelectInputPropertiesResponse(
          formFieldProperties = formFieldProperties,
          value = value,
          disabled = disabled!!,
          placeholder = placeholder,
          options = options
      )
    } else {
      val localConstructor: Constructor<MasonrySelectInputPropertiesResponse> =
          this.constructorRef ?:
              MasonrySelectInputPropertiesResponse::class.java.getDeclaredConstructor(MasonryFormFieldPropertiesResponse::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // disabled is passed even when the key was absent. Its set mask bit makes the constructor
      // use the default false instead.
      localConstructor.newInstance(formFieldProperties, value, disabled, placeholder, options,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonrySelectInputPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is emitted in declaration order, null-valued ones included. Whether nulls are
    // omitted is left to the writer's own settings.
    writer.beginObject()
    writer.name("formFieldProperties")
    nullableMasonryFormFieldPropertiesResponseAdapter.toJson(writer, value_.formFieldProperties)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("options")
    nullableListOfMasonrySelectInputOptionPropertiesResponseAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(58) {
      append("GeneratedJsonAdapter(")
      append("MasonrySelectInputPropertiesResponse")
      append(')')
    }
  }
}
