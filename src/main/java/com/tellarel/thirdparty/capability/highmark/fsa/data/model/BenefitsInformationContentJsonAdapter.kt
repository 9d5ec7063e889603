/*
 * Reads and writes BenefitsInformationContent as a JSON object with four keys, passing each value
 * to an adapter fetched from Moshi at construction. fromJson collects the fields into locals,
 * skipping unknown keys, and builds the object once the JSON object closes. toJson writes all four
 * keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BenefitsInformationContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BenefitsInformationContent>() {
  /**
   * The position of each name here is the number that the when branches in fromJson match, so
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageContent", "pageTitle",
      "spendingAccountType", "ssoLink")

  private val pageContentAdapter: JsonAdapter<List<PageContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageContent::class.java),
      emptySet(), "pageContent")

  /**
   * Shared by pageTitle and spendingAccountType, since both are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pageTitle")

  private val ssoLinkAdapter: JsonAdapter<SsoLink?> = moshi.adapter(SsoLink::class.java, emptySet(),
      "ssoLink")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BenefitsInformationContent").append(')')
  }

  override fun fromJson(reader: JsonReader): BenefitsInformationContent {
    // Each local stays null when its key is missing, and a repeated key keeps the last value read.
    var pageContent: List<PageContent>? = null
    var pageTitle: String? = null
    var spendingAccountType: String? = null
    var ssoLink: SsoLink? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pageContent = pageContentAdapter.fromJson(reader)
        1 -> pageTitle = stringAdapter.fromJson(reader)
        2 -> spendingAccountType = stringAdapter.fromJson(reader)
        3 -> ssoLink = ssoLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BenefitsInformationContent(
        pageContent = pageContent,
        pageTitle = pageTitle,
        spendingAccountType = spendingAccountType,
        ssoLink = ssoLink,
    )
  }

  override fun toJson(writer: JsonWriter, value: BenefitsInformationContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageContent")
    pageContentAdapter.toJson(writer, value.pageContent)
    writer.name("pageTitle")
    stringAdapter.toJson(writer, value.pageTitle)
    writer.name("spendingAccountType")
    stringAdapter.toJson(writer, value.spendingAccountType)
    writer.name("ssoLink")
    ssoLinkAdapter.toJson(writer, value.ssoLink)
    writer.endObject()
  }
}
