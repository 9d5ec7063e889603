/*
 * Reads and writes FeedReactionRequest as a JSON object with "id", "reactionType" and
 * "operationType", all strings handled by one adapter. Because id has a default, reading records
 * in a bit mask whether id was present. If it was, the plain constructor is used. If not, Kotlin's
 * default-argument constructor is looked up by reflection, cached, and called with the mask so
 * that the declared default fills id.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedReactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FeedReactionRequest>() {

  @Volatile
  private var constructorRef: Constructor<FeedReactionRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "reactionType", "operationType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): FeedReactionRequest {
    var id: String? = null
    var reactionType: String? = null
    var operationType: String? = null
    // All bits start set, and each set bit marks a parameter whose default applies. Only bit 0,
    // which stands for id, is ever cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // -1 and -2 gives -2, which records that id was supplied.
          mask0 = mask0 and -2
        }
        1 -> reactionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactionType", "reactionType", reader)
        2 -> operationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationType", "operationType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means id was read, so id!! cannot fail and the ordinary constructor is enough.
    if (mask0 == -2) {
      return FeedReactionRequest(
        id = id!!,
        reactionType = reactionType ?: throw Util.missingProperty("reactionType", "reactionType", reader),
        operationType = operationType ?: throw Util.missingProperty("operationType", "operationType", reader)
      )
    }
    // "id" was absent: use the synthetic constructor so the default value applies.
    val localConstructor: Constructor<FeedReactionRequest> = this.constructorRef ?:
        FeedReactionRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            this@FeedReactionRequestJsonAdapter.constructorRef = this
        }
    // When id is absent, mask0 is still -1 and bit 0 is set, so the constructor ignores the null
    // id and applies its default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        reactionType ?: throw Util.missingProperty("reactionType", "reactionType", reader),
        operationType ?: throw Util.missingProperty("operationType", "operationType", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedReactionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("reactionType")
    stringAdapter.toJson(writer, value_.reactionType)
    writer.name("operationType")
    stringAdapter.toJson(writer, value_.operationType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("FeedReactionRequest").append(')')
  }
}
