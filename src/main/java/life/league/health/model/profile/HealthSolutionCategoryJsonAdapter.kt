/*
 * Reads and writes HealthSolutionCategory as a JSON object keyed id, url_slug, title, description
 * and resources. fromJson clears one bit in a mask for each key it sees. When all five keys
 * arrived, it calls the primary constructor. Otherwise it calls Kotlin's defaults constructor,
 * which is found by reflection once and then cached, so the data class defaults fill the gaps.
 * toJson writes all five keys in a fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HealthSolutionCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthSolutionCategory>() {
  /**
   * Indices 0 to 4 here match the when branches in fromJson, so reordering these names changes
   * which field each branch fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url_slug", "title",
      "description", "resources")

  /**
   * This one String adapter serves all four text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfHealthNeedRecommendationAdapter: JsonAdapter<List<HealthNeedRecommendation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HealthNeedRecommendation::class.java),
      emptySet(), "resources")

  /**
   * Marked volatile so a constructor found on one thread is visible to the others; a race only
   * costs a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HealthSolutionCategory>? = null

  override fun fromJson(reader: JsonReader): HealthSolutionCategory {
    var id: String? = null
    var urlSlug: String? = null
    var title: String? = null
    var description: String? = null
    var resources: List<HealthNeedRecommendation>? = null
    // Starts with all bits set. Each recognized key clears its own bit, from id at bit 0 to
    // resources at bit 4, so any bit still set marks a parameter that should take its default. A
    // repeated key clears the same bit again and overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          urlSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlSlug", "url_slug",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          resources = listOfHealthNeedRecommendationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("resources", "resources", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five keys present, -1 with bits 0 to 4 cleared equals 0xffffffe0, so the non-null
    // assertions hold. For example, JSON that lacks only resources leaves 0xfffffff0 and takes the
    // reflective path.
    return if (mask0 == 0xffffffe0.toInt()) {
      HealthSolutionCategory(
          id = id!!,
          urlSlug = urlSlug!!,
          title = title!!,
          description = description!!,
          resources = resources!!
      )
    } else {
      // The Kotlin defaults constructor takes the five values, the mask and a marker; for each set
      // mask bit it ignores the null passed in and uses the declared default.
      val localConstructor = constructorRef ?:
          HealthSolutionCategory::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          id,
          urlSlug,
          title,
          description,
          resources,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthSolutionCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including empty defaults, so the output always has all five keys
    // whatever the input left out.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url_slug")
    stringAdapter.toJson(writer, value_.urlSlug)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("resources")
    listOfHealthNeedRecommendationAdapter.toJson(writer, value_.resources)
    writer.endObject()
  }

  /**
   * The capacity of 44 is 21 for the prefix, 22 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HealthSolutionCategory").append(')') }
}
