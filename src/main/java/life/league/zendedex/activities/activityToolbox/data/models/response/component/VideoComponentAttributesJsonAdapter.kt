/*
 * Converts VideoComponentAttributes to and from JSON objects with Moshi. fromJson reads keys in
 * any order, matches each against options by index and hands the value to a child adapter taken
 * from the supplied Moshi. It builds the object only after the closing brace is consumed. toJson
 * writes all five fields in a fixed order with the same child adapters. videoUrl is the only
 * required field: a JSON null or an absent key raises an error, while the other four accept null
 * or absence.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoComponentAttributes>() {
  /**
   * Order matters here because selectName returns the position of the matched name, and the when
   * branches in fromJson use those same indices. A new field must be appended here and given a
   * matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "subtitles",
      "altText", "thumbnailUrl", "transcript")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "videoUrl")

  private val nullableListOfVideoComponentSubtitleAdapter:
      JsonAdapter<List<VideoComponentSubtitle>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoComponentSubtitle::class.java),
      emptySet(), "subtitles")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "altText")

  public override fun fromJson(reader: JsonReader): VideoComponentAttributes {
    var videoUrl: String? = null
    var subtitles: List<VideoComponentSubtitle>? = null
    var altText: String? = null
    var thumbnailUrl: String? = null
    var transcript: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails here with unexpectedNull. That is a different error
        // from the missingProperty thrown after the loop when the key never appears.
        0 -> videoUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoUrl", "videoUrl", reader)
        1 -> subtitles = nullableListOfVideoComponentSubtitleAdapter.fromJson(reader)
        2 -> altText = nullableStringAdapter.fromJson(reader)
        3 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
        4 -> transcript = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects or arrays whole, so an unrecognised key of any shape
          // is passed over without affecting the known fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoComponentAttributes(
        videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
        subtitles = subtitles,
        altText = altText,
        thumbnailUrl = thumbnailUrl,
        transcript = transcript
    )
  }

  /**
   * Every key is written, including null ones. Whether a null entry actually appears in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: VideoComponentAttributes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("subtitles")
    nullableListOfVideoComponentSubtitleAdapter.toJson(writer, value_.subtitles)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("transcript")
    nullableStringAdapter.toJson(writer, value_.transcript)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VideoComponentAttributes").append(')') }
}
