/*
 * Maps a MasonryContainerMetricCardModel to and from a JSON object holding "attributes" and
 * "traits", and delegates each value to its own type's Moshi adapter. During reading, a mask notes
 * whether traits was present. A full read calls the constructor directly, and a read without
 * traits goes through a cached reflective constructor so that the model's default for traits
 * applies.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryContainerItemModel_MasonryContainerMetricCardModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerItemModel.MasonryContainerMetricCardModel>() {
  /**
   * Index 0 is "attributes", index 1 is "traits", and -1 is any unknown name, whose value is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryMetricCardAttributesAdapter: JsonAdapter<MasonryMetricCardAttributes> =
      moshi.adapter(MasonryMetricCardAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryMetricCardTraitsAdapter: JsonAdapter<MasonryMetricCardTraits> =
      moshi.adapter(MasonryMetricCardTraits::class.java, emptySet(), "remoteTraits")

  @Volatile
  private var constructorRef: Constructor<MasonryContainerItemModel.MasonryContainerMetricCardModel>? = null


  public override fun toString(): String =
      "GeneratedJsonAdapter(MasonryContainerItemModel.MasonryContainerMetricCardModel)"

  public override fun fromJson(reader: JsonReader):
      MasonryContainerItemModel.MasonryContainerMetricCardModel {
    var remoteAttributes: MasonryMetricCardAttributes? = null
    var remoteTraits: MasonryMetricCardTraits? = null
    // Bit 1 is the traits flag. Reading traits ANDs with -3, turning -1 into -3, so a final -1
    // means traits was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one. An explicit null under either
      // key fails immediately.
      when (reader.selectName(options)) {
        0 -> remoteAttributes = masonryMetricCardAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        1 -> {
          remoteTraits = masonryMetricCardTraitsAdapter.fromJson(reader) ?:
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
    // The cast holds because only a non-null traits assignment clears bit 1. Attributes is
    // required in both branches and throws missingProperty when absent.
    if (mask0 == -3) {
      return MasonryContainerItemModel.MasonryContainerMetricCardModel(
          remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader),
          remoteTraits as MasonryMetricCardTraits)
    } else {
      // This reflective lookup of the default-argument constructor happens once and is then reused
      // through the volatile field. Bit 1 in the mask makes the constructor use the default for
      // traits instead of the null passed.
      val localConstructorRef =
          this.constructorRef ?:
              MasonryContainerItemModel.MasonryContainerMetricCardModel::class.java.getDeclaredConstructor(
                  MasonryMetricCardAttributes::class.java, MasonryMetricCardTraits::class.java,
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
   * Emits both keys every time, "attributes" first. A null model throws, and nullSafe() must wrap
   * the adapter for nullable values.
   */
  public override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerMetricCardModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryMetricCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryMetricCardTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }
}
