/*
 * Reads and writes EmptyState as a JSON object through Moshi, mapping each snake_case key to a
 * constructor parameter. fromJson walks the object once, stores each known value and clears that
 * key's bit in a mask; JSON nulls throw and unknown keys are skipped. When every key was seen it
 * calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor,
 * found by reflection and cached, so absent keys take the data class defaults. toJson always
 * writes all eleven keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmptyStateJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyState>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * branches in fromJson; inserting a name would shift every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "title",
      "content", "content_two", "caption", "sub_title", "action_title",
      "action_url", "learn_more_title", "learn_more_url", "image_id",
      "completion_points")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Looked up by the primitive int type because completionPoints is a non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "completionPoints")

  @Volatile
  private var constructorRef: Constructor<EmptyState>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"EmptyState"})"

  override fun fromJson(reader: JsonReader): EmptyState {
    var title: String? = null
    var content: String? = null
    var contentTwo: String? = null
    var caption: String? = null
    var subTitle: String? = null
    var actionTitle: String? = null
    var actionUrl: String? = null
    var learnMoreTitle: String? = null
    var learnMoreUrl: String? = null
    var imageId: String? = null
    // Starts at 0 rather than null, so the reflective call still has a value for the primitive int
    // parameter when the key is absent; the set mask bit then makes the constructor use its own
    // default.
    var completionPoints: Int? = 0
    // Bit n stands for option n and stays set until that key is read, while bits 11 and up are
    // never cleared. For example, reading only title and completion_points clears bits 0 and 10,
    // which leaves 0xfffffbfe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            // A JSON null is rejected rather than replaced by the default, which applies only when
            // the key is absent.
            throw Util.unexpectedNull("title", "title", reader)
          }
          // A repeated key overwrites the earlier value and clears the same bit again.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          content = stringAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          contentTwo = stringAdapter.fromJson(reader)
          if (contentTwo == null) {
            throw Util.unexpectedNull("contentTwo", "content_two", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          caption = stringAdapter.fromJson(reader)
          if (caption == null) {
            throw Util.unexpectedNull("caption", "caption", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          subTitle = stringAdapter.fromJson(reader)
          if (subTitle == null) {
            throw Util.unexpectedNull("subTitle", "sub_title", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          actionTitle = stringAdapter.fromJson(reader)
          if (actionTitle == null) {
            throw Util.unexpectedNull("actionTitle", "action_title", reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          actionUrl = stringAdapter.fromJson(reader)
          if (actionUrl == null) {
            throw Util.unexpectedNull("actionUrl", "action_url", reader)
          }
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          learnMoreTitle = stringAdapter.fromJson(reader)
          if (learnMoreTitle == null) {
            throw Util.unexpectedNull("learnMoreTitle", "learn_more_title", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          learnMoreUrl = stringAdapter.fromJson(reader)
          if (learnMoreUrl == null) {
            throw Util.unexpectedNull("learnMoreUrl", "learn_more_url", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          imageId = stringAdapter.fromJson(reader)
          if (imageId == null) {
            throw Util.unexpectedNull("imageId", "image_id", reader)
          }
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          completionPoints = intAdapter.fromJson(reader)
          if (completionPoints == null) {
            throw Util.unexpectedNull("completionPoints", "completion_points", reader)
          }
          mask0 = mask0 and 0x400.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with its low eleven bits cleared, meaning all eleven keys were read, so
    // every local is non-null and the !! assertions below cannot fail.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EmptyState(
          title = title!!,
          content = content!!,
          contentTwo = contentTwo!!,
          caption = caption!!,
          subTitle = subTitle!!,
          actionTitle = actionTitle!!,
          actionUrl = actionUrl!!,
          learnMoreTitle = learnMoreTitle!!,
          learnMoreUrl = learnMoreUrl!!,
          imageId = imageId!!,
          completionPoints = completionPoints!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor

		@Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmptyState> = this.constructorRef ?:
          EmptyState::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The parameters are the eleven properties, then the int mask, then the marker. In
                // the call below, each set bit makes Kotlin substitute the default for that
                // argument, so the null placeholders of absent strings are ignored, and the
                // trailing null fills the marker slot.
                this.constructorRef = it
              }
      // Allocate an object instance
      return localConstructor.newInstance(
          title,
          content,
          contentTwo,
          caption,
          subTitle,
          actionTitle,
          actionUrl,
          learnMoreTitle,
          learnMoreUrl,
          imageId,
          completionPoints,
          mask0, null)
    }
  }


  /**
   * Writes every property under its JSON name in options order, so the output always holds all
   * eleven keys, even empty strings and zero.
   */
  override fun toJson(writer: JsonWriter, value_: EmptyState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("content_two")
    stringAdapter.toJson(writer, value_.contentTwo)
    writer.name("caption")
    stringAdapter.toJson(writer, value_.caption)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("action_title")
    stringAdapter.toJson(writer, value_.actionTitle)
    writer.name("action_url")
    stringAdapter.toJson(writer, value_.actionUrl)
    writer.name("learn_more_title")
    stringAdapter.toJson(writer, value_.learnMoreTitle)
    writer.name("learn_more_url")
    stringAdapter.toJson(writer, value_.learnMoreUrl)
    writer.name("image_id")
    stringAdapter.toJson(writer, value_.imageId)
    writer.name("completion_points")
    intAdapter.toJson(writer, value_.completionPoints)
    writer.endObject()
  }
}
