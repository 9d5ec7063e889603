/*
 * Converts MasonryHeroBannerModel to and from JSON with Moshi. fromJson reads keys in any order,
 * remembers which defaulted fields were seen in a bitmask, and then builds the model. If all five
 * defaulted fields were present it calls the normal constructor; otherwise it calls, by
 * reflection, the Kotlin constructor that takes the mask and fills the missing fields with their
 * defaults. toJson writes all seven fields.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryHeroBannerModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryHeroBannerModel>() {
  /**
   * selectName returns a key's index in this list, so the order here fixes the numbers used in
   * fromJson's when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "traits", "links")

  /**
   * One string adapter is shared by id, type, module and product_identifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryHeroBannerAttributesAdapter:
      JsonAdapter<MasonryHeroBannerAttributes> =
      moshi.adapter(MasonryHeroBannerAttributes::class.java, emptySet(), "remoteAttributes")

  private val heroBannerTraitsAdapter: JsonAdapter<HeroBannerTraits> =
      moshi.adapter(HeroBannerTraits::class.java, emptySet(), "remoteTraits")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonryWidgetActionsModel::class.java), emptySet(), "remoteActions")

  /**
   * The reflective constructor is cached here after its first lookup, so later reads that need
   * defaults skip the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryHeroBannerModel>? = null

  /**
   * 44 is only the starting capacity of the builder.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MasonryHeroBannerModel").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryHeroBannerModel {
    var remoteId: String? = null
    var remoteType: String? = null
    var module: String? = null
    var remoteProductIdentifier: String? = null
    var remoteAttributes: MasonryHeroBannerAttributes? = null
    var remoteTraits: HeroBannerTraits? = null
    var remoteActions: List<MasonryWidgetActionsModel>? = null
    // Starts with every bit set; bits 0x4 to 0x40 stand for constructor parameters 2 to 6 (module
    // to links), and each is cleared once its key is read.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1, and their name and value are skipped so that reading can continue.
      when (reader.selectName(options)) {
        0 -> {
          remoteId = stringAdapter.fromJson(reader)
          // An explicit JSON null throws even for fields that have defaults, because null is not
          // treated as a missing key.
          if (remoteId == null) {
            throw Util.unexpectedNull("remoteId", "id", reader)
          }
        }
        1 -> {
          remoteType = stringAdapter.fromJson(reader)
          if (remoteType == null) {
            throw Util.unexpectedNull("remoteType", "type", reader)
          }
        }
        2 -> {
          module = stringAdapter.fromJson(reader)
          if (module == null) {
            throw Util.unexpectedNull("module", "module", reader)
          }
          `mask0` = `mask0` and 0x4.inv()
        }
        3 -> {
          remoteProductIdentifier = stringAdapter.fromJson(reader)
          if (remoteProductIdentifier == null) {
            throw Util.unexpectedNull("remoteProductIdentifier", "product_identifier", reader)
          }
          `mask0` = `mask0` and 0x8.inv()
        }
        4 -> {
          remoteAttributes = masonryHeroBannerAttributesAdapter.fromJson(reader)
          if (remoteAttributes == null) {
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
          }
          `mask0` = `mask0` and 0x10.inv()
        }
        5 -> {
          remoteTraits = heroBannerTraitsAdapter.fromJson(reader)
          if (remoteTraits == null) {
            throw Util.unexpectedNull("remoteTraits", "traits", reader)
          }
          `mask0` = `mask0` and 0x20.inv()
        }
        6 -> {
          remoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
          if (remoteActions == null) {
            throw Util.unexpectedNull("remoteActions", "links", reader)
          }
          `mask0` = `mask0` and 0x40.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF83 is -1 with all five field bits (0x7C) cleared. For example, JSON with only id,
    // type and module leaves 0xFFFFFFFB, so reading takes the default-filling branch.
    if (`mask0` == 0xFFFFFF83.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonryHeroBannerModel(
        remoteId = remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType = remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        module = module as String,
        remoteProductIdentifier = remoteProductIdentifier as String,
        remoteAttributes = remoteAttributes as MasonryHeroBannerAttributes,
        remoteTraits = remoteTraits as HeroBannerTraits,
        remoteActions = remoteActions as List<MasonryWidgetActionsModel>
      ) 
    } else {
      // Looks up the constructor with the five defaulted parameters, an Int mask and a marker
      // parameter. Each bit still set in the mask tells it to use that parameter's default.
      val localConstructor: Constructor<MasonryHeroBannerModel> =
          this.constructorRef ?:
          MasonryHeroBannerModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          MasonryHeroBannerAttributes::class.java, HeroBannerTraits::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Unread defaulted fields are passed as null here, and their set mask bits cause the
      // constructor to ignore them. The final null fills the marker parameter.
      return localConstructor.newInstance(
        remoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        module,
        remoteProductIdentifier,
        remoteAttributes,
        remoteTraits,
        remoteActions,
        `mask0`,
        null
      )
    }
  }

  /**
   * A null model throws at once; fields equal to their defaults are still written.
   */
  public override fun toJson(writer: JsonWriter, value_: MasonryHeroBannerModel?): Unit {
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
    masonryHeroBannerAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    heroBannerTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
