/*
 * Converts a home JSON object to and from BririBexHome by handing each of its four keys to a
 * nested adapter taken from the shared Moshi instance. fromJson matches each name against a fixed
 * option list, keeps each section in a nullable local, skips unknown keys, and checks that every
 * section arrived only after the closing brace. toJson writes the four keys in a fixed order, so
 * the output order does not depend on the input order.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BririBexHomeJsonAdapter(moshi: Moshi) : JsonAdapter<BririBexHome>() {
  /**
   * The index of each name here is the branch number in fromJson. Reordering one without the other
   * would put values into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("about", "cost", "perks",
      "welcome")

  private val aboutAdapter: JsonAdapter<About> = moshi.adapter(About::class.java, emptySet(),
      "about")

  private val costAdapter: JsonAdapter<Cost> = moshi.adapter(Cost::class.java, emptySet(), "cost")

  private val perksAdapter: JsonAdapter<Perks> = moshi.adapter(Perks::class.java, emptySet(),
      "perks")

  private val welcomeAdapter: JsonAdapter<Welcome> = moshi.adapter(Welcome::class.java, emptySet(),
      "welcome")

  override fun fromJson(reader: JsonReader): BririBexHome {
    var about: About? = null
    var cost: Cost? = null
    var perks: Perks? = null
    var welcome: Welcome? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once. A key that is absent is caught only after the
        // loop, by missingProperty.
        0 -> about = aboutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
            reader)

        1 -> cost = costAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost",
            reader)

        2 -> perks = perksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perks", "perks",
            reader)

        3 -> welcome = welcomeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("welcome",
            "welcome", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed. skipName consumes the unmatched key and skipValue consumes its
          // whole value, nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key is not rejected. The later value overwrites the earlier one before these
    // checks run.
    return BririBexHome(
        about = about ?: throw Util.missingProperty("about", "about", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
        perks = perks ?: throw Util.missingProperty("perks", "perks", reader),
        welcome = welcome ?: throw Util.missingProperty("welcome", "welcome", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BririBexHome?) {
    if (value == null) {
      // Null is refused instead of being written as JSON null. Wrapping this adapter with nullSafe
      // allows a null value.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("about")
    aboutAdapter.toJson(writer, value.about)
    writer.name("cost")
    costAdapter.toJson(writer, value.cost)
    writer.name("perks")
    perksAdapter.toJson(writer, value.perks)
    writer.name("welcome")
    welcomeAdapter.toJson(writer, value.welcome)
    writer.endObject()
  }

  /**
   * Capacity 34 is 21 for the prefix, 12 for "BririBexHome" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("BririBexHome").append(')')
  }
}
