/*
 * Converts a MasonryContainerHeroBannerModel to and from a JSON object with "attributes" and
 * "traits" keys, and hands each value to its type's own Moshi adapter. When reading, a bit mask
 * records whether traits arrived. That choice decides whether the plain constructor runs or a
 * cached reflective one that lets the model supply its default for traits.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryContainerItemModel_MasonryContainerHeroBannerModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerItemModel.MasonryContainerHeroBannerModel>() {
  /**
   * The order of keys sets the indices that selectName returns: 0 for "attributes", 1 for
   * "traits", and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryHeroBannerAttributesAdapter:
      JsonAdapter<MasonryHeroBannerAttributes> =
          moshi.adapter(MasonryHeroBannerAttributes::class.java, emptySet(), "remoteAttributes")

  private val heroBannerTraitsAdapter: JsonAdapter<HeroBannerTraits> =
      moshi.adapter(HeroBannerTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef:
      Constructor<MasonryContainerItemModel.MasonryContainerHeroBannerModel>? = null


  public override fun toString(): String =
      "GeneratedJsonAdapter(MasonryContainerItemModel.MasonryContainerHeroBannerModel)"

  public override fun fromJson(reader: JsonReader):
      MasonryContainerItemModel.MasonryContainerHeroBannerModel {
    var remoteAttributes: MasonryHeroBannerAttributes? = null
    var remoteTraits: HeroBannerTraits? = null
    // Every bit starts set, and bit 1 stands for traits. Reading traits computes -1 and -3, which
    // gives -3, so -1 stays only when traits never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null for either key throws
      // at once.
      when (reader.selectName(options)) {
        0 -> remoteAttributes = masonryHeroBannerAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        1 -> {
          remoteTraits = heroBannerTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteTraits", "traits", reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The cast holds because bit 1 is cleared only after a non-null traits value is assigned.
    // Attributes has no default, so an absent one throws.
    if (mask0 == -3) {
      return MasonryContainerItemModel.MasonryContainerHeroBannerModel(
          remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader),
          remoteTraits as HeroBannerTraits)
    } else {
      // The default-argument constructor takes the mask and a marker, and the set bit 1 makes it
      // use the model's default for traits instead of the null passed. It is cached after the
      // first lookup, and volatile makes that cache visible across threads.
      val localConstructorRef =
          this.constructorRef ?:
              MasonryContainerItemModel.MasonryContainerHeroBannerModel::class.java.getDeclaredConstructor(
                  MasonryHeroBannerAttributes::class.java, HeroBannerTraits::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructorRef.newInstance(
          remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader),
          remoteTraits,
          mask0,
          null)
    }
  }

  /**
   * Always writes "attributes" and then "traits". A null model throws, so nullable output needs
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerHeroBannerModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryHeroBannerAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    heroBannerTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
