/*
 * Converts MasonryTextSmallVisualModel to and from JSON with Moshi. fromJson walks the object's
 * keys, hands each known value to a per-type delegate adapter and tracks in a bitmask which
 * defaulted fields were present. It then builds the model directly or through the reflective
 * defaults constructor. toJson writes all seven keys back, including any that were only defaults.
 * The lazily cached constructor is the only state kept between calls.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextSmallVisualModelJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryTextSmallVisualModel>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "traits", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryTextSmallVisualAttributesAdapter: JsonAdapter<MasonryTextSmallVisualAttributes>
      = moshi.adapter(MasonryTextSmallVisualAttributes::class.java, emptySet(), "remoteAttributes")

  private val textSmallVisualTraitsAdapter: JsonAdapter<TextSmallVisualTraits> =
      moshi.adapter(TextSmallVisualTraits::class.java, emptySet(), "remoteTraits")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java),
      emptySet(), "remoteActions")

  @Volatile
  private var constructorRef: Constructor<MasonryTextSmallVisualModel>? = null

  override fun fromJson(reader: JsonReader): MasonryTextSmallVisualModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryTextSmallVisualAttributes? = null
    var remoteTraits: TextSmallVisualTraits? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // Starts with every bit set, and bits 2 to 6 match constructor parameters module through
    // remoteActions. Each of those keys clears its bit when read. A set bit tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key throws here rather than falling back to a default.
        0 -> remoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId", "id",
            reader)

        1 -> remoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType",
            "type", reader)

        2 -> {
          module = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module",
              reader)
          // Clears bit 2 (module); the other branches clear bits 3, 4, 5 and 6 the same way.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "remoteProductIdentifier", "product_identifier", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          remoteAttributes = masonryTextSmallVisualAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          remoteTraits = textSmallVisualTraitsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("remoteTraits", "traits", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("remoteActions", "links", reader)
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
    // 0xffffff83 has bits 2 to 6 clear. For example, if only module was read, mask0 is 0xfffffffb
    // and the reflective path is taken. A missing id or type throws missingProperty on either
    // path.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryTextSmallVisualModel(
          remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
          remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
          module = module!!,
          remoteProductIdentifier = remoteProductIdentifier!!,
          remoteAttributes = remoteAttributes!!,
          remoteTraits = remoteTraits!!,
          remoteActions = remoteActions!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the real constructor for
      // instance creation
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryTextSmallVisualModel> =
          this.constructorRef ?:
              MasonryTextSmallVisualModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              MasonryTextSmallVisualAttributes::class.java, TextSmallVisualTraits::class.java,
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. Unread fields are passed as null and
      // replaced by their defaults because their mask bits are still set.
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

  override fun toJson(writer: JsonWriter, value_: MasonryTextSmallVisualModel?) {
    // Only the non-null form is handled here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, with no null checks, since every
    // property is non-null.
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
    masonryTextSmallVisualAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    textSmallVisualTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MasonryTextSmallVisualModel").append(')') }
}
