/*
 * Converts MasonryCarouselModel to and from a JSON object. fromJson scans the object key by key,
 * holds each known value in a local, and records in mask0 which of the keys with defaults
 * appeared. It then calls the constructor directly when all four appeared. Otherwise it calls the
 * defaults constructor found by reflection, which takes a bitmask and fills in the absent values.
 * toJson writes all six keys back in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryCarouselModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryCarouselModel>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MasonryCarouselModel").append(')') }

  /**
   * Key order here fixes the indices that selectName returns to the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "links")

  /**
   * One String adapter serves id, type, module and product_identifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "remoteId")

  private val masonryCarouselAttributesAdapter: JsonAdapter<MasonryCarouselAttributes> =
      moshi.adapter<MasonryCarouselAttributes>(MasonryCarouselAttributes::class.java, emptySet(),
      "remoteAttributes")

  private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>>
      = moshi.adapter<List<MasonryWidgetActionsModel>>(Types.newParameterizedType(List::class.java,
      MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  /**
   * Cached after the first reflective lookup so later parses skip getDeclaredConstructor; Volatile
   * makes the stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryCarouselModel>? = null

  public override fun fromJson(reader: JsonReader): MasonryCarouselModel {
    reader.beginObject()
    var remoteId: String? = null
    var remoteType: String? = null
    var remoteModuleKey: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryCarouselAttributes? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // All bits start set, and each key with a default clears its bit when found: module 0x4,
    // product_identifier 0x8, attributes 0x10 and links 0x20. A bit still set tells the defaults
    // constructor to use that parameter's default. Bits 0 and 1, for id and type, are never
    // cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, even for keys that have defaults, and a repeated key
        // overwrites the earlier value.
        0 -> remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id",
            reader)
        1 -> remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType",
            "type", reader)
        2 -> {
          remoteModuleKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteModuleKey",
              "module", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          remoteAttributes = masonryCarouselAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0x4, 0x8, 0x10 and 0x20 cleared is 0xFFFFFFC3, so this holds only when all four
    // keys with defaults appeared, which also makes the !! below non-null. If only module
    // appeared, mask0 is 0xFFFFFFFB and the reflective branch runs.
    if (mask0 == 0xffffffc3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryCarouselModel(
        remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        remoteModuleKey = remoteModuleKey!!,
        remoteProductIdentifier = remoteProductIdentifier!!,
        remoteAttributes = remoteAttributes!!,
        remoteActions = remoteActions!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryCarouselModel> = this.constructorRef ?:
          MasonryCarouselModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              MasonryCarouselAttributes::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot, and a missing id or type still
      // throws before the call.
      return localConstructor.newInstance(
        remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        remoteModuleKey,
        remoteProductIdentifier,
        remoteAttributes,
        remoteActions,
        mask0,
        null
      )
    }
  }

  /**
   * Every property is written, including ones still equal to their defaults, so the output always
   * carries all six keys.
   */
  public override fun toJson(writer: JsonWriter, value: MasonryCarouselModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.remoteId)
    writer.name("type")
    stringAdapter.toJson(writer, value.remoteType)
    writer.name("module")
    stringAdapter.toJson(writer, value.remoteModuleKey)
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value.remoteProductIdentifier)
    writer.name("attributes")
    masonryCarouselAttributesAdapter.toJson(writer, value.remoteAttributes)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value.remoteActions)
    writer.endObject()
  }
}
