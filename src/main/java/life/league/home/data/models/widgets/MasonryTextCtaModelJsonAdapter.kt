/*
 * Converts MasonryTextCtaModel to and from JSON using nested adapters that are fetched from Moshi
 * once, when the adapter is built. fromJson matches each key to a local variable and uses a bit
 * mask to record which defaulted parameters were present. It then builds the model either through
 * the normal constructor or through a reflective constructor that fills in defaults. toJson writes
 * all seven keys in a fixed order. The only mutable state shared between calls is the cached
 * constructor.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class MasonryTextCtaModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryTextCtaModel>() {
  /**
   * The order here sets the indices that selectName returns in fromJson, so reordering these names
   * means changing the when branches and mask bits as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "traits", "links")

  /**
   * A single String adapter serves id, type, module and product_identifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryTextCtaAttributesAdapter: JsonAdapter<MasonryTextCtaAttributes> =
      moshi.adapter(MasonryTextCtaAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryCtaTraitsAdapter: JsonAdapter<MasonryCtaTraits> =
      moshi.adapter(MasonryCtaTraits::class.java, emptySet(), "remoteTraits")

  /**
   * The parameterized type keeps the element type MasonryWidgetActionsModel, so links are not read
   * as a raw List.
   */
  private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  /**
   * Volatile lets other threads see the cached constructor. If two threads look it up at once,
   * both store the same constructor, which does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryTextCtaModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MasonryTextCtaModel)"

  override fun fromJson(reader: JsonReader): MasonryTextCtaModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryTextCtaAttributes? = null
    var remoteTraits: MasonryCtaTraits? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // All bits start set. Bit n stands for constructor parameter n, and a set bit on a defaulted
    // parameter means "use its default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          remoteId = stringAdapter.fromJson(reader)
          if (remoteId == null) {
            // A key that is present with an explicit JSON null fails here, even for fields that
            // have defaults.
            throw unexpectedNull("remoteId", "id", reader)
          }
        }
        1 -> {
          remoteType = stringAdapter.fromJson(reader)
          if (remoteType == null) {
            throw unexpectedNull("remoteType", "type", reader)
          }
        }
        2 -> {
          module = stringAdapter.fromJson(reader)
          if (module == null) {
            throw unexpectedNull("module", "module", reader)
          }
          // Clears bit 2, which is module, the third parameter, because a value was read.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader)
          if (remoteProductIdentifier == null) {
            throw unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          remoteAttributes = masonryTextCtaAttributesAdapter.fromJson(reader)
          if (remoteAttributes == null) {
            throw unexpectedNull("remoteAttributes", "attributes", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          remoteTraits = masonryCtaTraitsAdapter.fromJson(reader)
          if (remoteTraits == null) {
            throw unexpectedNull("remoteTraits", "traits", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
          if (remoteActions == null) {
            throw unexpectedNull("remoteActions", "links", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their whole value, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has only bits 2–6 cleared, meaning all five defaulted keys were read. If, for
    // example, links is missing, bit 6 stays set, mask0 is 0xffffffc3, and the reflective path
    // below runs.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryTextCtaModel(
          remoteId = remoteId ?: throw missingProperty("remoteId", "id", reader),
          remoteType = remoteType ?: throw missingProperty("remoteType", "type", reader),
          module = module!!,
          remoteProductIdentifier = remoteProductIdentifier!!,
          remoteAttributes = remoteAttributes!!,
          remoteTraits = remoteTraits!!,
          remoteActions = remoteActions!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<MasonryTextCtaModel> = this.constructorRef ?:
        MasonryTextCtaModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java,
        MasonryTextCtaAttributes::class.java, MasonryCtaTraits::class.java,
        List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Absent fields are passed as null. The constructor replaces them with defaults because their
    // mask bits are still set. The trailing null fills the marker parameter. Missing id or type
    // still throws missingProperty.
    return localConstructor.newInstance(
        remoteId ?: throw missingProperty("remoteId", "id", reader),
        remoteType ?: throw missingProperty("remoteType", "type", reader),
        module,
        remoteProductIdentifier,
        remoteAttributes,
        remoteTraits,
        remoteActions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MasonryTextCtaModel?) {
    // Null values are rejected here; nullable fields need a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when it holds its default, so the output always has all seven
    // keys.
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
    masonryTextCtaAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryCtaTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
