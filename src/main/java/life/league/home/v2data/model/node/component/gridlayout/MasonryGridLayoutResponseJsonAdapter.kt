/*
 * Reads and writes the JSON form of MasonryGridLayoutResponse with Moshi, mapping the keys
 * actions, namespace and states onto the properties nodeAction, nameSpace and nodeStates. fromJson
 * reads each known key into a local variable through a delegate adapter for its type, skips
 * unknown keys, and records in a bit mask which defaultable fields it saw. When all of those
 * fields arrived, it calls the primary constructor. Otherwise it calls, by reflection, the
 * constructor that takes the mask and fills the unset fields with the class's defaults.
 */
package life.league.home.v2data.model.node.component.gridlayout

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class MasonryGridLayoutResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryGridLayoutResponse>() {
  public override fun toString(): String =
      StringBuilder(47).append("GeneratedJsonAdapter(MasonryGridLayoutResponse)").toString()

  /**
   * The key order fixes the indices that selectName returns, so it must match the branches of the
   * when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "type")

  private val nullableMasonryGridLayoutPropertiesResponseAdapter:
      JsonAdapter<MasonryGridLayoutPropertiesResponse?> =
      moshi.adapter(MasonryGridLayoutPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Caches the reflective default-value constructor so that later calls skip the lookup; the
   * lookup runs again only while this field is still null.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryGridLayoutResponse>? = null

  public override fun fromJson(reader: JsonReader): MasonryGridLayoutResponse {
    var type: String? = null
    var properties: MasonryGridLayoutPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Bit n set means constructor parameter n still needs its default. Only bits 2 to 6 (locatorId
    // through themeConfiguration) are ever cleared, so type and properties never take the default
    // path through this mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A type that is present but null fails at once; a missing type fails only after the
          // whole object has been read.
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        // properties clears no bit, so an absent key just leaves it null.
        1 -> properties = nullableMasonryGridLayoutPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          // A JSON null for locatorId throws; if the key repeats, the later value replaces the
          // earlier one.
          locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
              "locatorId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 is -1 with bits 2 to 6 cleared, meaning all five defaultable keys were present.
    // Example: reading only type, locatorId and actions gives 0xfffffff3, so the reflective branch
    // runs and nameSpace, nodeStates and themeConfiguration take their defaults.
    if (mask0 == 0xffffff83.toInt()) {
      return MasonryGridLayoutResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryGridLayoutResponse> =
          this.constructorRef ?: MasonryGridLayoutResponse::class.java.getDeclaredConstructor(
          String::class.java, MasonryGridLayoutPropertiesResponse::class.java, String::class.java,
          Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // locatorId is null here when its key was absent, but bit 2 is still set, so the constructor
      // substitutes its default; the trailing null fills the marker parameter.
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
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryGridLayoutResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including nullable ones; whether a null value appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryGridLayoutPropertiesResponseAdapter.toJson(writer, value_.properties)
    writer.name("locatorId")
    stringAdapter.toJson(writer, value_.locatorId)
    writer.name("actions")
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value_.nodeAction)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, value_.nameSpace)
    writer.name("states")
    nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
    writer.name("themeConfiguration")
    nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
    writer.endObject()
  }
}
