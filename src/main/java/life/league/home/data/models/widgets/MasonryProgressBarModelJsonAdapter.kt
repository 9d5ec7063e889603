/*
 * Reads and writes MasonryProgressBarModel as a JSON object with Moshi. fromJson walks the
 * object's keys, matches each against the seven names in options and hands the value to the
 * delegate adapter for that field's type; toJson writes the same seven keys back in a fixed order.
 * A bit mask records which of the five defaulted fields appeared, and it picks between the plain
 * constructor and a reflective constructor that fills in the missing fields with defaults.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryProgressBarModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryProgressBarModel>() {

  /**
   * Positions here are the branch numbers in fromJson, from id at 0 to links at 6, so reordering
   * this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "traits", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "remoteId")

  private val masonryProgressBarAttributesAdapter:
      JsonAdapter<MasonryProgressBarAttributes> =
      moshi.adapter<MasonryProgressBarAttributes>(MasonryProgressBarAttributes::class.java,
      emptySet(), "remoteAttributes")

  private val masonryProgressBarTraitsAdapter:
      JsonAdapter<MasonryProgressBarTraits> =
      moshi.adapter<MasonryProgressBarTraits>(MasonryProgressBarTraits::class.java, emptySet(),
      "remoteTraits")

  /**
   * Built for List<MasonryWidgetActionsModel>, so the links array decodes as a list of that
   * element type.
   */
  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter<List<MasonryWidgetActionsModel>>(Types.newParameterizedType(MutableList::class.java,
      MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  /**
   * Stores the defaults-aware constructor after its first lookup so later parses reuse it, and
   * Volatile makes the stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryProgressBarModel>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MasonryProgressBarModel").append(')') }

  override fun fromJson(reader: JsonReader): MasonryProgressBarModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryProgressBarAttributes? = null
    var remoteTraits: MasonryProgressBarTraits? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // All bits start set, and bits 2 to 6 are cleared as module, product_identifier, attributes,
    // traits and links are read. A bit still set tells the defaults constructor to use that
    // parameter's default. id and type have no bit because they are required below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any known key throws rather than falling back to a default,
          // and a repeated key overwrites the earlier value.
          remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id",
              reader)
        }
        1 -> {
          remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType",
              "type", reader)
        }
        2 -> {
          module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module",
              reader)
          // 0xfffffffb clears bit 2, marking module as supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          remoteAttributes = masonryProgressBarAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          remoteTraits = masonryProgressBarTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteTraits", "traits", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteActions", "links", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Skips an unknown key together with its whole value, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has bits 2 to 6 cleared, which means all five defaulted fields were read, so the
    // ordinary constructor runs and none of the casts can fail.
    if (mask0 == 0xffffff83.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonryProgressBarModel(
        remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        module = module as String,
        remoteProductIdentifier = remoteProductIdentifier as String,
        remoteAttributes = remoteAttributes as MasonryProgressBarAttributes,
        remoteTraits = remoteTraits as MasonryProgressBarTraits,
        remoteActions = remoteActions as List<MasonryWidgetActionsModel>
      )
    } else {
      // For example, a payload without links leaves bit 6 set, so mask0 is 0xffffffc3 and this
      // branch runs; the constructor then uses the default for remoteActions, and the trailing
      // null fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryProgressBarModel> =
          this.constructorRef ?:
          MasonryProgressBarModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          MasonryProgressBarAttributes::class.java, MasonryProgressBarTraits::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also { this.constructorRef = it }
      return localConstructor.newInstance(
        remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        module,
        remoteProductIdentifier,
        remoteAttributes,
        remoteTraits,
        remoteActions,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on a null model. All seven keys are always written, including fields that held
   * defaults.
   */
  override fun toJson(writer: JsonWriter, value: MasonryProgressBarModel?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.remoteId)
    writer.name("type")
    stringAdapter.toJson(writer, value.remoteType)
    writer.name("module")
    stringAdapter.toJson(writer, value.module)
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value.remoteProductIdentifier)
    writer.name("attributes")
    masonryProgressBarAttributesAdapter.toJson(writer, value.remoteAttributes)
    writer.name("traits")
    masonryProgressBarTraitsAdapter.toJson(writer, value.remoteTraits)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value.remoteActions)
    writer.endObject()
  }
}
