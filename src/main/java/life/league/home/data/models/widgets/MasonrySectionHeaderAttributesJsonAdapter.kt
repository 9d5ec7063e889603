/*
 * Reads and writes MasonrySectionHeaderAttributes as a JSON object with a single heading key
 * through Moshi's String adapter. fromJson records in bit 0 of a mask whether heading was read. It
 * builds the object directly when it was, and otherwise calls the Kotlin defaults constructor,
 * found by reflection and cached after the first lookup. toJson writes heading every time.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MasonrySectionHeaderAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonrySectionHeaderAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  @Volatile
  private var constructorRef: Constructor<MasonrySectionHeaderAttributes>? = null

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MasonrySectionHeaderAttributes").append(')') }

  public override fun fromJson(reader: JsonReader): MasonrySectionHeaderAttributes {
    var heading: String? = null
    // Bit 0 stays set while heading is absent, and the defaults constructor reads a set bit as use
    // the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null heading throws instead of taking the default; only a missing heading
          // key leads to the default.
          heading = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("heading", "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so heading was read; with no heading key mask0 stays -1
    // and the reflective path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return MasonrySectionHeaderAttributes(
        heading = heading!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonrySectionHeaderAttributes> =
          this.constructorRef ?:
          MasonrySectionHeaderAttributes::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached only once the lookup succeeds, so later calls skip reflection.
          this.constructorRef = it
        }
      // heading is null here whenever mask0 is -1, which the constructor ignores because bit 0 is
      // set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          heading,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MasonrySectionHeaderAttributes?) {
    // Null input is rejected outright rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value.heading)
    writer.endObject()
  }
}
