/*
 * Reads and writes a MasonryContainerImageFooterModel as a JSON object whose "attributes" and
 * "traits" values go through the Moshi adapters for their own types. The reader gathers both
 * values and tracks in a mask whether traits was given. It then builds the model directly, or
 * through a reflective constructor that is looked up once and applies the default for traits.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryContainerItemModel_MasonryContainerImageFooterModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerItemModel.MasonryContainerImageFooterModel>() {
  /**
   * selectName maps "attributes" to 0 and "traits" to 1, and returns -1 for unlisted names, which
   * are skipped along with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryImageFooterAttributesAdapter: JsonAdapter<MasonryImageFooterAttributes> =
      moshi.adapter(MasonryImageFooterAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryImageFooterTraitsAdapter: JsonAdapter<MasonryImageFooterTraits> =
      moshi.adapter(MasonryImageFooterTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef:
      Constructor<MasonryContainerItemModel.MasonryContainerImageFooterModel>? = null


  public override fun toString(): String =
      "GeneratedJsonAdapter(MasonryContainerItemModel.MasonryContainerImageFooterModel)"

  public override fun fromJson(reader: JsonReader):
      MasonryContainerItemModel.MasonryContainerImageFooterModel {
    var remoteAttributes: MasonryImageFooterAttributes? = null
    var remoteTraits: MasonryImageFooterTraits? = null
    // Bit 1 marks traits as still missing. Assigning traits clears it with the -3 mask, so the
    // value becomes -3, while -1 means no traits key was seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // For a duplicate key, the last value wins. A JSON null under either key throws
      // unexpectedNull, not missingProperty.
      when (reader.selectName(options)) {
        0 -> remoteAttributes = masonryImageFooterAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        1 -> {
          remoteTraits = masonryImageFooterTraitsAdapter.fromJson(reader) ?:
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
    // The cast to the non-null type holds because the mask reaches -3 only after traits was
    // assigned a non-null value. A missing attributes throws in both branches.
    if (mask0 == -3) {
      return MasonryContainerItemModel.MasonryContainerImageFooterModel(
          remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader),
          remoteTraits as MasonryImageFooterTraits)
    } else {
      // The synthetic constructor receives the mask with bit 1 still set, so Kotlin substitutes
      // the declared default for traits and ignores the null argument. The constructor is cached
      // in the volatile field for later reads.
      val localConstructorRef =
          this.constructorRef ?:
              MasonryContainerItemModel.MasonryContainerImageFooterModel::class.java.getDeclaredConstructor(
                  MasonryImageFooterAttributes::class.java, MasonryImageFooterTraits::class.java,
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
   * Both keys are written in a fixed order on every call. A null value throws, so callers must
   * wrap this adapter with nullSafe() to emit JSON null.
   */
  public override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerImageFooterModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryImageFooterAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryImageFooterTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
