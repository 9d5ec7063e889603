/*
 * Reads and writes HealthMetricsMetaResponseV3 as a JSON object with the single known key
 * isAnyDataAvailable, skipping any others. fromJson tracks whether the key appeared in a bit mask.
 * It then calls the constructor directly, or Kotlin's default-argument constructor by reflection
 * so the default true is used. toJson always emits the key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HealthMetricsMetaResponseV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthMetricsMetaResponseV3>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAnyDataAvailable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAnyDataAvailable")

  @Volatile
  private var constructorRef: Constructor<HealthMetricsMetaResponseV3>? = null

  override fun fromJson(reader: JsonReader): HealthMetricsMetaResponseV3 {
    // The placeholder false is never kept when the key is missing. Bit 0 stays set, so the
    // reflective constructor uses the default true instead.
    var isAnyDataAvailable: Boolean? = false
    reader.beginObject()
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The key is present but JSON null: unexpectedNull raises an error rather than applying
          // the default.
          isAnyDataAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isAnyDataAvailable", "isAnyDataAvailable", reader)
          mask = mask and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // This equals -1 with only bit 0 cleared, which happens exactly when the key was read, so the
    // assertion below cannot fail.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HealthMetricsMetaResponseV3(
          isAnyDataAvailable = isAnyDataAvailable!!
      )
    }
    // The constructor is looked up once and kept in the volatile field. A mask of -1, meaning the
    // key is absent, makes it take the default.
    val localConstructor: Constructor<HealthMetricsMetaResponseV3> = this.constructorRef ?:
        HealthMetricsMetaResponseV3::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        isAnyDataAvailable,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: HealthMetricsMetaResponseV3?) {
    // A null value throws here; callers need nullSafe for nullable writes.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAnyDataAvailable")
    booleanAdapter.toJson(writer, value.isAnyDataAvailable)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HealthMetricsMetaResponseV3").append(')') }
}
