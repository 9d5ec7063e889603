/*
 * Converts HighlightReactionResponse to and from a JSON object with the keys count, type and
 * reacted, using a separate adapter for each value type. fromJson reads the object once, clears
 * one mask bit for each key it finds, and skips any unknown keys. When all three keys are present
 * it calls the constructor directly. Otherwise it hands the mask to Kotlin's default-argument
 * constructor, which is looked up by reflection on first use and kept in constructorRef. toJson
 * always writes every field.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for type [HighlightReactionResponse].
 */
public class HighlightReactionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HighlightReactionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "type", "reacted")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "reacted")

  @Volatile
  private var constructorRef: Constructor<HighlightReactionResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "HighlightReactionResponse" + ")"

  override fun fromJson(reader: JsonReader): HighlightReactionResponse {
    // count and reacted start as 0 and false, not null, because reflection cannot pass null into
    // primitive constructor parameters. These placeholders are ignored whenever their mask bit
    // stays set.
    var count: Int? = 0
    var type: String? = null
    var reacted: Boolean? = false
    // Bits 0, 1 and 2 stand for count, type and reacted, and a bit that is still set means that
    // key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws rather than using the default.
        0 -> {
            // count
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // type
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // reacted
            reacted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reacted",
                "reacted", reader)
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
    // Example: if count and reacted arrive but type does not, the mask ends at 0xfffffffa, so the
    // defaults constructor fills type with an empty string.
    if (mask0 == 0xfffffff8.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return HighlightReactionResponse(
            count as Int,
            type as String,
            reacted as Boolean
        )
    }
    // The parameter list is the three fields in declaration order, then the int mask, then the
    // marker. It must match the defaults constructor exactly or the lookup fails.
    val localConstructor: Constructor<HighlightReactionResponse> = this.constructorRef ?:
        HighlightReactionResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it}
    return localConstructor.newInstance(
        count,
        type,
        reacted,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: HighlightReactionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Default values are written too, always in the order count, type, reacted.
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("reacted")
    booleanAdapter.toJson(writer, value.reacted)
    writer.endObject()
  }
}
