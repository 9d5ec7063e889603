/*
 * Reads and writes WeightComponentAnswer as a JSON object with the keys id, componentType,
 * componentAttributes and componentStorageSources using Moshi. Each key is decoded by a delegate
 * adapter taken from the Moshi instance at construction. fromJson tracks in a bit mask whether
 * componentType arrived: when it did, the constructor is called directly, and otherwise a
 * reflective defaults constructor, looked up once and cached, builds the object. toJson writes all
 * four keys in a fixed order.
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

public class WeightComponentAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeightComponentAnswer>() {
  /**
   * The position of each name here is the selectName result handled in fromJson, so reordering
   * this list changes which branch decodes which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
      "componentAttributes", "componentStorageSources")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val componentTypeAdapter:
      JsonAdapter<ActivityToolboxComponentAnswer.ComponentType> =
      moshi.adapter(ActivityToolboxComponentAnswer.ComponentType::class.java, emptySet(),
      "componentType")

  private val weightComponentAnswerAttributesAdapter:
      JsonAdapter<WeightComponentAnswerAttributes> =
      moshi.adapter(WeightComponentAnswerAttributes::class.java, emptySet(), "componentAttributes")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "componentStorageSources")

  /**
   * Caches the reflective defaults constructor; volatile so a value stored by one thread is seen
   * by others, which only look it up while it is still null.
   */
  @Volatile
  private var constructorRef: Constructor<WeightComponentAnswer>? = null

  /**
   * The capacity 43 equals the length of the built text,
   * GeneratedJsonAdapter(WeightComponentAnswer).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WeightComponentAnswer").append(')') }

  override fun fromJson(reader: JsonReader): WeightComponentAnswer {
    var id: String? = null
    var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
    var componentAttributes: WeightComponentAnswerAttributes? = null
    var componentStorageSources: List<Any>? = null
    // Every bit starts set. Bit 1 (value 2) is cleared when componentType is read, and a bit still
    // set tells the defaults constructor to supply that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for id, componentType or componentAttributes throws instead of
        // being treated as absent.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("componentType", "componentType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> componentAttributes = weightComponentAnswerAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        // componentStorageSources accepts null and has no mask bit.
        3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is 0xfffffffd (-3), so only input that contained componentType takes
    // the direct path; a missing id or componentAttributes throws on either path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WeightComponentAnswer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        componentType = componentType as ActivityToolboxComponentAnswer.ComponentType,
        componentAttributes = componentAttributes ?: throw
            Util.missingProperty("componentAttributes", "componentAttributes", reader),
        componentStorageSources =
            @Suppress("UNCHECKED_CAST")
            componentStorageSources as List<Any>?
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WeightComponentAnswer> = this.constructorRef ?:
          WeightComponentAnswer::class.java.getDeclaredConstructor(
          String::class.java,
          ActivityToolboxComponentAnswer.ComponentType::class.java,
          WeightComponentAnswerAttributes::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stored after the first lookup so later calls skip reflection.
              this.constructorRef = it
          }
      // Arguments follow the synthetic signature: the four properties, then the mask, then a null
      // marker. componentType is null here and is replaced by its default because bit 1 is still
      // set.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes",
              "componentAttributes", reader),
          componentStorageSources,
          mask0,
          /*DefaultConstructorMarker*/ null)
    }
  }

  /**
   * Nulls are rejected here; wrapping the adapter with nullSafe handles them before this method is
   * reached.
   */
  override fun toJson(writer: JsonWriter, value_: WeightComponentAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    weightComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.name("componentStorageSources")
    nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
    writer.endObject()
  }
}
