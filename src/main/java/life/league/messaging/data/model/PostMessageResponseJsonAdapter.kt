/*
 * Converts PostMessageResponse to and from JSON with a required "data" key for the message and an
 * optional "links" key. While reading, a bit mask records which parameters that have defaults were
 * seen. The mask decides between calling the constructor directly and calling a reflective
 * constructor that fills in the default for links. Writing always emits both keys.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.networking.rest.jsonapi.model.JsonApiLinks

public class PostMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "links")

  private val messageResponseModelAdapter: JsonAdapter<MessageResponseModel> =
      moshi.adapter<MessageResponseModel>(MessageResponseModel::class.java, emptySet(), "message")

  private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> =
      moshi.adapter<JsonApiLinks>(JsonApiLinks::class.java, emptySet(), "links")

  /**
   * Caches the reflective defaults constructor after its first lookup so later reads skip
   * getDeclaredConstructor; concurrent first reads may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PostMessageResponse>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PostMessageResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PostMessageResponse {
    var message_: MessageResponseModel? = null
    var links: JsonApiLinks? = null
    // Starts with every bit set; bit 1 (value 2) stands for the links parameter and is cleared
    // once links is read.
    var _mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = messageResponseModelAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("message", "data", reader)
          }
          message_ = _v
        }
        1 -> {
          val _v = jsonApiLinksAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("links", "links", reader)
          }
          links = _v
          // Example: -1 and 0xfffffffd gives 0xfffffffd, which is exactly the value the check
          // after the loop expects.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means links was present, so the plain constructor is used; without links the mask
    // stays -1 and the reflective path substitutes the default JsonApiLinks().
    if (_mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PostMessageResponse(
        message = message_ ?: throw Util.missingProperty("message", "data", reader),
        links = links as JsonApiLinks
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PostMessageResponse> = this.constructorRef ?:
          PostMessageResponse::class.java.getDeclaredConstructor(MessageResponseModel::class.java,
          JsonApiLinks::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // links may be null here; the set mask bit tells the constructor to ignore it and use the
      // default, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        message_ ?: throw Util.missingProperty("message", "data", reader),
        links,
        _mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PostMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    messageResponseModelAdapter.toJson(writer, value_.message)
    writer.name("links")
    jsonApiLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
