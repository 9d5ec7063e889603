/*
 * Converts AchievementMasonryResponse to and from a JSON object with a single attributes key. The
 * attributes value is parsed by the AchievementResponse adapter that Moshi supplies. mask0 records
 * whether that key appeared. When it did, the plain constructor is used. When it did not, the
 * reflected defaults constructor is used, so attributes becomes an empty AchievementResponse.
 * Unknown keys are skipped.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // @JsonClass(generateAdapter = true) for Kotlin
 * data class AchievementMasonryResponse (
 *   @param:Json(name = "attributes") val attributes: AchievementResponse = AchievementResponse()
 * )
 * ```
 */
@Suppress(
  "DEPRECATION",
  "unused",
)
public class AchievementMasonryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AchievementMasonryResponse>() {
  private val options: JsonReader.Options

  private val achievementResponseAdapter: JsonAdapter<AchievementResponse>

  @Volatile
  private var constructorRef: Constructor<AchievementMasonryResponse>? = null

  init {
    val options = JsonReader.Options.of("attributes")
    this.options = options

    val achievementResponseAdapter = moshi.adapter<AchievementResponse>(
        AchievementResponse::class.java, emptySet(), "attributes")
    this.achievementResponseAdapter = achievementResponseAdapter
  }

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  override fun fromJson(reader: JsonReader): AchievementMasonryResponse {
    var attributes: AchievementResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          attributes = this.achievementResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributes", "attributes", reader)
          // With only one field, the mask is assigned directly instead of being cleared with and;
          // clearing bit 0 marks attributes as read.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without attributes, such as {}, leaves mask0 at -1 and takes the defaults branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      AchievementMasonryResponse(
          attributes = attributes!!
      )
    } else {
      // The constructor is found once by reflection and cached. Its parameters are the field, the
      // int mask and the marker type.
      val localConstructor: Constructor<AchievementMasonryResponse> = this.constructorRef ?:
          AchievementMasonryResponse::class.java.getDeclaredConstructor(AchievementResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here attributes is null, and because bit 0 is still set the constructor substitutes
      // AchievementResponse() for it.
      localConstructor.newInstance(
          attributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AchievementMasonryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    this.achievementResponseAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AchievementMasonryResponse").append(')') }
}
