/*
 * Converts MasonryCustomWidgetModel to and from JSON for Moshi. fromJson matches each key against
 * options and decodes it with one of three delegate adapters. It records in mask1 which defaulted
 * fields were present, then either calls the constructor directly or calls the defaults
 * constructor by reflection, cached in constructorRef. toJson writes all six keys in the same
 * order as options.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryCustomWidgetModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryCustomWidgetModel>() {

  /**
   * selectName returns the position of the matched key in this list, so the when branches 0 to 5
   * must keep this order; remoteId and remoteType use their Kotlin names as keys.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("remoteId", "remoteType", "module", "product_identifier", "attributes",
          "links")

  /**
   * One adapter serves all four String fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "remoteId")

  private val masonryCustomWidgetAttributesAdapter: JsonAdapter<MasonryCustomWidgetAttributes> =
      moshi.adapter(MasonryCustomWidgetAttributes::class.java, emptySet(), "remoteAttributes")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads both
   * find it null, each looks it up and stores an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryCustomWidgetModel>? = null

  /**
   * Capacity 46 is the exact length: 21 characters of "GeneratedJsonAdapter(", 24 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MasonryCustomWidgetModel").append(')') }

  override fun fromJson(reader: JsonReader): MasonryCustomWidgetModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var remoteModuleKey: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryCustomWidgetAttributes? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // Starts with every bit set; bits 2 to 5 stand for the four defaulted parameters and are
    // cleared as each key is read, so a bit left set asks the defaults constructor to use that
    // default.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId",
              "remoteId", reader)
        }
        1 -> {
          remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType",
              "remoteType", reader)
        }
        2 -> {
          // A JSON null throws instead of falling back to the empty default; only a missing key
          // does that.
          remoteModuleKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteModuleKey", "module", reader)
          mask1 = mask1 and 4.inv()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          mask1 = mask1 and 8.inv()
        }
        4 -> {
          remoteAttributes = masonryCustomWidgetAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask1 = mask1 and 16.inv()
        }
        5 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteActions", "links", reader)
          mask1 = mask1 and 32.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 has bits 2 to 5 clear, so it matches only when all four defaulted keys were read;
    // for example, with links missing, mask1 ends as 0xffffffe3 and the reflective path runs.
    if (mask1 == 0xffffffc3.toInt()) {
      // We can simply call the constructor
      return MasonryCustomWidgetModel(
          remoteId = remoteId ?: throw Util.missingProperty("remoteId", "remoteId", reader),
          remoteType = remoteType ?: throw Util.missingProperty("remoteType", "remoteType", reader),
          remoteModuleKey = remoteModuleKey as kotlin.String,
          remoteProductIdentifier = remoteProductIdentifier as kotlin.String,
          remoteAttributes = remoteAttributes as life.league.home.data.models.widgets.MasonryCustomWidgetAttributes,
          remoteActions = remoteActions as kotlin.collections.List<life.league.home.data.models.widgets.MasonryWidgetActionsModel>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryCustomWidgetModel> =
          this.constructorRef ?: MasonryCustomWidgetModel::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              MasonryCustomWidgetAttributes::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot; a missing remoteId or
      // remoteType still throws before the call.
      return localConstructor.newInstance(
          remoteId ?: throw Util.missingProperty("remoteId", "remoteId", reader),
          remoteType ?: throw Util.missingProperty("remoteType", "remoteType", reader),
          remoteModuleKey,
          remoteProductIdentifier,
          remoteAttributes,
          remoteActions,
          mask1,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryCustomWidgetModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even empty defaults, so reading this output back takes the
    // direct-constructor path.
    writer.beginObject()
    writer.name("remoteId")
    stringAdapter.toJson(writer, value_.remoteId)
    writer.name("remoteType")
    stringAdapter.toJson(writer, value_.remoteType)
    writer.name("module")
    stringAdapter.toJson(writer, value_.remoteModuleKey)
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value_.remoteProductIdentifier)
    writer.name("attributes")
    masonryCustomWidgetAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
