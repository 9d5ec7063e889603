/*
 * Converts HealthNeed objects to and from JSON through Moshi, mapping snake_case keys such as
 * url_slug and health_concierge_nudge onto the Kotlin properties. fromJson accepts keys in any
 * order and hands each value to a delegate adapter built once from the Moshi instance. It also
 * records which keys appeared in a bit mask. That mask then chooses between the plain constructor
 * and a reflective constructor that fills in defaults. toJson writes all eight keys in a fixed
 * order through the same delegates.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthNeedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HealthNeed>() {

  /**
   * The order of these names is the contract with fromJson: selectName returns an index into this
   * list, so the when branches 0 to 7 and the mask bits 0x1 to 0x80 must move with it whenever a
   * key is added, removed or reordered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id", "name", "description", "rank", "url_slug", "health_concierge_nudge", "topics",
    "recommendations"
  )

  /**
   * Shared by all four String properties (id, name, description, url_slug), not only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rank")

  /**
   * Unlike the other delegates, this one may yield null, which is why branch 5 has no null check.
   */
  private val nullableSpeechBubbleBannerAdapter: JsonAdapter<SpeechBubbleBanner?> =
      moshi.adapter(SpeechBubbleBanner::class.java, emptySet(), "healthConciergeNudge")

  private val listOfTopicAdapter: JsonAdapter<List<Topic>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java), emptySet(),
      "topics")

  private val listOfHealthNeedRecommendationAdapter: JsonAdapter<List<HealthNeedRecommendation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HealthNeedRecommendation::class.java), emptySet(), "recommendations")

  @Volatile
  private var constructorRef: Constructor<HealthNeed>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HealthNeed").append(')') }

  override fun fromJson(reader: JsonReader): HealthNeed {
    // rank starts at 0 rather than null because it is passed to a primitive int parameter of the
    // reflective constructor, where a null could not be unboxed when the key is absent.
    var rank: Int? = 0
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var urlSlug: String? = null
    var healthConciergeNudge: SpeechBubbleBanner? = null
    var topics: List<Topic>? = null
    var recommendations: List<HealthNeedRecommendation>? = null
    // Every bit starts set, and each key that is read clears its own bit, so any bit still set at
    // the end marks a property the JSON did not supply.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
          // Rejects an explicit JSON null for a non-null property, naming both the Kotlin property
          // and the JSON key; a key that is simply missing never reaches this check.
          throw Util.unexpectedNull("id", "id",
                    reader)
            }
            mask = mask and 0x1.inv()
        }
        1 -> {
            name = stringAdapter.fromJson(reader)
            if (name == null) {
          throw Util.unexpectedNull("name", "name", reader)
        }
        mask = mask and 0x2.inv()
      }
        2 -> {
            description = stringAdapter.fromJson(reader)
            if (description == null) {
          throw Util.unexpectedNull("description",
                    "description", reader)
            }
            mask = mask and 0x4.inv()
        }
        3 -> {
            rank = intAdapter.fromJson(reader)
            if (rank == null) {
          throw Util.unexpectedNull("rank", "rank", reader)
        }
        mask = mask and 0x8.inv()
      }
        4 -> {
            urlSlug = stringAdapter.fromJson(reader)
            if (urlSlug == null) {
          throw Util.unexpectedNull("urlSlug", "url_slug",
                    reader)
            }
            mask = mask and 0x10.inv()
        }
        5 -> {
            // An explicit null is accepted and still clears bit 0x20, so a null from JSON is kept
            // as null instead of being treated as an absent key.
            healthConciergeNudge = nullableSpeechBubbleBannerAdapter.fromJson(reader)
            mask = mask and 0x20.inv()
        }
        6 -> {
            topics = listOfTopicAdapter.fromJson(reader)
            if (topics == null) {
          throw Util.unexpectedNull("topics", "topics",
                    reader)
            }
            mask = mask and 0x40.inv()
        }
        7 -> {
            recommendations = listOfHealthNeedRecommendationAdapter.fromJson(reader)
            if (recommendations == null) {
          throw Util.unexpectedNull("recommendations",
              "recommendations", reader)
            }
            mask = mask and 0x80.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipName and skipValue together consume both halves of an unrecognised pair, so
            // extra fields in the payload are ignored instead of failing the parse.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is 0xFFFFFF00: all low eight bits are cleared, so every key was present and the !!
    // assertions below cannot fail. Example: a body missing rank and topics leaves 0x08 and 0x40
    // set, giving mask -184, so the else branch runs.
    if (mask == -256) {
      return HealthNeed(
          id = id!!,
          name = name!!,
          description = description!!,
          rank = rank!!,
          urlSlug = urlSlug!!,
          healthConciergeNudge = healthConciergeNudge,
          topics = topics!!,
          recommendations = recommendations!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.constructorRef ?:
      HealthNeed::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        String::class.java,
        SpeechBubbleBanner::class.java,
        List::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask travels as the int after the eight values so the constructor knows which
      // parameters still need their default, and the trailing null fills the marker slot that the
      // lookup above requires.
      return localConstructor.newInstance(
        id,
        name,
        description,
        rank,
        urlSlug,
        healthConciergeNudge,
        topics,
        recommendations,
        mask,
        /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthNeed?) {
    // A null value is refused rather than written as JSON null; callers holding a nullable
    // HealthNeed wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("url_slug")
    stringAdapter.toJson(writer, value_.urlSlug)
    writer.name("health_concierge_nudge")
    nullableSpeechBubbleBannerAdapter.toJson(writer, value_.healthConciergeNudge)
    writer.name("topics")
    listOfTopicAdapter.toJson(writer, value_.topics)
    writer.name("recommendations")
    listOfHealthNeedRecommendationAdapter.toJson(writer, value_.recommendations)
    writer.endObject()
  }
}
