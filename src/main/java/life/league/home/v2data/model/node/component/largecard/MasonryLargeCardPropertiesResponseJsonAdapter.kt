/*
 * Converts between JSON objects and MasonryLargeCardPropertiesResponse with Moshi, mapping keys
 * such as heading, body, image and imageAltText onto differently named Kotlin properties. fromJson
 * walks the object once, matches each key by its index in options, decodes it with one of three
 * shared delegate adapters and clears one bit of mask0 for each key it sees. If all ten keys
 * arrive, it calls the primary constructor. Otherwise it passes the mask to the Kotlin defaults
 * constructor, which is found by reflection once and cached in constructorRef. toJson writes all
 * ten keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.largecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.shared.MasonryBadgeResponse

class MasonryLargeCardPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<life.league.home.v2data.model.node.component.largecard.MasonryLargeCardPropertiesResponse>() {
  /**
   * The index of each name here is the case number in fromJson, so reordering this list means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "body", "eyebrow",
      "image", "imageAltText", "badgeBackgroundColor", "badges", "ctaLabel", "ctaIndicator",
      "isCtaLabelledByHeading")

  /**
   * One String adapter is shared by all nine string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfMasonryBadgeResponseAdapter: JsonAdapter<List<MasonryBadgeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryBadgeResponse::class.java),
      emptySet(), "badges")

  /**
   * javaPrimitiveType makes this delegate handle a primitive boolean, matching the Boolean
   * parameter type used in the reflective constructor lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCtaLabelledByHeading")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. Two threads may both
   * look it up, which only repeats the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryLargeCardPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryLargeCardPropertiesResponse {
    reader.beginObject()

    var title: String? = null
    var description: String? = null
    var eyebrow: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var badgesBackgroundColourHexCode: String? = null
    var badges: List<MasonryBadgeResponse>? = null
    var ctaLabel: String? = null
    var ctaIndicator: String? = null
    // Starts false as a placeholder: if the key is missing, its mask bit stays set, and the
    // defaults constructor ignores this value.
    var isCtaLabelledByHeading: Boolean = false
    // Each bit that stays set marks a property left to its default value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present may not hold JSON null, because the null throws here instead of
          // falling back to a default.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "heading",
              reader)
          // Clearing bit 0 records that the first constructor parameter was supplied. Each later
          // branch clears the next bit, up to 0x200 for the tenth.
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "body", reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow",
              "eyebrow", reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image", reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          imageContentDescription = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          badgesBackgroundColourHexCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("badgesBackgroundColourHexCode", "badgeBackgroundColor", reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          badges = listOfMasonryBadgeResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("badges", "badges", reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          ctaLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaLabel",
              "ctaLabel", reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          ctaIndicator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaIndicator",
              "ctaIndicator", reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          isCtaLabelledByHeading = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCtaLabelledByHeading", "isCtaLabelledByHeading", reader)
          mask0 = mask0 and 0x200.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with its low ten bits cleared, so every key was read. For example, if only
    // ctaIndicator is missing, bit 0x100 stays set, mask0 is -768 and the reflective path runs.
    if (mask0 == -1024) {
      // All properties were present, call the constructor directly.
      return MasonryLargeCardPropertiesResponse(
          title = title as String,
          description = description as String,
          eyebrow = eyebrow as String,
          imageUrl = imageUrl as String,
          imageContentDescription = imageContentDescription as String,
          badgesBackgroundColourHexCode = badgesBackgroundColourHexCode as String,
          badges = badges as List<MasonryBadgeResponse>,
          ctaLabel = ctaLabel as String,
          ctaIndicator = ctaIndicator as String,
          isCtaLabelledByHeading = isCtaLabelledByHeading
      )
    }
    // Some properties were missing, call the synthetic defaults constructor reflectively.
    val localConstructor: Constructor<MasonryLargeCardPropertiesResponse> = this.constructorRef ?:
        MasonryLargeCardPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask telling the constructor which
    // parameters to replace with defaults, then null for the marker parameter. Locals that were
    // never set pass null or false into slots the mask overrides.
    return localConstructor.newInstance(
        title,
        description,
        eyebrow,
        imageUrl,
        imageContentDescription,
        badgesBackgroundColourHexCode,
        badges,
        ctaLabel,
        ctaIndicator,
        isCtaLabelledByHeading,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MasonryLargeCardPropertiesResponse?) {
    if (value == null) {
      // Null values are refused, so callers that need nullable output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written under the same JSON names that options reads, and every property is
    // written, so reading this output back takes the direct constructor path.
    writer.name("heading")
    stringAdapter.toJson(writer, value.title)
    writer.name("body")
    stringAdapter.toJson(writer, value.description)
    writer.name("eyebrow")
    stringAdapter.toJson(writer, value.eyebrow)
    writer.name("image")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value.imageContentDescription)
    writer.name("badgeBackgroundColor")
    stringAdapter.toJson(writer, value.badgesBackgroundColourHexCode)
    writer.name("badges")
    listOfMasonryBadgeResponseAdapter.toJson(writer, value.badges)
    writer.name("ctaLabel")
    stringAdapter.toJson(writer, value.ctaLabel)
    writer.name("ctaIndicator")
    stringAdapter.toJson(writer, value.ctaIndicator)
    writer.name("isCtaLabelledByHeading")
    booleanAdapter.toJson(writer, value.isCtaLabelledByHeading)
    writer.endObject()
  }

  /**
   * 56 is only the builder's initial capacity and does not limit the result.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MasonryLargeCardPropertiesResponse")
      append(')') }
}
