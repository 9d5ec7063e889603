/*
 * Converts MasonryRadioGroupResponse objects to and from JSON with Moshi. It maps six JSON keys to
 * constructor arguments, using delegate adapters built once in the constructor. fromJson reads
 * keys in any order into local variables and records in a bitmask which of the four optional keys
 * appeared. It then builds the object either by a direct constructor call or through the Kotlin
 * default-arguments constructor, which is found by reflection and cached in constructorRef. toJson
 * writes the same keys back in a fixed order.
 */
package life.league.home.v2data.model.node.component.radiogroup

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

public class MasonryRadioGroupResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryRadioGroupResponse>() {
  /**
   * Each name's position here is the index selectName returns, so the order must match the when
   * branches in fromJson (0 is "type", 5 is "themeConfiguration").
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "properties", "actions", "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val masonryRadioGroupPropertiesResponseAdapter:
      JsonAdapter<MasonryRadioGroupPropertiesResponse> =
      moshi.adapter(MasonryRadioGroupPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Keeps the reflectively found defaults constructor after its first lookup so later decodes
   * reuse it, and volatile makes a value written by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryRadioGroupResponse>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MasonryRadioGroupResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryRadioGroupResponse {
    var type: String? = null
    var properties: MasonryRadioGroupPropertiesResponse? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // A set bit means "use the default" for that parameter, and bits 2 to 5 stand for actions,
    // namespace, states and themeConfiguration, each cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so the reader sits at the next name and unknown keys are
          // ignored instead of failing the decode.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for type fails here, while an absent key fails later with missingProperty.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          properties = masonryRadioGroupPropertiesResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("properties", "properties", reader)
        }
        2 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed
          // through instead of being replaced by the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is the start value with bits 2 to 5 cleared, meaning all four optional keys were
    // present, and bits 0 and 1 stay set because type and properties have no defaults; for
    // example, a payload missing only "namespace" leaves bit 3 set (0xffffffcb) and takes the
    // reflective branch.
    if (mask0 == 0xffffffc3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryRadioGroupResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryRadioGroupResponse> =
          this.constructorRef ?: MasonryRadioGroupResponse::class.java.getDeclaredConstructor(String::class.java, MasonryRadioGroupPropertiesResponse::class.java, Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing mask tells the defaults constructor which arguments to replace with their
      // declared defaults, and the null fills its marker parameter; the required fields are still
      // checked before the call.
      return localConstructor.newInstance(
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

  public override fun toJson(writer: JsonWriter, value_: MasonryRadioGroupResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written on every call in this order, including null optional fields, and
    // the writer's null setting decides whether those nulls appear.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    masonryRadioGroupPropertiesResponseAdapter.toJson(writer, value_.properties)
    writer.name("actions")
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
        value_.nodeAction)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, value_.nameSpace)
    writer.name("states")
    nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
    writer.name("themeConfiguration")
    nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
    writer.endObject()
  }
}
