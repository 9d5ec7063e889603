/*
 * Converts UserAccumulationPeriod to and from a JSON object with "start" and "end" keys. Reading
 * records which keys appeared in a bitmask. It then builds the object directly when both keys were
 * present, or through a cached reflective constructor that fills in the missing ones with
 * defaults. Writing always emits both keys, start first.
 */
package life.league.wallet.carddetails.livebalances.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class UserAccumulationPeriodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAccumulationPeriod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "start")

  /**
   * Looked up when first needed and then reused; concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<UserAccumulationPeriod>? = null

  public override fun fromJson(reader: JsonReader): UserAccumulationPeriod {
    var start: Date? = null
    var end: Date? = null
    // Starts with all bits set; clearing bit 0 marks start as read and bit 1 marks end, so the
    // bits still set tell the constructor which parameters take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default date.
          start = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          end = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys were read, -1 with bits 0 and 1 cleared equals 0xfffffffc. If only start
    // arrived, the mask is 0xfffffffe, so end takes the current time.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserAccumulationPeriod(
          start = start as Date,
          end = end as Date
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserAccumulationPeriod> = this.constructorRef ?:
          UserAccumulationPeriod::class.java.getDeclaredConstructor(Date::class.java,
          Date::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          start,
          end,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserAccumulationPeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    dateAdapter.toJson(writer, value_.start)
    writer.name("end")
    dateAdapter.toJson(writer, value_.end)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserAccumulationPeriod").append(')') }
}
