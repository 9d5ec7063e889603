/*
 * Converts RewardsProgramResponse to and from JSON with Moshi. fromJson matches each field name
 * against options, hands the value to the String or List adapter, and clears a bit in mask when
 * "items" is present. The full constructor is used when every argument was read. When "items" is
 * missing, a reflective constructor is used instead, with the mask telling Kotlin to apply the
 * default for items. toJson writes "heading" then "items" through the same two adapters.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RewardsProgramResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsProgramResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is "heading", 1 is "items".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  private val listOfRewardsProgramItemAdapter: JsonAdapter<List<RewardsProgramItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardsProgramItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<RewardsProgramResponse>? = null

  override fun fromJson(reader: JsonReader): RewardsProgramResponse {
    reader.beginObject()
    var heading: String? = null
    var items: List<RewardsProgramItem>? = null
    // All bits start set, and bit 1 (value 2) stands for items. Clearing it gives -1 and
    // 0xfffffffd, which is 0xfffffffd (-3), and means items was supplied.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for heading throws here. A missing heading only fails after the
        // loop.
        0 -> heading = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("heading", "heading", reader)
        1 -> {
          items = listOfRewardsProgramItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          // Items were present, so the constructor default is not needed
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Only items has a default, so a mask of -3 means every parameter was read and the normal
    // constructor can be called.
    if (mask == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RewardsProgramResponse(
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        items = items as List<RewardsProgramItem>
        )
    }
    // Here items was absent and is passed as null. Its mask bit is still set, so the synthetic
    // constructor, which takes a trailing Int mask and the marker, fills in the declared default.
    // The reflective lookup is cached in the volatile field, so concurrent first calls may each
    // look it up, and the last write is kept.
    return (constructorRef ?: RewardsProgramResponse::class.java.getDeclaredConstructor(String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          constructorRef = this
        }).newInstance(
        heading ?: throw Util.missingProperty("heading", "heading", reader),
        items,
        mask,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value: RewardsProgramResponse?) {
    // Null is rejected instead of written as JSON null. Callers that need null must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value.heading)
    writer.name("items")
    listOfRewardsProgramItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RewardsProgramResponse").append(')') }
}
