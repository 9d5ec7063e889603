/*
 * Converts AchievementResponse to and from a JSON object whose only key is items. The list is read
 * and written through a List adapter that Moshi resolves for AchievementItemResponse elements. As
 * in the other response adapters, mask0 records whether items appeared. If it did, the plain
 * constructor is used; if it did not, the cached defaults constructor is used and items becomes an
 * empty list.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // @JsonClass(generateAdapter = true) for Kotlin
 * data class AchievementResponse (
 *   @param:Json(name = "items") val items: List<AchievementItemResponse> = listOf()
 * )
 * ```
 */
@Suppress(
  "DEPRECATION",
  "unused",
)
public class AchievementResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AchievementResponse>() {
  private val options: JsonReader.Options

  /**
   * Requested with a parameterized List type so that Moshi resolves the adapter for the element
   * type and not for raw objects.
   */
  private val listOfAchievementItemResponseAdapter: JsonAdapter<List<AchievementItemResponse>>

  @Volatile
  private var constructorRef: Constructor<AchievementResponse>? = null

  init {
    val options = JsonReader.Options.of("items")
    this.options = options

    val listOfAchievementItemResponseAdapter =
        moshi.adapter<List<AchievementItemResponse>>(Types.newParameterizedType(List::class.java,
        AchievementItemResponse::class.java), emptySet(), "items")
    this.listOfAchievementItemResponseAdapter = listOfAchievementItemResponseAdapter
  }

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  override fun fromJson(reader: JsonReader): AchievementResponse {
    var items: List<AchievementItemResponse>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          items = this.listOfAchievementItemResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          // Clearing bit 0 marks items as read. An empty JSON array still counts as read.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing items key leaves mask0 at -1, so the defaults branch supplies an empty list.
    return if (mask0 == 0xfffffffe.toInt()) {
      AchievementResponse(
          items = items!!
      )
    } else {
      val localConstructor: Constructor<AchievementResponse> = this.constructorRef ?:
          AchievementResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The raw List class in the lookup matches the erased constructor signature. items is null
      // here and is replaced by the default because bit 0 of mask0 is still set.
      localConstructor.newInstance(
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AchievementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    this.listOfAchievementItemResponseAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AchievementResponse").append(')') }
}
