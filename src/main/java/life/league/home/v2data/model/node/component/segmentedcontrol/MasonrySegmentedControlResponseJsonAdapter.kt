/*
 * Converts MasonrySegmentedControlResponse to and from JSON with Moshi, using one adapter per
 * property type that is obtained from the Moshi instance when this adapter is built. fromJson
 * reads keys in any order and skips unknown ones. It also records in a bitmask which properties
 * with defaults appeared. When all of them appeared it calls the primary constructor directly;
 * otherwise it calls Kotlin's synthetic default-argument constructor through reflection, which is
 * cached in constructorRef. toJson writes all seven keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.segmentedcontrol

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

internal class MasonrySegmentedControlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonrySegmentedControlResponse>() {
  @Volatile private var constructorRef: Constructor<MasonrySegmentedControlResponse>? = null

  /**
   * selectName returns a key's position in this list, so this order fixes the case numbers in
   * fromJson; the JSON keys actions, namespace and states fill nodeAction, nameSpace and
   * nodeStates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
      "locatorId", "actions", "namespace", "states", "themeConfiguration")

  /**
   * A non-null adapter shared by type and locatorId, so an explicit JSON null for either is
   * rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableMasonrySegmentedControlPropertiesResponseAdapter:
      JsonAdapter<MasonrySegmentedControlPropertiesResponse?> =
      moshi.adapter(MasonrySegmentedControlPropertiesResponse::class.java, emptySet(),
      "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MasonrySegmentedControlResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonrySegmentedControlResponse {
    var type: String? = null
    var properties: MasonrySegmentedControlPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Starts with every bit set. Reading a defaultable property clears its bit, numbered by
    // constructor parameter position: locatorId 2, nodeAction 3, nameSpace 4, nodeStates 5,
    // themeConfiguration 6. A bit still set tells the default constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // type has no mask bit because it has no default; an explicit null fails here, and an
          // absent key fails after the loop.
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> properties = nullableMasonrySegmentedControlPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader)
          if (locatorId == null) {
            throw Util.unexpectedNull("locatorId", "locatorId", reader)
          }
          // The bit is cleared only after the non-null check, which is why the direct path can
          // cast locatorId to String.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null is accepted and still clears the bit, so null is passed to the
          // constructor instead of the default.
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
      }
    }
    reader.endObject()
    // 0xffffff83 is -1 with bits 2 through 6 (0x7c) cleared, meaning all five defaultable keys
    // were present. Example: a document without namespace leaves bit 4 set, so mask0 is 0xffffff93
    // and the reflective path runs.
    if (mask0 == 0xffffff83.toInt()) {
      if (type == null) {
          throw Util.missingProperty("type", "type", reader)
      }

      return MasonrySegmentedControlResponse(
        type, properties, locatorId as String, nodeAction, nameSpace, nodeStates, themeConfiguration
      )
    } else {
      // The synthetic constructor takes the seven properties, the int mask and a
      // DefaultConstructorMarker; the trailing null argument fills the marker slot. A missing
      // locatorId arrives here as null with its bit still set, so its default is used.
      val localConstructor: Constructor<MasonrySegmentedControlResponse> = this.constructorRef ?:
          MasonrySegmentedControlResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonrySegmentedControlPropertiesResponse::class.java, String::class.java, Map::class.java,
          String::class.java, MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (type == null) {
          throw Util.missingProperty("type", "type", reader)
      }

      return localConstructor.newInstance(
        type,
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

  override fun toJson(writer: JsonWriter, value_: MasonrySegmentedControlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names, so three of them differ from the property names,
    // matching what fromJson reads back.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonrySegmentedControlPropertiesResponseAdapter.toJson(writer, value_.properties)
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
