/*
 * Reads and writes StringComponentAnswer as a JSON object with the keys id, componentType,
 * componentAttributes and componentStorageSources, passing each value to a Moshi adapter fetched
 * once in the constructor. fromJson collects the fields into locals. It then chooses between the
 * primary constructor and a reflectively found default-aware constructor, depending on whether
 * componentType appeared. toJson writes the four keys in a fixed order, and the cached constructor
 * is the only mutable state.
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

public class StringComponentAnswerJsonAdapter(moshi: Moshi) :
  JsonAdapter<StringComponentAnswer>() {
  /**
   * Key order here fixes the indexes that selectName returns, so the when branches in fromJson
   * must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes", "componentStorageSources")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val componentTypeAdapter:
      JsonAdapter<ActivityToolboxComponentAnswer.ComponentType> =
      moshi.adapter(ActivityToolboxComponentAnswer.ComponentType::class.java, emptySet(),
      "componentType")

  private val stringComponentAnswerAttributesAdapter:
      JsonAdapter<StringComponentAnswerAttributes> =
      moshi.adapter(StringComponentAnswerAttributes::class.java, emptySet(),
      "componentAttributes")

  /**
   * This is the one adapter whose null result is kept, since componentStorageSources is the only
   * nullable field.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "componentStorageSources")

  /**
   * The constructor is cached after the first lookup so reflection runs once; concurrent first
   * calls may each look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<StringComponentAnswer>? = null

  public override fun fromJson(reader: JsonReader): StringComponentAnswer {
    var id: String? = null
    var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
    var componentAttributes: StringComponentAnswerAttributes? = null
    var componentStorageSources: List<Any>? = null
    // Bit 1 is cleared once componentType has been read; otherwise its default value is used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("componentType", "componentType", reader)
          // Starting from -1, this leaves -3 (0xfffffffd), the exact value checked after the loop.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> componentAttributes = stringComponentAnswerAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        // An explicit null and an absent key both leave the list null.
        3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
        else -> {
          // Unknown keys and their values are dropped rather than failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when componentType was read, mask0 is -3, so the direct constructor is used and the
    // cast below cannot fail. When it was absent, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // id and componentAttributes throw missingProperty only if their keys never appeared; an
      // explicit JSON null for either was already rejected inside the loop.
      return StringComponentAnswer(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          componentType = componentType as ActivityToolboxComponentAnswer.ComponentType,
          componentAttributes = componentAttributes ?: throw
          Util.missingProperty("componentAttributes", "componentAttributes", reader),
          componentStorageSources = componentStorageSources
        )
    } else {
      // Use the synthetic constructor so the default componentType is applied
      val localConstructor: Constructor<StringComponentAnswer> = this.constructorRef
          ?: StringComponentAnswer::class.java.getDeclaredConstructor(String::class.java,
          ActivityToolboxComponentAnswer.ComponentType::class.java,
          StringComponentAnswerAttributes::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the looked-up signature: the four fields, then the mask whose set bit 1
      // makes the constructor use its default in place of the null componentType, then null for
      // the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes",
          "componentAttributes", reader),
          componentStorageSources,
          mask0,
          null
        )
    }
  }

  /**
   * All four keys are always named; for a null componentStorageSources, whether anything appears
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: StringComponentAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    stringComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.name("componentStorageSources")
    nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
    writer.endObject()
  }

  public override fun toString(): String {
    // Capacity 43 equals the length of the fixed label built below.
    val sb = java.lang.StringBuilder(43)
    sb.append("GeneratedJsonAdapter").append("(").append("StringComponentAnswer").append(")")
    return sb.toString()
  }
}
