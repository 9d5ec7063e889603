/*
 * Reads and writes MasonryTextInputResponse as a JSON object with the keys type, properties,
 * actions, namespace, states and themeConfiguration, passing each value to a Moshi adapter built
 * once in the constructor. fromJson keeps one local per key and a bit mask of which optional keys
 * appeared. If all of them appeared, it calls the Kotlin constructor directly. Otherwise it calls
 * a cached reflective default-arguments constructor, which fills the absent ones from the class's
 * defaults. toJson writes all six keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.textinput

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryTextInputResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryTextInputResponse>() {
  /**
   * The position of each name here is the case number matched in fromJson, so reordering the names
   * would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "actions",
      "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val masonryTextInputPropertiesResponseAdapter:
      JsonAdapter<MasonryTextInputPropertiesResponse> =
      moshi.adapter(MasonryTextInputPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  @Volatile
  private var constructorRef: Constructor<MasonryTextInputResponse>? = null

  @kotlin.Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): MasonryTextInputResponse {
    reader.beginObject()
    var type: String? = null
    var properties: MasonryTextInputPropertiesResponse? = null
    var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Starts with every bit set; bits 2 to 5 are cleared as actions, namespace, states and
    // themeConfiguration are read, so a bit still set means the default is used for that
    // parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for type or properties fails at once with unexpectedNull, while an absent
        // key fails only after the object ends, with missingProperty.
        0 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          // properties
          properties = masonryTextInputPropertiesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
        }
        // An explicit null still clears the bit, so a null from the JSON replaces the constructor
        // default instead of falling back to it.
        2 -> {
          // actions
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // namespace
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        // Key "states": read into nodeStates, clearing bit 4.
        4 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // themeConfiguration
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is the mask with exactly bits 2 to 5 cleared, meaning all four optional keys were
    // present and the plain constructor can take every value. For example, JSON with only type,
    // properties and actions leaves mask0 at 0xfffffffb, so the reflective branch runs.
    return if (mask0 == 0xffffffc3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      MasonryTextInputResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
        nodeAction = nodeAction as Map<String, MasonryNodeActionResponse>?,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration,
      )
    } else {
      // The synthetic constructor takes the six values, the mask and a marker; for a parameter
      // that has a default, a set bit makes it use that default instead of the null passed in.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryTextInputResponse> = this.constructorRef ?:
          MasonryTextInputResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonryTextInputPropertiesResponse::class.java, Map::class.java, String::class.java,
          MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          properties ?: throw Util.missingProperty("properties", "properties", reader),
          nodeAction,
          nameSpace,
          nodeStates,
          themeConfiguration,
          mask0,
          null
      )
    }
  }

  /**
   * A null response is refused rather than written as JSON null; the message points to nullSafe()
   * for that case.
   */
  override fun toJson(writer: JsonWriter, response: MasonryTextInputResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, response.type)
    writer.name("properties")
    masonryTextInputPropertiesResponseAdapter.toJson(writer, response.properties)
    // The optional values go to nullable adapters, so whether a null one appears as a key depends
    // on the writer's serializeNulls setting.
    writer.name("actions")
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
        response.nodeAction)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, response.nameSpace)
    writer.name("states")
    nullableMasonryNodeStatesResponseAdapter.toJson(writer, response.nodeStates)
    writer.name("themeConfiguration")
    nullableThemeConfigurationResponseAdapter.toJson(writer, response.themeConfiguration)
    writer.endObject()
  }

  /**
   * 46 is the exact length of "GeneratedJsonAdapter(MasonryTextInputResponse)".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MasonryTextInputResponse").append(')')
    }
}
