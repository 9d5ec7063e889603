/*
 * Converts between JSON objects and MasonryTextInputPropertiesResponse with Moshi, using one child
 * adapter per property type. fromJson reads the object once. It matches each key against a fixed
 * name table, stores the value in a local and clears that key's bit in a presence mask. The mask
 * then picks how the object is built: the plain constructor when all fifteen keys were seen,
 * otherwise a cached reflective call to the Kotlin defaults constructor, so absent properties take
 * their declared defaults. toJson writes the properties back in the same key order.
 */
package life.league.home.v2data.model.node.component.textinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse

@Suppress("UNCHECKED_CAST")
class MasonryTextInputPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryTextInputPropertiesResponse>() {
  /**
   * Each name's position is both the index selectName returns and the bit fromJson clears, so
   * index 3 "readOnly" maps to bit 0x8; reordering this list without changing both breaks the
   * mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formFieldProperties",
      "value", "placeholder", "readOnly", "disabled", "fillWidth", "maxLines", "clearable",
      "autocomplete", "min", "max", "leadingContent", "trailingContent", "leadingAddon",
      "trailingAddon")

  private val nullableMasonryFormFieldPropertiesResponseAdapter:
      JsonAdapter<MasonryFormFieldPropertiesResponse?> =
      moshi.adapter(MasonryFormFieldPropertiesResponse::class.java, emptySet(), "formFieldProperties")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  /**
   * Shared by all four boolean properties; a JSON null for any of them ends in an exception rather
   * than a stored null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "readOnly")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxLines")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "min")

  private val nullableMasonryInputSideContentResponseAdapter:
      JsonAdapter<MasonryInputSideContentResponse?> =
      moshi.adapter(MasonryInputSideContentResponse::class.java, emptySet(), "leadingContent")

  @Volatile
  private var constructorRef: Constructor<MasonryTextInputPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryTextInputPropertiesResponse {
    var formFieldProperties: MasonryFormFieldPropertiesResponse? = null
    var value: String? = null
    var placeholder: String? = null
    // Primitive-typed properties start at false or 0 so newInstance gets a value for every
    // primitive slot. When a key is absent, its mask bit stays set and the defaults constructor
    // uses the declared default instead of this placeholder.
    var readOnly: Boolean? = false
    var disabled: Boolean? = false
    var fillWidth: Boolean? = false
    var maxLines: Int? = 0
    var clearable: Boolean? = false
    var autocomplete: String? = null
    var min: Date? = null
    var max: Date? = null
    var leadingContent: MasonryInputSideContentResponse? = null
    var trailingContent: MasonryInputSideContentResponse? = null
    var leadingAddon: MasonryInputSideContentResponse? = null
    var trailingAddon: MasonryInputSideContentResponse? = null
    // -1 has every bit set, meaning no property seen yet; the key at table index i clears bit 1
    // shl i.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          formFieldProperties = nullableMasonryFormFieldPropertiesResponseAdapter.fromJson(
              reader)
          // A JSON null still counts as present: the bit is cleared and null is passed on,
          // overriding any default. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          placeholder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // A null for a primitive property fails with a JsonDataException naming the property and
          // reader path, instead of falling back to the default.
          readOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readOnly",
              "readOnly", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
              "disabled", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          fillWidth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillWidth",
              "fillWidth", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          maxLines = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLines",
              "maxLines", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          clearable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearable",
              "clearable", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          autocomplete = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          min = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          max = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          leadingContent = nullableMasonryInputSideContentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          trailingContent = nullableMasonryInputSideContentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          leadingAddon = nullableMasonryInputSideContentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          trailingAddon = nullableMasonryInputSideContentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with its low fifteen bits cleared, so it matches only when all fifteen keys
    // arrived. Example: an object with only "value" and "readOnly" leaves mask0 as -1 with 0x2 and
    // 0x8 cleared, which is 0xfffffff5, so it takes the reflective path.
    if (mask0 == 0xffff8000.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return MasonryTextInputPropertiesResponse(
          formFieldProperties,
          value,
          placeholder,
          readOnly as Boolean,
          disabled as Boolean,
          fillWidth as Boolean,
          maxLines as Int,
          clearable as Boolean,
          autocomplete,
          min,
          max,
          leadingContent,
          trailingContent,
          leadingAddon,
          trailingAddon)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter list mirrors the fifteen properties, then adds the Int mask and the marker
        // type that Kotlin appends to its synthetic defaults constructor. Boolean and Int must use
        // their primitive types, or the lookup fails with NoSuchMethodException.
        localConstructor = MasonryTextInputPropertiesResponse::class.java.getDeclaredConstructor(
            MasonryFormFieldPropertiesResponse::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Date::class.java,
            Date::class.java,
            MasonryInputSideContentResponse::class.java,
            MasonryInputSideContentResponse::class.java,
            MasonryInputSideContentResponse::class.java,
            MasonryInputSideContentResponse::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 is passed unchanged, so each bit still set tells the constructor to use that
      // parameter's default; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          formFieldProperties,
          value,
          placeholder,
          readOnly,
          disabled,
          fillWidth,
          maxLines,
          clearable,
          autocomplete,
          min,
          max,
          leadingContent,
          trailingContent,
          leadingAddon,
          trailingAddon,
          mask0,
          null)
    }
  }

  /**
   * Names every property in the same order as the name table, including ones that held defaults on
   * reading. A null property is handed to its adapter as null, and whether its key appears in the
   * output depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryTextInputPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formFieldProperties")
    nullableMasonryFormFieldPropertiesResponseAdapter.toJson(writer,
        value_.formFieldProperties)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("readOnly")
    booleanAdapter.toJson(writer, value_.readOnly)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("fillWidth")
    booleanAdapter.toJson(writer, value_.fillWidth)
    writer.name("maxLines")
    intAdapter.toJson(writer, value_.maxLines)
    writer.name("clearable")
    booleanAdapter.toJson(writer, value_.clearable)
    writer.name("autocomplete")
    nullableStringAdapter.toJson(writer, value_.autocomplete)
    writer.name("min")
    nullableDateAdapter.toJson(writer, value_.min)
    writer.name("max")
    nullableDateAdapter.toJson(writer, value_.max)
    writer.name("leadingContent")
    nullableMasonryInputSideContentResponseAdapter.toJson(writer,
        value_.leadingContent)
    writer.name("trailingContent")
    nullableMasonryInputSideContentResponseAdapter.toJson(writer,
        value_.trailingContent)
    writer.name("leadingAddon")
    nullableMasonryInputSideContentResponseAdapter.toJson(writer,
        value_.leadingAddon)
    writer.name("trailingAddon")
    nullableMasonryInputSideContentResponseAdapter.toJson(writer,
        value_.trailingAddon)
    writer.endObject()
  }

  /**
   * Gives a readable description naming the target type.
   */
  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("MasonryTextInputPropertiesResponse").append(')')
    }
}
