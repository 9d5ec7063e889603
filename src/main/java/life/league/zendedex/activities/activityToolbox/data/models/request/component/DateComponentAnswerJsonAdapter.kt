/*
 * Maps DateComponentAnswer to and from JSON. The componentAttributes object is decoded through the
 * DateComponentAnswerAttributes adapter, and componentStorageSources is read as a list of untyped
 * values. fromJson requires id and componentAttributes and rejects a JSON null for componentType.
 * It uses a mask to choose between the direct constructor and Kotlin's default-argument
 * constructor, which is looked up by reflection and cached in a volatile field. toJson writes the
 * four keys in options order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer

/**  Generated Kotlin class file */
class DateComponentAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<DateComponentAnswer>() {
   
  /**
   * Indices are id 0, componentType 1, componentAttributes 2 and componentStorageSources 3; they
   * must line up with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType", "componentAttributes",
      "componentStorageSources")
  
  private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, 
  emptySet(), "id")
  
  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponentAnswer.ComponentType> = moshi
        .adapter(ActivityToolboxComponentAnswer.ComponentType::class.java,
  emptySet(),
  "componentType")
  
  private val dateComponentAnswerAttributesAdapter: JsonAdapter<DateComponentAnswerAttributes> = moshi
        .adapter(DateComponentAnswerAttributes::class.java,
  emptySet(),
  "componentAttributes")
  
  /**
   * Each element becomes whatever Moshi's Object adapter yields for that JSON value, such as a
   * map, list, string, number or boolean.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi
        .adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "componentStorageSources")
  
  @Volatile
  private var constructorRef:
      Constructor<DateComponentAnswer>? = null
   
  public override fun fromJson(reader: JsonReader): DateComponentAnswer {
    var id: String? = null
    var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
    var componentAttributes: DateComponentAnswerAttributes? = null
    var componentStorageSources: List<Any>? = null
       reader.beginObject()
    // Only bit 1 (componentType) is tracked; while it stays set, the default-argument constructor
    // supplies componentType's default.
    var mask0: Int = -1
    
      while (reader.hasNext()) {
        when (reader.selectName(options)) {

        0 -> {
          val value0 = stringAdapter.fromJson(reader)
          id = value0

          if(id == null) {
              throw Util.unexpectedNull("id", "id", reader)
            }

        }
        

        1 -> {
          val value0 = componentTypeAdapter.fromJson(reader)
          componentType = value0

          if(componentType == null) {
              throw Util.unexpectedNull("componentType", "componentType", reader)
            }

          // Assigns rather than clears, so once componentType is read the mask is exactly
          // 0xfffffffd, which is -1 with bit 1 (value 2) off; no other key changes the mask.
          mask0 = 0xfffffffd.toInt()
        }
        

        2 -> {
          val value0 = dateComponentAnswerAttributesAdapter.fromJson(reader)
          componentAttributes = value0

          if(componentAttributes == null) {
              throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
            }

        }
        

        3 -> {
          val value0 = nullableListOfAnyAdapter.fromJson(reader)
          // Has no null check and no mask bit, so an explicit null and an absent key both leave
          // null here.
          componentStorageSources = value0
        }
        
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
    reader.endObject()
    // True only when componentType was read, and that branch already rejected null, so the cast
    // below cannot fail.
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DateComponentAnswer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        componentType = componentType as ActivityToolboxComponentAnswer.ComponentType,
        componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
        componentStorageSources = componentStorageSources
      )
    }
    val localConstructorRef = this.constructorRef
    val constructorRef =
        if(localConstructorRef == null) {
              // Types must match the default-argument constructor: four properties, then the Int
              // mask, then the marker.
              DateComponentAnswer::class.java.getDeclaredConstructor(String::class.java,

            ActivityToolboxComponentAnswer.ComponentType::class.java,

            DateComponentAnswerAttributes::class.java,

            List::class.java,

            Int::class.javaPrimitiveType,

            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            }
        else {
            localConstructorRef
          }
    // Reached only when componentType was absent, so mask0 is still -1 and every parameter that
    // declares a default takes it; the trailing null fills the marker slot.
    return constructorRef.newInstance(
       id ?: throw Util.missingProperty("id", "id", reader), 
       componentType, 
       componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader), 
       componentStorageSources,
       mask0, 
       null)
  }
  
  public override fun toJson(writer: JsonWriter, value_: DateComponentAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    
    // The nested attributes are written by their own adapter, so their key order comes from that
    // adapter.
    writer.beginObject()
    writer.name("id")

    stringAdapter.toJson(writer, value_.id)
              writer.name("componentType")

    componentTypeAdapter.toJson(writer, value_.componentType)
              writer.name("componentAttributes")

    dateComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
              writer.name("componentStorageSources")

    nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
          writer.endObject()
  }
  /**
   * 41 is the exact length: 20 for GeneratedJsonAdapter, 19 for DateComponentAnswer and 2
   * parentheses.
   */
  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter").append('(').append("DateComponentAnswer").append(')')
      }
}
