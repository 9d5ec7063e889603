/*
 * Converts MasonryDividerResponse to and from JSON objects, delegating each field to a nested
 * Moshi adapter built once in the constructor. fromJson collects values into locals and clears one
 * bit of mask0 for each of five defaultable keys it sees. Once the object ends, the mask decides
 * between the plain constructor and a reflective defaults constructor, cached in constructorRef.
 * toJson writes all seven keys back in a fixed order, using the same JSON names.
 */
package life.league.home.v2data.model.node.component.divider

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

class MasonryDividerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryDividerResponse>() {
  /**
   * selectName returns a key's position in this list, so the case numbers in fromJson must follow
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
      "locatorId", "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId; fromJson turns a JSON null for either key into an unexpectedNull
   * error.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableMasonryDividerPropertiesResponseAdapter:
      JsonAdapter<MasonryDividerPropertiesResponse?> =
      moshi.adapter(MasonryDividerPropertiesResponse::class.java, emptySet(), "properties")

  /**
   * Reads the JSON key "actions" into the Kotlin property nodeAction; likewise "namespace" maps to
   * nameSpace and "states" maps to nodeStates.
   */
  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Filled on the first fromJson call that needs the defaults constructor; if two threads race,
   * each may look it up and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryDividerResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryDividerResponse {
    var type: String? = null
    var properties: MasonryDividerPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // All bits start set; bits 2 to 6 are cleared as locatorId, actions, namespace, states and
    // themeConfiguration are read, so any bit still set marks that parameter for its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // properties has no mask bit, so a missing key simply passes null to the constructor.
        1 -> properties = nullableMasonryDividerPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
              "locatorId", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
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
    // 0xffffff83 means bits 2 to 6 are all clear, so every defaultable key was present. For
    // example, if only type, locatorId and actions arrive, mask0 is 0xfffffff3, which fails this
    // test and takes the reflective path.
    if (mask0 == 0xffffff83.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonryDividerResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration)
    }
    // The defaults constructor takes the seven fields plus an int mask and a marker parameter;
    // type and locatorId are String, hence String::class.java appears twice.
    val localConstructor = this.constructorRef ?:
        MasonryDividerResponse::class.java.getDeclaredConstructor(
        String::class.java,
        MasonryDividerPropertiesResponse::class.java,
        String::class.java,
        Map::class.java,
        String::class.java,
        MasonryNodeStatesResponse::class.java,
        ThemeConfigurationResponse::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    // A missing type still fails here, while a missing locatorId is passed as null and its set
    // mask bit marks it for its default.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        properties,
        locatorId,
        nodeAction,
        nameSpace,
        nodeStates,
        themeConfiguration,
        mask0,
        null)
  }

  /**
   * Writes every key, including nullable ones; whether JSON nulls appear in the output depends on
   * the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryDividerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryDividerPropertiesResponseAdapter.toJson(writer, value_.properties)
    writer.name("locatorId")
    stringAdapter.toJson(writer, value_.locatorId)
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

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MasonryDividerResponse").append(')') }
}
