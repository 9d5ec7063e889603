/*
 * Moshi adapter for PostFtuxJson with its single app_ftux_version_1 key. Reading clears bit 0 of a
 * mask if the key appears and then calls the constructor directly. If the key is missing, the mask
 * stays -1, and the synthetic defaults constructor fills in false; that constructor is looked up
 * once by reflection and cached. Writing always emits the key.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier")
public class PostFtuxJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostFtuxJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app_ftux_version_1")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "appFtuxVersionOne")

  @Volatile
  private var constructorRef: Constructor<PostFtuxJson>? = null

  override fun fromJson(reader: JsonReader): PostFtuxJson {
    var _mask0 = -1
    // False is only a placeholder for the reflective call; the value actually used when the key is
    // absent comes from the class default.
    var appFtuxVersionOne: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected rather than treated as missing.
          appFtuxVersionOne = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appFtuxVersionOne",
          "app_ftux_version_1", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {} skips the loop, so the mask is still -1 and the else branch builds
    // PostFtuxJson(false).
    return if (_mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PostFtuxJson(
        appFtuxVersionOne = appFtuxVersionOne as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PostFtuxJson> = this.constructorRef ?:
          PostFtuxJson::class.java.getDeclaredConstructor(Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          appFtuxVersionOne,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostFtuxJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_ftux_version_1")
    booleanAdapter.toJson(writer, value_.appFtuxVersionOne)
    writer.endObject()
  }

  /**
   * 34 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PostFtuxJson").append(')') }
}
