/*
 * Moshi adapter for AppMessaging that reads a JSON object field by field, skipping unknown names,
 * and writes the disclaimer back even when it is null. A bitmask records which fields appeared. If
 * every field was seen, the regular constructor is called. Otherwise a reflected synthetic
 * constructor receives the mask so Kotlin defaults fill the absent fields; that constructor is
 * cached after its first lookup.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppMessagingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppMessaging>() {
  @Volatile
  private var constructorRef: Constructor<AppMessaging>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("disclaimer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "disclaimer")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AppMessaging").append(')') }

  public override fun fromJson(reader: JsonReader): AppMessaging {
    var disclaimer: String? = null
    // All bits start set. Reading disclaimer clears bit 0, giving 0xfffffffe, which the check
    // after endObject treats as nothing left to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          disclaimer = nullableStringAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffe.toInt()) {
      return AppMessaging(
        disclaimer = disclaimer
      )
    }
    else {
      // Concurrent calls may each look the constructor up; the volatile field just keeps whichever
      // was stored last.
      val localConstructor = this.constructorRef ?:
          AppMessaging::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        disclaimer,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AppMessaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclaimer")
    nullableStringAdapter.toJson(writer, value_.disclaimer)
    writer.endObject()
  }
}
