/*
 * Converts MasonryFlowStepResponse to and from JSON using the keys type, properties, locatorId,
 * actions, namespace, states and themeConfiguration. fromJson matches each name by its index,
 * decodes the value with a per-type adapter made once from the Moshi instance, and clears a mask
 * bit only for the five keys whose properties have defaults. The type key is required. After
 * reading, the mask selects either the plain constructor or a cached reflective constructor that
 * fills in defaults, and toJson writes all seven keys back under their JSON names.
 */
package life.league.home.v2data.model.node.component.flowstep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@Suppress("DEPRECATION", "unchecked", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER")
public class MasonryFlowStepResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryFlowStepResponse>() {
  /**
   * This order sets both the selectName indices and the mask bits, and the JSON names actions,
   * namespace and states fill properties with different names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
      "locatorId", "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId, which are both non-null, so a JSON null for either one throws.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi, String::class.java,
      "type", "adapter(...)")

  private val nullableMasonryLinearFlowStepPropertiesResponseAdapter: JsonAdapter<MasonryLinearFlowStepPropertiesResponse?>
      = MoshiAdapters.createJsonAdapter(moshi, MasonryLinearFlowStepPropertiesResponse::class.java,
      "properties", "adapter(...)")

  /**
   * Keyed to the parameterized type Map<String, MasonryNodeActionResponse> from
   * Types.newParameterizedType, so the whole actions object is decoded as one map.
   */
  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> = MoshiAdapters.createJsonAdapter(moshi,
      Types.newParameterizedType(Map::class.java, String::class.java, MasonryNodeActionResponse::class.java),
      "nodeAction", "adapter(...)")

  /**
   * Used for nameSpace, which accepts a JSON null, unlike type and locatorId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.createJsonAdapter(moshi, String::class.java,
      "nameSpace", "adapter(...)")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      MoshiAdapters.createJsonAdapter(moshi, MasonryNodeStatesResponse::class.java, "nodeStates",
      "adapter(...)")

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?>
      = MoshiAdapters.createJsonAdapter(moshi, ThemeConfigurationResponse::class.java,
      "themeConfiguration", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<MasonryFlowStepResponse>? = null

  override fun toString(): String = StringConcatUtils.concatWithCapacity(45, "GeneratedJsonAdapter(MasonryFlowStepResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): MasonryFlowStepResponse {
    // If type is still null after the loop, the key never appeared, and Util.missingProperty
    // reports that instead of a mask bit.
    var type: String? = null
    var properties: MasonryLinearFlowStepPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Each defaulted field read clears its bit; bits still set make the constructor use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The type and properties branches never touch the mask because neither parameter has a
        // default, so bits 0 and 1 stay set.
        0 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          // properties
          properties = nullableMasonryLinearFlowStepPropertiesResponseAdapter.fromJson(reader)
        }
        // A JSON null for locatorId throws here instead of falling back to the empty default,
        // because only an absent key gets that default.
        2 -> {
          // locatorId
          locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
              "locatorId", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // nodeAction
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // nameSpace
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // nodeStates
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          // themeConfiguration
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
    // 0xffffff83 is -1 with bits 2 to 6 cleared, meaning all five defaulted keys were present, and
    // the cast of locatorId holds because bit 2 clears only after a non-null read.
    if (mask0 == 0xffffff83.toInt()) {
      return MasonryFlowStepResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration
      )
    } else {
      // With only type and properties in the JSON, the mask stays -1 and the constructor uses an
      // empty locatorId and null for the other four fields; with only states missing, the mask is
      // 0xffffffa3. The set bits 0 and 1 have no effect because those parameters have no defaults.
      val localConstructor: Constructor<MasonryFlowStepResponse> =
          this.constructorRef ?:
          MasonryFlowStepResponse::class.java.getDeclaredConstructor(String::class.java,
              MasonryLinearFlowStepPropertiesResponse::class.java, String::class.java, Map::class.java,
              String::class.java, MasonryNodeStatesResponse::class.java,
              ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // type is checked before the reflective call, so a missing type fails the same way on both
      // paths.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          properties,
          locatorId,
          nodeAction,
          nameSpace,
          nodeStates,
          themeConfiguration,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryFlowStepResponse?) {
    // Null input is rejected, and null output needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // When nulls are serialized, output from this method clears every mask bit when fromJson reads
    // it back, so decoding takes the plain constructor path.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryLinearFlowStepPropertiesResponseAdapter.toJson(writer, value_.properties)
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
