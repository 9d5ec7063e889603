/*
 * Reads and writes ImageContent as a JSON object with the keys type, src, description and
 * aspect_ratio, using one Moshi adapter per field type. fromJson stores each recognised value in a
 * nullable local while it scans the object, then builds the result and throws if a required field
 * never arrived. toJson writes the four fields in a fixed order.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageContentJsonAdapter public constructor(moshi: Moshi) : JsonAdapter<ImageContent>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "src", "description", "aspect_ratio")

  private val imageSourceTypeAdapter: JsonAdapter<ImageSourceType> =
      moshi.adapter<ImageSourceType>(ImageSourceType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "src")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "aspectRatio")

  public override fun fromJson(reader: JsonReader): ImageContent {
    var type: ImageSourceType? = null
    var src: String? = null
    var description: String? = null
    var aspectRatio: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent key fails later with missingProperty.
        0 -> type = imageSourceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // The same String adapter serves both src and description.
        1 -> src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // A null value and a missing aspect_ratio key both leave the field null, which is allowed.
        3 -> aspectRatio = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value overwrites the earlier one before this point.
    return ImageContent(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        src = src ?: throw Util.missingProperty("src", "src", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        aspectRatio = aspectRatio
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ImageContent?): Unit {
    // Null values are rejected here, so callers needing nulls must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    imageSourceTypeAdapter.toJson(writer, value_.type)
    writer.name("src")
    stringAdapter.toJson(writer, value_.src)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("aspect_ratio")
    nullableStringAdapter.toJson(writer, value_.aspectRatio)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ImageContent)"
}
