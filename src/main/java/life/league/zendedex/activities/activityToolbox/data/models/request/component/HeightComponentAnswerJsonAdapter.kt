/*
 * Converts HeightComponentAnswer to and from JSON with the keys id, componentType,
 * componentAttributes and componentStorageSources. The nested attributes object goes through
 * whatever adapter Moshi returns for HeightComponentAnswerAttributes. fromJson collects each field
 * into a local variable and then builds the object. When componentType was present, it calls the
 * constructor directly. Otherwise it reflectively calls Kotlin's defaults constructor, so
 * componentType falls back to INPUT_HEIGHT. That reflected constructor is looked up once and
 * cached in constructorRef.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import java.lang.reflect.Constructor

@Suppress("unused")
public class HeightComponentAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeightComponentAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes", "componentStorageSources")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

  private val heightComponentAnswerAttributesAdapter: JsonAdapter<HeightComponentAnswerAttributes> =
      moshi.adapter(HeightComponentAnswerAttributes::class.java, emptySet(), "componentAttributes")

  /**
   * Storage sources are decoded as a list of untyped values, so each element keeps Moshi's default
   * shape; for example, JSON numbers arrive as Double and objects arrive as maps.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
          emptySet(), "componentStorageSources")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to the others.
   * Concurrent first calls may each look it up, and the last store wins with the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HeightComponentAnswer>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HeightComponentAnswer").append(')')
  }

  override fun fromJson(reader: JsonReader): HeightComponentAnswer {
    var id: String? = null
    var componentType: ComponentType? = null
    var componentAttributes: HeightComponentAnswerAttributes? = null
    var componentStorageSources: List<Any>? = null

    reader.beginObject()
    // Tracks which defaulted parameters were not read. It starts at -1, with all bits set, and bit
    // 1 stands for componentType, the only parameter with a default. The defaults constructor
    // ignores bits for parameters that have no default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader)
          if (componentType == null) {
            throw Util.unexpectedNull("componentType", "componentType", reader)
          }
          // 0xfffffffd is -1 with bit 1 cleared, which is -3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          componentAttributes = heightComponentAnswerAttributesAdapter.fromJson(reader)
          if (componentAttributes == null) {
            throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
          }
        }
        // There is no null check here: the property is nullable, so both a JSON null and an absent
        // key leave it null.
        3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals -3 only when componentType was read. Otherwise it is still -1, and the else
    // branch passes it so that the defaults constructor substitutes INPUT_HEIGHT for the null
    // componentType.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HeightComponentAnswer(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          componentType = componentType!!,
          componentAttributes = componentAttributes ?: throw
              Util.missingProperty("componentAttributes", "componentAttributes", reader),
          componentStorageSources = componentStorageSources
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<HeightComponentAnswer> =
          this.constructorRef ?: HeightComponentAnswer::class.java.getDeclaredConstructor(
          String::class.java, ComponentType::class.java, HeightComponentAnswerAttributes::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the declared parameters, then the mask, then a null marker. A missing id
      // or componentAttributes still throws missingProperty before the constructor runs.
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
   * componentType is written on every call, including the default, so serialized output carries
   * INPUT_HEIGHT explicitly. Whether a null componentStorageSources is emitted depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: HeightComponentAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    heightComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.name("componentStorageSources")
    nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
    writer.endObject()
  }
}
