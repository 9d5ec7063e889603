/*
 * Reads and writes MasonryLoaderPropertiesResponse through Moshi and hands the single "type" key
 * to a String adapter. fromJson uses one mask bit to record whether "type" appeared. Based on that
 * bit, it calls either the primary constructor or a defaults constructor that is found by
 * reflection and cached. toJson always writes "type".
 */
package life.league.home.v2data.model.node.component.loader

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class MasonryLoaderPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryLoaderPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loaderType")

  @Volatile
  private var constructorRef: Constructor<MasonryLoaderPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryLoaderPropertiesResponse {
    @Suppress("LocalVariableName")
    var loaderType_: String? = null
    // Bit 0 stands for loaderType: it stays set when "type" is missing and is cleared once a value
    // is read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for "type" throws, and the error carries both the Kotlin name loaderType
          // and the JSON name type.
          loaderType_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loaderType",
                  "type", reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The defaulted property was read, so the primary constructor can be used directly
    if (mask == 0xfffffffe.toInt()) {
      return MasonryLoaderPropertiesResponse(
        loaderType = loaderType_!!
      )
    } else {
      // Example: "{}" leaves the mask at -1, so bit 0 tells the defaults constructor to apply
      // loaderType's default. The constructor found here is cached in constructorRef for later
      // calls.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            MasonryLoaderPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      }
      return localConstructor.newInstance(
        loaderType_,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: MasonryLoaderPropertiesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.loaderType)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("MasonryLoaderPropertiesResponse").append(')')
  }
}
