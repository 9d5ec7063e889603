/*
 * Converts DimensionsOfHealth to and from a JSON object with the keys title, subtitle and topics.
 * Reading stores each value in a local variable and clears one bit of a mask for each key it
 * meets. If all three keys appear, the plain constructor is called. Otherwise the Kotlin
 * default-argument constructor is looked up once by reflection, cached, and passed the mask so
 * that absent fields take their declared defaults. Writing always emits all three keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DimensionsOfHealthJsonAdapter(moshi: Moshi) :
  JsonAdapter<DimensionsOfHealth>() {
  /**
   * The key order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "subtitle", "topics")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfTopicAdapter: JsonAdapter<List<Topic>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java), emptySet(),
      "topics")

  /**
   * Kept across calls; Volatile lets a constructor found by one thread be seen by others, and two
   * threads racing only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DimensionsOfHealth>? = null

  override fun fromJson(reader: JsonReader): DimensionsOfHealth {
    var title: String? = null
    var subtitle: String? = null
    var topics: List<Topic>? = null
    // All bits set means every field would be defaulted; bit 0 is title, bit 1 subtitle and bit 2
    // topics.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected rather than replaced by the default, because the
          // property is non-null.
          title =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitle =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          topics =
              listOfTopicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics", "topics",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The mask is 0xfffffff8 only when the low three bits are all cleared; a payload with title
    // and topics but no subtitle leaves 0xfffffffa and takes the reflective path.
    return if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      DimensionsOfHealth(
          title = title as String,
          subtitle = subtitle as String,
          topics = topics as List<Topic>
      )
    } else {
      val localConstructor = constructorRef ?:
          DimensionsOfHealth::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // Set bits in the mask make this constructor substitute the declared defaults for those
      // parameters, whose passed values are null; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          title,
          subtitle,
          topics,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the keys in a fixed order, handing each value to the same adapters that fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value_: DimensionsOfHealth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("topics")
    listOfTopicAdapter.toJson(writer, value_.topics)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DimensionsOfHealth").append(')') }
}
