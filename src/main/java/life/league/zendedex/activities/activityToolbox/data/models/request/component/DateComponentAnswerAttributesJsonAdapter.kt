/*
 * Converts DateComponentAnswerAttributes to and from JSON with Moshi, using per-type adapters
 * obtained once in the constructor. fromJson reads keys in any order into nullable locals and
 * records in a bit mask which defaultable keys appeared. It then calls the constructor directly,
 * or calls Kotlin's default-argument constructor so that absent keys take their declared defaults.
 * That constructor is found by reflection and cached, and this cache is the only state shared
 * across calls.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**  Generated Kotlin class file */
class DateComponentAnswerAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<DateComponentAnswerAttributes>() {
   
  /**
   * selectName returns the index in this list (answer 0, required 1, additionalDateOptions 2) or
   * -1 for any other key, so the order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "required", "additionalDateOptions")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, 
  emptySet(), "answer")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.java,
  emptySet(),
  "required")
  
  private val nullableListOfDateOptionAdapter: JsonAdapter<List<DateComponentAnswerAttributes.DateOption>?> = moshi
        .adapter(Types.newParameterizedType(
  List::class.java,
  DateComponentAnswerAttributes.DateOption::class.java), emptySet(), "additionalDateOptions")
  
  /**
   * Set on the first read that lacks a defaultable key, and Volatile so other threads see it; if
   * two threads race, both only repeat the same lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<DateComponentAnswerAttributes>? = null
   
  public override fun fromJson(reader: JsonReader): DateComponentAnswerAttributes {
    var answer: String? = null
    var required: Boolean? = null
    var additionalDateOptions: List<DateComponentAnswerAttributes.DateOption>? = null
       reader.beginObject()
    // All bits start set; bit 0 (answer) and bit 2 (additionalDateOptions) are cleared when their
    // keys appear, and any bit still set tells the default-argument constructor to use that
    // parameter's default.
    var mask0: Int = -1
    
      while (reader.hasNext()) {
        when (reader.selectName(options)) {

        0 -> {
          val value0 = nullableStringAdapter.fromJson(reader)
          answer = value0
          mask0 = mask0 and 1.inv()
        }
        

        1 -> {
          val value0 = booleanAdapter.fromJson(reader)
          required = value0

          // Rejects an explicit JSON null; a missing key is caught afterwards by missingProperty.
          if(required == null) {
              throw Util.unexpectedNull("required", "required", reader)
            }

        }
        

        2 -> {
          val value0 = nullableListOfDateOptionAdapter.fromJson(reader)
          additionalDateOptions = value0
          mask0 = mask0 and 4.inv()
        }
        
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
    reader.endObject()
    // 0xfffffffa is -1 with bits 0 and 2 cleared (1 + 4 = 5), so both defaultable keys were
    // present and no reflection is needed.
    if (mask0 == 0xfffffffa.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DateComponentAnswerAttributes(
        answer = answer,
        required = required ?: throw Util.missingProperty("required", "required", reader),
        additionalDateOptions = additionalDateOptions
      )
    }
    val localConstructorRef = this.constructorRef
    val constructorRef =
        if(localConstructorRef == null) {
              // The parameter types must match the default-argument constructor exactly: the three
              // properties, then the Int mask, then the marker type.
              DateComponentAnswerAttributes::class.java.getDeclaredConstructor(String::class.java,

            Boolean::class.javaPrimitiveType,

            List::class.java,

            Int::class.javaPrimitiveType,

            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            }
        else {
            localConstructorRef
          }
    // Example: {"required":true} leaves mask0 at -1, so answer and additionalDateOptions take
    // their defaults; the final null fills the marker slot.
    return constructorRef.newInstance(
       answer, 
       required ?: throw Util.missingProperty("required", "required", reader), 
       additionalDateOptions,
       mask0, 
       null)
  }
  
  public override fun toJson(writer: JsonWriter, value_: DateComponentAnswerAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    
    // Every property is written; whether a null value's name appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("answer")

    nullableStringAdapter.toJson(writer, value_.answer)
              writer.name("required")

    booleanAdapter.toJson(writer, value_.required)
              writer.name("additionalDateOptions")

    nullableListOfDateOptionAdapter.toJson(writer, value_.additionalDateOptions)
          writer.endObject()
  }
  /**
   * 51 is the exact result length: 20 for GeneratedJsonAdapter, 29 for the type name and 2
   * parentheses.
   */
  public override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter").append('(').append("DateComponentAnswerAttributes").append(')')
      }
}
