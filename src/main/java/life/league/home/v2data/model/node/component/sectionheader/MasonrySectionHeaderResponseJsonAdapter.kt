/*
 * Converts MasonrySectionHeaderResponse to and from JSON objects. fromJson walks the object key by
 * key, matches each name against options, and hands the value to a per-field adapter built once
 * from the Moshi instance. It records in a bitmask which defaulted fields were seen. It then calls
 * the plain constructor when all were present, or otherwise a reflective constructor that fills in
 * defaults, caching that constructor in constructorRef. toJson writes all seven keys in a fixed
 * order.
 */
package life.league.home.v2data.model.node.component.sectionheader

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
public class MasonrySectionHeaderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonrySectionHeaderResponse>() {
  /**
   * Index order here must match the when branches in fromJson: index 0 is type and index 6 is
   * themeConfiguration.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
      "locatorId", "actions", "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId, which are both non-null strings, so fromJson rejects a null from
   * this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableMasonrySectionHeaderPropertiesResponseAdapter:
      JsonAdapter<MasonrySectionHeaderPropertiesResponse?> =
      moshi.adapter(MasonrySectionHeaderPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Looked up only on the first read where a defaulted field is absent. It is volatile so other
   * threads see the cached value, and a race merely repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonrySectionHeaderResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MasonrySectionHeaderResponse)"

  override fun fromJson(reader: JsonReader): MasonrySectionHeaderResponse {
    var type: String? = null
    var properties: MasonrySectionHeaderPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Bits 2 to 6 stand for the defaulted parameters locatorId through themeConfiguration. All
    // bits start set, and a bit is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type throws here, while an absent type throws later as a missing
        // property.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // properties has no default, so it takes no mask bit, and an absent key or a JSON null
        // both leave it null.
        1 -> properties = nullableMasonrySectionHeaderPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader)
          if (locatorId == null) {
            throw Util.unexpectedNull("locatorId", "locatorId", reader)
          }
          // Clears bit 2; for example, a mask of -1 becomes 0xfffffffb.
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
          // Keys not in options are skipped along with their values. A repeated key simply
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has exactly bits 2 to 6 cleared, so equality means all five defaulted keys
    // appeared in the object.
    if (mask0 == 0xffffff83.toInt()) {
      // The cast of locatorId holds because bit 2 is cleared only after a non-null locatorId was
      // read.
      return MasonrySectionHeaderResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration,
      )
    } else {
      // The mask is passed to the constructor taking an Int mask and a marker, and every parameter
      // whose bit is still set takes its default. For example, JSON with only type and properties
      // keeps the mask at -1, so all five defaults apply.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructorRef = this.constructorRef
          ?: MasonrySectionHeaderResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonrySectionHeaderPropertiesResponse::class.java, String::class.java, Map::class.java,
          String::class.java, MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // type is checked before the call, so a missing type throws instead of reaching the
      // constructor.
      return localConstructorRef.newInstance(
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

  override fun toJson(writer: JsonWriter, value: MasonrySectionHeaderResponse?) {
    // A null value throws instead of writing JSON null, so nullable writing needs a wrapped
    // adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the JSON names, so nodeAction, nameSpace and nodeStates are written as actions,
    // namespace and states, matching what fromJson reads.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("properties")
    nullableMasonrySectionHeaderPropertiesResponseAdapter.toJson(writer, value.properties)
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
}
