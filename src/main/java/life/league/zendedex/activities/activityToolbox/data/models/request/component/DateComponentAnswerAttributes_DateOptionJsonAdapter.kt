/*
 * Reads and writes DateComponentAnswerAttributes.DateOption as a six-key JSON object, using
 * adapters obtained from Moshi at construction. fromJson gathers values into nullable locals and
 * rejects JSON nulls for text, value, unit and isSelected. It also records in a bit mask whether
 * the defaultable id and code keys appeared. If both appeared, it calls the constructor directly.
 * Otherwise it calls Kotlin's default-argument constructor, which is found once by reflection and
 * cached, so that the missing keys take their declared defaults.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**  Generated Kotlin class file */
class DateComponentAnswerAttributes_DateOptionJsonAdapter(moshi: Moshi) : JsonAdapter<DateComponentAnswerAttributes.DateOption>() {
   
  /**
   * Indices run from id (0) to code (5) and must match the when branches; any key not listed
   * yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "value", "unit", "isSelected", "code")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, 
  emptySet(), "id")
  
  /**
   * Shared by text and unit; it is the non-null String adapter, so a JSON null is checked for and
   * rejected in each branch.
   */
  private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java,
  emptySet(),
  "text")
  
  private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.java,
  emptySet(),
  "value")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.java,
  emptySet(),
  "isSelected")
  
  @Volatile
  private var constructorRef:
      Constructor<DateComponentAnswerAttributes.DateOption>? = null
   
  public override fun fromJson(reader: JsonReader): DateComponentAnswerAttributes.DateOption {
    var id: String? = null
    var text: String? = null
    var value_: Int? = null
    var unit: String? = null
    var isSelected: Boolean? = null
    var code: String? = null
       reader.beginObject()
    // Bit 0 tracks id and bit 5 (0x20) tracks code; a bit left set makes the default-argument
    // constructor use that parameter's default.
    var mask0: Int = -1
    
      while (reader.hasNext()) {
        when (reader.selectName(options)) {

        0 -> {
          val value0 = nullableStringAdapter.fromJson(reader)
          id = value0
          // Cleared even for an explicit JSON null, because null is a real value for this nullable
          // property and not a request for the default.
          mask0 = mask0 and 1.inv()
        }
        

        1 -> {
          val value0 = stringAdapter.fromJson(reader)
          text = value0

          if(text == null) {
              throw Util.unexpectedNull("text", "text", reader)
            }

        }
        

        2 -> {
          val value0 = intAdapter.fromJson(reader)
          value_ = value0

          if(value_ == null) {
              // Reports the Kotlin name as value__ and the JSON key as value.
              throw Util.unexpectedNull("value__", "value", reader)
            }

        }
        

        3 -> {
          val value0 = stringAdapter.fromJson(reader)
          unit = value0

          if(unit == null) {
              throw Util.unexpectedNull("unit", "unit", reader)
            }

        }
        

        4 -> {
          val value0 = booleanAdapter.fromJson(reader)
          isSelected = value0

          if(isSelected == null) {
              throw Util.unexpectedNull("isSelected", "isSelected", reader)
            }

        }
        

        5 -> {
          val value0 = nullableStringAdapter.fromJson(reader)
          code = value0
          mask0 = mask0 and 0x20.inv()
        }
        
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
    reader.endObject()
    // 0xffffffde is -1 with bits 0 and 5 cleared (1 + 0x20 = 0x21), meaning id and code were both
    // present.
    if (mask0 == 0xffffffde.toInt()) {
      // The elvis throws here cover keys missing from the JSON, since nulls for keys that were
      // present were already rejected inside the loop.
      @Suppress("UNCHECKED_CAST")
      return DateComponentAnswerAttributes.DateOption(
        id = id,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
        code = code
      )
    }
    val localConstructorRef = this.constructorRef
    val constructorRef =
        if(localConstructorRef == null) {
              // Signature of the default-argument constructor: six properties, with Int and
              // Boolean as primitives, then the Int mask, then the marker type; any mismatch makes
              // the lookup throw.
              DateComponentAnswerAttributes.DateOption::class.java.getDeclaredConstructor(String::class.java,

            String::class.java,

            Int::class.javaPrimitiveType,

            String::class.java,

            Boolean::class.javaPrimitiveType,

            String::class.java,

            Int::class.javaPrimitiveType,

            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            }
        else {
            localConstructorRef
          }
    // Example: an object without id or code keeps mask0 at -1, so both take their defaults while
    // the four required values are passed as read; the trailing null fills the marker slot.
    return constructorRef.newInstance(
       id, 
       text ?: throw Util.missingProperty("text", "text", reader), 
       value_ ?: throw Util.missingProperty("value__", "value", reader), 
       unit ?: throw Util.missingProperty("unit", "unit", reader), 
       isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader), 
       code,
       mask0, 
       null)
  }
  
  public override fun toJson(writer: JsonWriter, value_: DateComponentAnswerAttributes.DateOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    
    // Keys are written in the same order as the options list, and all six are always written.
    writer.beginObject()
    writer.name("id")

    nullableStringAdapter.toJson(writer, value_.id)
              writer.name("text")

    stringAdapter.toJson(writer, value_.text)
              writer.name("value")

    intAdapter.toJson(writer, value_.value)
              writer.name("unit")

    stringAdapter.toJson(writer, value_.unit)
              writer.name("isSelected")

    booleanAdapter.toJson(writer, value_.isSelected)
              writer.name("code")

    nullableStringAdapter.toJson(writer, value_.code)
          writer.endObject()
  }
  /**
   * 62 is the exact length: 20 for GeneratedJsonAdapter, 40 for the nested type name and 2
   * parentheses.
   */
  public override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter").append('(').append("DateComponentAnswerAttributes.DateOption").append(')')
      }
}
