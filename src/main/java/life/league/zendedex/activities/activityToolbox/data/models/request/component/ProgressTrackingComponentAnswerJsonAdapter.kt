/*
 * Reads and writes ProgressTrackingComponentAnswer as a JSON object with "id", "componentType",
 * "componentAttributes" and "componentStorageSources", passing each value to an adapter taken from
 * Moshi, including the attributes adapter for the nested object. While reading, a bitmask records
 * whether componentType, the only parameter with a default, was present. When it was, the
 * constructor is called directly; otherwise a cached reflective constructor that takes the mask
 * applies the default. id and componentAttributes must be present and non-null, while
 * componentStorageSources may be absent or null.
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

class ProgressTrackingComponentAnswerJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProgressTrackingComponentAnswer>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "componentType", "componentAttributes", "componentStorageSources")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponentAnswer.ComponentType> =
      moshi.adapter(ActivityToolboxComponentAnswer.ComponentType::class.java, emptySet(), "componentType")

  private val progressTrackingComponentAnswerAttributesAdapter:
      JsonAdapter<ProgressTrackingComponentAnswerAttributes> =
      moshi.adapter(ProgressTrackingComponentAnswerAttributes::class.java, emptySet(), "componentAttributes")

  /**
   * Elements are typed as Any, so their JSON form depends on whatever adapter Moshi supplies for
   * Any, not on this class.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(),
      "componentStorageSources"
  )

  @Volatile
  private var constructorRef: Constructor<ProgressTrackingComponentAnswer>? = null

  public override fun fromJson(reader: JsonReader): ProgressTrackingComponentAnswer {
    var id: String? = null
    var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
    var componentAttributes: ProgressTrackingComponentAnswerAttributes? = null
    var componentStorageSources: List<Any>? = null
    reader.beginObject()
    // Every bit starts set, which means "use the default". In Kotlin's defaults constructor, bit n
    // stands for parameter n, so componentType is bit 1.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType",
              "componentType", reader)
          // Clearing bit 1 (value 2) marks componentType as supplied: -1 and 0xfffffffd give
          // 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          componentAttributes =
              progressTrackingComponentAnswerAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        }
        3 -> {
          // There is no null check, so an explicit null and an absent key both leave the list
          // null, which the nullable parameter accepts.
          componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when componentType was read, and that read throws on null,
    // so the cast below never meets a null value.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ProgressTrackingComponentAnswer(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          componentType = componentType as ActivityToolboxComponentAnswer.ComponentType,
          componentAttributes = componentAttributes ?: throw
              Util.missingProperty("componentAttributes", "componentAttributes", reader),
          componentStorageSources = componentStorageSources
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProgressTrackingComponentAnswer> =
          this.constructorRef ?: ProgressTrackingComponentAnswer::class.java.getDeclaredConstructor(
          String::class.java, ActivityToolboxComponentAnswer.ComponentType::class.java,
          ProgressTrackingComponentAnswerAttributes::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The constructor looked up just above takes the four fields in declared order, then the
      // mask and a null marker. Because bit 1 is still set, it ignores the null componentType
      // passed here and uses the class's declared default. id and componentAttributes are still
      // checked for presence first.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes",
              reader),
          componentStorageSources,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, answer: ProgressTrackingComponentAnswer?) {
    if (answer == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order, whether componentType came from JSON or from its
    // default.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, answer.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, answer.componentType)
    writer.name("componentAttributes")
    progressTrackingComponentAnswerAttributesAdapter.toJson(writer, answer.componentAttributes)
    writer.name("componentStorageSources")
    nullableListOfAnyAdapter.toJson(writer, answer.componentStorageSources)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("ProgressTrackingComponentAnswer").append(')')
  }
}
