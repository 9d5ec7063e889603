/*
 * Reads and writes a video node with Moshi. The type and properties fields are required, and
 * parsing fails when they are null or absent; actions, namespace, states and themeConfiguration
 * are optional. Each field has its own delegate adapter, built once from the Moshi instance, and
 * the nested properties object goes to the MasonryVideoPropertiesResponse adapter. A bitmask
 * records which optional keys appeared and chooses between the plain constructor and a cached
 * default-argument constructor found by reflection.
 */
package life.league.home.v2data.model.node.component.video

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

class MasonryVideoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryVideoResponse>() {
  /**
   * Index order here drives the when branches below, from type at 0 to themeConfiguration at 5;
   * the keys actions, namespace and states differ from the property names they fill.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "actions",
      "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val masonryVideoPropertiesResponseAdapter:
      JsonAdapter<MasonryVideoPropertiesResponse> =
      moshi.adapter<MasonryVideoPropertiesResponse>(MasonryVideoPropertiesResponse::class.java,
      emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter<Map<String, MasonryNodeActionResponse>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter<MasonryNodeStatesResponse?>(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter<ThemeConfigurationResponse?>(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  @Volatile
  private var constructorRef: Constructor<MasonryVideoResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MasonryVideoResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonryVideoResponse {
    var type: String? = null
    var properties: MasonryVideoPropertiesResponse? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Bits 2 to 5 stand for actions, namespace, states and themeConfiguration and are cleared as
    // those keys are read. Bits 0 and 1, for type and properties, are never cleared because those
    // parameters have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          // An explicit JSON null for type fails at once, naming the property and the reader's
          // path; a missing key is caught only after the loop.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }

        1 -> {
          properties = masonryVideoPropertiesResponseAdapter.fromJson(reader)
          if (properties == null) {
            throw Util.unexpectedNull("properties", "properties", reader)
          }
        }

        2 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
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

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 keeps bits 0, 1 and 6 upward set, so it matches only when all four optional keys
    // were read. For example, a body with only type, properties and namespace leaves 0xfffffff7
    // and goes to the reflected path, where actions, states and themeConfiguration take their
    // defaults.
    if (mask0 == 0xffffffc3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonryVideoResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration
      )
    } else {
      // The parameter list must mirror the data class constructor in order and type, followed by
      // the Int mask and the marker. Any change to the class's parameters needs the same change
      // here, or the reflective lookup fails.
      val localConstructor: Constructor<MasonryVideoResponse> = this.constructorRef ?:
          MasonryVideoResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonryVideoPropertiesResponse::class.java,
          Map::class.java,
          String::class.java,
          MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked again here because this path runs whenever any optional key is
      // absent; the trailing null fills the marker parameter.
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

  /**
   * A null value_ throws. Otherwise all six keys are written in a fixed order, optional ones even
   * when null, using the JSON names rather than the Kotlin property names.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryVideoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    masonryVideoPropertiesResponseAdapter.toJson(writer, value_.properties)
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
