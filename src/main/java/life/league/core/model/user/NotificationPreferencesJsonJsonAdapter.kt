/*
 * Converts NotificationPreferencesJson to and from a JSON object whose only key, disable_sms,
 * holds smsDisabled. When reading, a one-bit mask records whether the key appeared. If it did, the
 * primary constructor is called; otherwise a cached reflective constructor applies the declared
 * default of false. Writing always emits the key.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationPreferencesJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPreferencesJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disable_sms")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "smsDisabled")

  @Volatile
  private var constructorRef: Constructor<NotificationPreferencesJson>? = null

  public override fun fromJson(reader: JsonReader): NotificationPreferencesJson {
    // This false is only a placeholder. When the key is absent the mask stays -1, and the
    // constructor ignores this value in favour of the declared default.
    var smsDisabled: Boolean? = false
    // A cleared bit means the property was read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          smsDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsDisabled",
              "disable_sms", reader)
          // Bit 0 is the only bit, so setting the mask straight to -2 is the same as clearing it
          // from -1.
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"disable_sms": true} gives -2 and uses the primary constructor. {} leaves -1 and
    // goes to the defaults constructor. {"disable_sms": null} has already thrown above.
    if (mask0 == -2) {
      return NotificationPreferencesJson(
          smsDisabled = smsDisabled as Boolean
      )
    }
    // Otherwise let the synthetic defaults constructor fill in the missing property.
    val localConstructor: Constructor<NotificationPreferencesJson> = this.constructorRef
        ?: NotificationPreferencesJson::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(smsDisabled, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationPreferencesJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disable_sms")
    booleanAdapter.toJson(writer, value_.smsDisabled)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("NotificationPreferencesJson").append(')')
  }
}
