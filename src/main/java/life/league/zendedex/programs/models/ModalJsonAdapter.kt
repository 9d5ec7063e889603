/*
 * Converts Modal to and from a JSON object keyed id, button and info, handing the nested values to
 * the Button and Info adapters from the same Moshi. fromJson tracks which keys arrived in a
 * bitmask. If all three are present, it calls the constructor directly; otherwise it fetches and
 * caches the default-arguments constructor so missing fields take their defaults. toJson writes
 * every key.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.models.Button

public class ModalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Modal>() {
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Modal").append(')') }

  /**
   * The positions here give the indices 0 to 2 that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "button", "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val buttonAdapter: JsonAdapter<Button> = moshi.adapter(Button::class.java, emptySet(),
      "button")

  private val infoAdapter: JsonAdapter<Info> = moshi.adapter(Info::class.java, emptySet(), "info")

  @Volatile
  private var constructorRef: Constructor<Modal>? = null

  public override fun fromJson(reader: JsonReader): Modal {
    var id: String? = null
    var button: Button? = null
    var info: Info? = null
    // All bits are set at the start; each field read clears its own bit, using bits 0 to 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A null value for any of the three keys throws instead of using the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          button = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three fields leaves 0xfffffff8. If only id arrived, bits 1 and 2 stay set
    // (0xfffffffe), so button and info come from their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return Modal(
        id = id!!,
        button = button!!,
        info = info!!
      )
    }
    // Some fields were missing: use the synthetic constructor that fills in defaults.
    val localConstructor: Constructor<Modal> = this.constructorRef ?:
        Modal::class.java.getDeclaredConstructor(String::class.java, Button::class.java,
        Info::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set mask bits make the constructor use defaults for those arguments; the final null is the
    // value for the marker parameter.
    return localConstructor.newInstance(
        id,
        button,
        info,
        mask0,
        null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Modal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("button")
    buttonAdapter.toJson(writer, value_.button)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
