/*
 * Reads and writes CreateSingleThreadResponse as a JSON object with the keys "data", "links" and
 * "meta", passing each value to the Moshi adapter for its type. fromJson collects the values. It
 * calls the constructor directly when both links and meta arrived, and otherwise calls Kotlin's
 * default-arguments constructor, which it finds by reflection and caches in constructorRef.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.networking.rest.jsonapi.model.JsonApiLinks
import java.lang.reflect.Constructor

public class CreateSingleThreadResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateSingleThreadResponse>() {
  /**
   * selectName returns the index in this list, so the when branches 0, 1 and 2 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "links", "meta")

  private val createSingleThreadAdapter: JsonAdapter<CreateSingleThread> =
      moshi.adapter(CreateSingleThread::class.java, emptySet(), "data")

  private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> = moshi.adapter(JsonApiLinks::class.java,
      emptySet(), "links")

  private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(),
      "meta")

  /**
   * Filled on the first read that lacks links or meta, and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<CreateSingleThreadResponse>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateSingleThreadResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CreateSingleThreadResponse {
    var createSingleThread: CreateSingleThread? = null
    var links: JsonApiLinks? = null
    var meta: Meta? = null
    // Starts with every bit set. Reading links clears bit 1 (value 2) and reading meta clears bit
    // 2 (value 4); a bit left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for data or links throws, while meta accepts null; if a key repeats, its
            // last value is kept.
            createSingleThread = createSingleThreadAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> {
            links = jsonApiLinksAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("links", "links", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            meta = nullableMetaAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both are read, -1 with 2 and 4 cleared gives 0xfffffff9. If only data and links appear,
    // mask0 is 0xfffffffb and the reflective path lets meta take its default.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateSingleThreadResponse(
          data = createSingleThread ?: throw Util.missingProperty("data_", "data", reader),
          links = links as JsonApiLinks,
          meta = meta
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (and update the cached constructor ref)
      val localConstructorRef: Constructor<CreateSingleThreadResponse>? = this.constructorRef
      // A missing data key throws on this path as well, and only after the whole object has been
      // consumed.
      @Suppress("UNCHECKED_CAST")
      return (localConstructorRef ?: CreateSingleThreadResponse::class.java.getDeclaredConstructor(CreateSingleThread::class.java, JsonApiLinks::class.java, Meta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }).newInstance(
          createSingleThread ?: throw Util.missingProperty("data_", "data", reader),
          links,
          meta,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreateSingleThreadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    createSingleThreadAdapter.toJson(writer, value_.data)
    writer.name("links")
    jsonApiLinksAdapter.toJson(writer, value_.links)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
