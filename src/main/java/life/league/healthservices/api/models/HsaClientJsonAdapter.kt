/*
 * Reads and writes HsaClient as a JSON object with six named properties, using Moshi. fromJson
 * matches each name against the options table and decodes its value through the string or boolean
 * delegate. For each property it reads, it clears one bit of a mask. After the object closes, the
 * mask decides between the plain constructor and a reflective one that fills absent properties
 * from the class's own defaults. toJson always writes all six properties in a fixed order.
 */
package life.league.healthservices.api.models

import app.http.util.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HsaClientJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HsaClient>() {
  /**
   * selectName returns the index of a name in this list, and the when branches and mask bits
   * follow that order: index 0 clears bit 0x1, up to index 5, which clears 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientNumber", "clientName",
      "groupNumber", "planName", "status", "isRegistered")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapters.createJsonAdapter(moshi, String::class.java, "clientNumber", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapters.createJsonAdapter(moshi, Boolean::class.javaPrimitiveType!!, "isRegistered",
      "adapter(...)")

  /**
   * The reflective constructor is looked up the first time input lacks a property, then kept;
   * volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<HsaClient>? = null

  override fun fromJson(reader: JsonReader): HsaClient {
    var clientNumber: String? = null
    var clientName: String? = null
    var groupNumber: String? = null
    var planName: String? = null
    var status: String? = null
    var isRegistered: Boolean? = false
    // Starts with every bit set, so a bit still set after the loop means that parameter was
    // absent. A repeated name overwrites the earlier value and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to a default.
          clientNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientNumber",
              "clientNumber", reader)
          mask = mask and 0x0000001.inv()
        }
        1 -> {
          clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName",
              "clientName", reader)
          mask = mask and 0x0000002.inv()
        }
        2 -> {
          groupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber",
              "groupNumber", reader)
          mask = mask and 0x0000004.inv()
        }
        3 -> {
          planName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planName",
              "planName", reader)
          mask = mask and 0x0000008.inv()
        }
        4 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask = mask and 0x0000010.inv()
        }
        5 -> {
          isRegistered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRegistered",
              "isRegistered", reader)
          mask = mask and 0x0000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the low six bits cleared, so equality means all six were read. For
    // example, JSON holding only clientNumber and status leaves mask 0xffffffee, which takes the
    // else branch.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HsaClient(
          clientNumber = clientNumber!!,
          clientName = clientName!!,
          groupNumber = groupNumber!!,
          planName = planName!!,
          status = status!!,
          isRegistered = isRegistered!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          HsaClient::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Unread strings are passed as null; the set bits in mask tell the constructor to use
      // defaults at those positions, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          clientNumber,
          clientName,
          groupNumber,
          planName,
          status,
          isRegistered,
          mask,
          /* DefaultConstructorMarker */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HsaClient?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientNumber")
    stringAdapter.toJson(writer, value.clientNumber)
    writer.name("clientName")
    stringAdapter.toJson(writer, value.clientName)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value.groupNumber)
    writer.name("planName")
    stringAdapter.toJson(writer, value.planName)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("isRegistered")
    booleanAdapter.toJson(writer, value.isRegistered)
    writer.endObject()
  }

  /**
   * Capacity 31 is the label's exact length: 21 for the prefix, 9 for the type name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("HsaClient").append(')') }
}
