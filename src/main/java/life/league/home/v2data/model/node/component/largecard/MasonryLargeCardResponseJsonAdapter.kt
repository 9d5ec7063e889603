/*
 * Converts JSON objects to and from MasonryLargeCardResponse with Moshi, using one delegate
 * adapter per field, each obtained from the Moshi instance when the adapter is built. fromJson
 * accepts keys in any order and matches them to options by index. It records in an int bit mask
 * which defaulted fields appeared. The mask then chooses between the primary constructor and a
 * defaults constructor that is looked up by reflection and cached in constructorRef. toJson writes
 * the seven fields back in a fixed order.
 */
package life.league.home.v2data.model.node.component.largecard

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
public class MasonryLargeCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryLargeCardResponse>() {
  /**
   * Key order sets the indices that selectName returns in fromJson, so reordering keys means
   * renumbering the when branches. The keys "actions", "namespace" and "states" fill nodeAction,
   * nameSpace and nodeStates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId for both reading and writing; it is non-nullable, so fromJson
   * treats a JSON null for either key as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableMasonryLargeCardPropertiesResponseAdapter:
      JsonAdapter<MasonryLargeCardPropertiesResponse?> =
      moshi.adapter(MasonryLargeCardPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java,
      emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java,
      emptySet(), "themeConfiguration")

  /**
   * Set on the first read that misses a defaulted field and reused after that; fromJson copies it
   * to a local so each call reads the field once.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryLargeCardResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryLargeCardResponse {
    var type: String? = null
    var properties: MasonryLargeCardPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // All 32 bits start set. Bits 0x4 through 0x40 stand for locatorId, actions, namespace, states
    // and themeConfiguration, and each is cleared as its key is read. The bits for type and
    // properties are never cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                  reader)
        }
        1 -> properties = nullableMasonryLargeCardPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
                  "locatorId", reader)
          mask = mask and (0x4 as Int).inv()
        }
        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask = mask and (0x8 as Int).inv()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10 as Int).inv()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask = mask and (0x20 as Int).inv()
        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask = mask and (0x40 as Int).inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly
    if (mask == 0xFFFFFF83.toInt()) {
      return MasonryLargeCardResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId!!,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration
      )
    } else {
      // Example: JSON with only type and locatorId leaves the mask at 0xFFFFFFFB. Its set bits 0x8
      // to 0x40 tell this constructor to use the defaults for actions, namespace, states and
      // themeConfiguration, and the trailing null fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            MasonryLargeCardResponse::class.java.getDeclaredConstructor(String::class.java,
            MasonryLargeCardPropertiesResponse::class.java, String::class.java, Map::class.java,
            String::class.java, MasonryNodeStatesResponse::class.java,
            ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      }
      // A missing type key throws in both branches, while a JSON null for type has already thrown
      // inside the read loop.
      return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        properties,
        locatorId,
        nodeAction,
        nameSpace,
        nodeStates,
        themeConfiguration,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: MasonryLargeCardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null, in the same order as options, and the
    // nullable delegates handle the null values.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("properties")
    nullableMasonryLargeCardPropertiesResponseAdapter.toJson(writer, value.properties)
    writer.name("locatorId")
    stringAdapter.toJson(writer, value.locatorId)
    writer.name("actions")
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value.nodeAction)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, value.nameSpace)
    writer.name("states")
    nullableMasonryNodeStatesResponseAdapter.toJson(writer, value.nodeStates)
    writer.name("themeConfiguration")
    nullableThemeConfigurationResponseAdapter.toJson(writer, value.themeConfiguration)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("MasonryLargeCardResponse").append(')')
  }
}
