/*
 * Converts MasonryStackModel to and from JSON with Moshi. The nested attributes object goes to
 * whatever adapter Moshi supplies for MasonryStackAttributes, and the links array goes to a list
 * adapter. fromJson reads keys in any order and skips unknown ones. It records in a bit mask which
 * defaulted keys appeared and throws if id or type never appeared. Based on the mask, it builds
 * the model directly or through a cached reflective constructor that applies the defaults.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryStackModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryStackModel>() {
  /**
   * Index order must match the when branches in fromJson; "links" fills remoteActions and
   * "attributes" fills remoteAttributes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "remoteId")

  private val masonryStackAttributesAdapter: JsonAdapter<MasonryStackAttributes>
      = moshi.adapter(MasonryStackAttributes::class.java, emptySet(), "remoteAttributes")

  private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  @Volatile
  private var constructorRef: Constructor<MasonryStackModel>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MasonryStackModel").append(')') }

  override fun fromJson(reader: JsonReader): MasonryStackModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryStackAttributes? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // Bits 2 to 5 stand for module, product_identifier, attributes and links; bits 0 and 1 are
    // never cleared because id and type have no default values to fall back on.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null id or type value throws unexpectedNull at once, which is a different error from
          // the missingProperty raised after the loop when the key is absent.
          remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id", reader)
        }
        1 -> {
          remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType", "type", reader)
        }
        2 -> {
          module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteProductIdentifier",
              "product_identifier", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          remoteAttributes = masonryStackAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes",
              "attributes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 has only bits 2 to 5 clear, meaning all four defaulted keys were read. Example:
    // {"id":"a","type":"b"} leaves mask0 at -1, so the else branch runs and the model gets module
    // "", an empty product identifier, MasonryStackAttributes() and an empty list.
    return if (mask0 == 0xffffffc3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      MasonryStackModel(
        remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        module = module as String,
        remoteProductIdentifier = remoteProductIdentifier as String,
        remoteAttributes = remoteAttributes as MasonryStackAttributes,
        remoteActions = remoteActions as List<MasonryWidgetActionsModel>
      )
    } else {
      // The handle is looked up once and kept in constructorRef; the trailing Int and marker
      // parameters are how Kotlin applies default arguments, with each set mask bit replacing the
      // null passed in with the declared default.
      val localConstructor: Constructor<MasonryStackModel> = this.constructorRef ?:
          MasonryStackModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, MasonryStackAttributes::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
            }
      localConstructor.newInstance(
          remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module,
          remoteProductIdentifier,
          remoteAttributes,
          remoteActions,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, defaults included, so the output always has all six keys.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryStackModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.remoteId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.remoteType)
    writer.name("module")
    stringAdapter.toJson(writer, value_.module)
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value_.remoteProductIdentifier)
    writer.name("attributes")
    masonryStackAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
