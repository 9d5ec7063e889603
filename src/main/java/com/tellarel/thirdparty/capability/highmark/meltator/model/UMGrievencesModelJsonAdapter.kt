/*
 * Converts UMGrievencesModel to and from a JSON object with one umLetterList array, and hands the
 * elements to the adapter Moshi resolves for List of EobListModel. While reading, a bit mask
 * records whether the key appeared, so the model's own emptyList default is used when it did not.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UMGrievencesModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UMGrievencesModel>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("umLetterList")

  private val listAdapter: JsonAdapter<List<EobListModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EobListModel::class.java),
      emptySet(), "umLetterList")

  /**
   * Set to the Kotlin default-argument constructor on the first read that lacks umLetterList, then
   * reused. It is volatile so that other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<UMGrievencesModel>? = null

  override fun fromJson(reader: JsonReader): UMGrievencesModel {
    var umLetterList: List<EobListModel>? = null
    // All bits set means every parameter still needs its default; bit 0 belongs to umLetterList.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        0 -> {
          umLetterList = listAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After umLetterList is read, mask0 is -1 and ~1, which is ~1 (-2), so the plain constructor
    // is called. An absent key keeps the mask at -1.
    if (mask0 == 1.inv()) {
      return UMGrievencesModel(
          umLetterList = umLetterList
      )
    }
    val localConstructor: Constructor<UMGrievencesModel> = this.constructorRef ?:
        UMGrievencesModel::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The trailing null fills the constructor marker parameter. Mask bit 0 is set here, so the
    // constructor uses emptyList() instead of the null passed for the list.
    return localConstructor.newInstance(
        umLetterList,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UMGrievencesModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("umLetterList")
    listAdapter.toJson(writer, value_.umLetterList)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UMGrievencesModel").append(')')
    }
}
