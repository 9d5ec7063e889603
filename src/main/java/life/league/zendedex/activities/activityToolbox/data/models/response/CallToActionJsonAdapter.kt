/*
 * Converts CallToAction to and from a JSON object with the string keys text, url and altText.
 * fromJson reads each known key with a non-null string adapter and throws through
 * Util.unexpectedNull on an explicit JSON null. It skips any other key and tracks the keys it has
 * read in a bit mask. A complete object goes to the primary constructor. A partial object goes to
 * the cached default-argument constructor, so absent keys become empty strings.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallToActionJsonAdapter(moshi: Moshi) : JsonAdapter<CallToAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url", "altText")
    
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "text")
    
  override fun toString(): String = "GeneratedJsonAdapter(CallToAction)"

  override fun fromJson(reader: JsonReader): CallToAction {
    var text: String? = null
    var url: String? = null
    var altText: String? = null
    // Bits 1, 2 and 4 are cleared when text, url and altText are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altText",
              "altText", reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were read. For {"text":"Go"} the mask is 0xfffffffe, so the
    // default-argument constructor fills url and altText with "". The !! below cannot fail,
    // because a bit is cleared only after a non-null value has been read.
    return if (mask0 == 0xfffffff8.toInt()) {
      CallToAction(
        text = text!!,
        url = url!!,
        altText = altText!!
      )
    } else {
      val localConstructor: Constructor<CallToAction> = this.constructorRef ?:
          CallToAction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(text, url, altText, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CallToAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("altText")
    stringAdapter.toJson(writer, value.altText)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<CallToAction>? = null
}
