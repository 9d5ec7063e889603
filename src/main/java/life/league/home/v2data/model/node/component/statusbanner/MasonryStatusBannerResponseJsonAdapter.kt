/*
 * Converts a status banner node between JSON and MasonryStatusBannerResponse with Moshi, handing
 * the nested properties object to the MasonryStatusBannerPropertiesResponse adapter from the same
 * Moshi. fromJson reads each recognised name into a local and records in a mask which defaulted
 * fields appeared. It then requires type and properties and builds the result with the plain
 * constructor, or, when a defaulted field is absent, through a cached reflected constructor that
 * applies defaults. toJson writes all seven keys in one fixed order.
 */
package life.league.home.v2data.model.node.component.statusbanner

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

class MasonryStatusBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryStatusBannerResponse>() {
  /**
   * Index order must match the when branches and mask bits in fromJson: index 2 gives bit 0x4,
   * index 6 gives bit 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * Serves both type and locatorId; a JSON null for either throws.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val masonryStatusBannerPropertiesResponseAdapter:
      JsonAdapter<MasonryStatusBannerPropertiesResponse> =
      moshi.adapter(MasonryStatusBannerPropertiesResponse::class.java, emptySet(), "properties")

  /**
   * Decodes the actions object into a map keyed by string, each value going through the
   * MasonryNodeActionResponse adapter.
   */
  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Set on the first decode that omits a defaulted field, then reused; volatile so other threads
   * see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryStatusBannerResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryStatusBannerResponse {
    var type: String? = null
    var properties: MasonryStatusBannerPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Each cleared bit marks a field with a default that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type and properties get no mask bit: having no default, their absence is caught only
        // after the loop, by missingProperty.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // A JSON null for properties throws here, while a missing key is reported later as a
        // missing property.
        1 -> properties = masonryStatusBannerPropertiesResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("properties", "properties", reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
              "locatorId", reader)
          // Bits 0x1 and 0x2 are never cleared, since type and properties do not touch the mask.
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // An explicit JSON null is kept and clears the bit, so it replaces the default rather
          // than falling back to it.
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields with defaults were present, so no defaults are needed.
    if (mask0 == -125) {
      // -125 is -1 with bits 0x4 to 0x40 (0x7C) cleared, meaning all five defaulted names were
      // read; type and properties are still checked here and throw if absent.
      return MasonryStatusBannerResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
          locatorId = locatorId as String,
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration
      )
    }
    // Some fields are missing; the synthetic constructor fills in their defaults.
    val localConstructor: Constructor<MasonryStatusBannerResponse> =
        this.constructorRef ?: MasonryStatusBannerResponse::class.java.getDeclaredConstructor(
            String::class.java, MasonryStatusBannerPropertiesResponse::class.java,
            String::class.java, Map::class.java, String::class.java,
            MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // For example, JSON with only type, properties and locatorId leaves mask0 = -1 and ~0x4 = -5,
    // so the four set bits 0x8 to 0x40 make the constructor apply those defaults; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        properties ?: throw Util.missingProperty("properties", "properties", reader),
        locatorId,
        nodeAction,
        nameSpace,
        nodeStates,
        themeConfiguration,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MasonryStatusBannerResponse?) {
    // Null values have to be handled by the caller, for example by wrapping this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("properties")
    masonryStatusBannerPropertiesResponseAdapter.toJson(writer, value.properties)
    writer.name("locatorId")
    stringAdapter.toJson(writer, value.locatorId)
    // The property nodeAction is written under its JSON key actions, and a null map is written as
    // a JSON null, subject to the writer's serializeNulls setting.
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

  /**
   * 49 is the exact length of the result: 21 characters of prefix, 27 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MasonryStatusBannerResponse").append(')')
    }
}
