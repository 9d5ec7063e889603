/*
 * Converts the extra-small card node between JSON and MasonryXSCardResponse with Moshi. Child
 * adapters are built once from the supplied Moshi. fromJson gathers values into locals while a
 * bitmask records which defaulted parameters appeared, then picks either the plain constructor or
 * a cached reflective defaults constructor. toJson writes the same seven JSON names back, with
 * actions, namespace and states standing for nodeAction, nameSpace and nodeStates.
 */
package life.league.home.v2data.model.node.component.xscard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

class MasonryXSCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryXSCardResponse>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
      "locatorId", "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId, which are both non-null, so a JSON null for either throws in
   * fromJson instead of being passed on.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val nullableMasonryXSCardPropertiesResponseAdapter:
      JsonAdapter<MasonryXSCardPropertiesResponse?> =
      moshi.adapter<MasonryXSCardPropertiesResponse?>(MasonryXSCardPropertiesResponse::class.java,
      emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter<Map<String, MasonryNodeActionResponse>?>(Types.newParameterizedType(Map::class.java,
      String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter<MasonryNodeStatesResponse?>(MasonryNodeStatesResponse::class.java, emptySet(),
      "nodeStates")

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter<ThemeConfigurationResponse?>(ThemeConfigurationResponse::class.java,
      emptySet(), "themeConfiguration")

  @Volatile
  private var constructorRef: Constructor<MasonryXSCardResponse>? = null

  /**
   * 43 is the exact length: 21 characters of prefix, 21 of class name and 1 bracket.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MasonryXSCardResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryXSCardResponse {
    var type: String? = null
    var properties: MasonryXSCardPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // One bit per constructor parameter; a cleared bit means the value was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type has no mask bit, so it has no default: a JSON null throws here, and absence throws
        // missingProperty after the loop.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // properties also clears no bit, so it accepts an explicit null and is passed on as read,
        // or null when absent.
        1 -> properties = nullableMasonryXSCardPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
              "locatorId", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter with a default value was read, so the primary constructor is enough.
    if (mask0 == -125) {
      return MasonryXSCardResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          properties = properties,
          locatorId = locatorId as String,
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<MasonryXSCardResponse> = this.constructorRef
        ?: MasonryXSCardResponse::class.java.getDeclaredConstructor(String::class.java,
            MasonryXSCardPropertiesResponse::class.java, String::class.java, Map::class.java,
            String::class.java, MasonryNodeStatesResponse::class.java,
            ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Unread values go in as null and are replaced by defaults wherever their mask bit is still
    // set; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        properties,
        locatorId,
        nodeAction,
        nameSpace,
        nodeStates,
        themeConfiguration,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, response: MasonryXSCardResponse?) {
    // Null input is refused; a caller that needs null support must wrap this adapter with
    // nullSafe.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, response.type)
    writer.name("properties")
    // Each nullable field still gets its name written; whether a null value then shows up in the
    // output depends on the writer's serializeNulls setting.
    nullableMasonryXSCardPropertiesResponseAdapter.toJson(writer, response.properties)
    writer.name("locatorId")
    stringAdapter.toJson(writer, response.locatorId)
    writer.name("actions")
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, response.nodeAction)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, response.nameSpace)
    writer.name("states")
    nullableMasonryNodeStatesResponseAdapter.toJson(writer, response.nodeStates)
    writer.name("themeConfiguration")
    nullableThemeConfigurationResponseAdapter.toJson(writer, response.themeConfiguration)
    writer.endObject()
  }
}
