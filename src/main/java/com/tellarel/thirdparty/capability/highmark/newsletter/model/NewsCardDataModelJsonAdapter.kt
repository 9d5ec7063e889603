/*
 * Reads and writes NewsCardDataModel as a JSON object with "year" and "season" keys, passing each
 * value to an adapter obtained from Moshi. fromJson records whether season was present, then uses
 * either the plain constructor or the reflective defaults constructor, which is cached in
 * constructorRef.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NewsCardDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsCardDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("year", "season")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "year")

  private val seasonListAdapter: JsonAdapter<List<NewsLetterSeasonListModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewsLetterSeasonListModel::class.java),
      emptySet(), "season")

  /**
   * Cached reflective constructor, volatile so other threads see it; a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NewsCardDataModel>? = null

  override fun fromJson(reader: JsonReader): NewsCardDataModel {
    // Bit mask of parameters still missing: every bit starts set, and bit 1 stands for season.
    var mask0 = -1
    var year: String? = null
    var season: List<NewsLetterSeasonListModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            year = stringAdapter.fromJson(reader)
        }
        1 -> {
            season = seasonListAdapter.fromJson(reader)
            // Clears bit 1, because -3 is the inverse of 2, which marks season as supplied even
            // when its value was null.
            mask0 = mask0 and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only -3 means season was present, so both fields are known and the primary constructor is
    // enough.
    if (mask0 == -3) {
       return NewsCardDataModel(
          year = year, season = season
      )
    }
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<NewsCardDataModel>
    if (localConstructorRef == null) {
      // Season was absent here, so the defaults constructor takes the mask and a marker and,
      // seeing bit 1 set, uses emptyList() for season; for {"year":"a"} mask0 stays -1 and season
      // comes back empty.
      constructor = NewsCardDataModel::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    } else {
      constructor = localConstructorRef
    }
    return constructor.newInstance(
        year,
        season,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: NewsCardDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("year")
    stringAdapter.toJson(writer, value.year)
    writer.name("season")
    seasonListAdapter.toJson(writer, value.season)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NewsCardDataModel").append(')')
    }
}
