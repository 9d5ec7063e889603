/*
 * Converts FundsEducationContent to and from a JSON object with the keys pageContent, pageTitle,
 * spendingAccountType and ssoLink. The constructor asks Moshi for the child adapters once.
 * fromJson and toJson then reuse them for the nested list, the strings and the SsoLink object.
 * Reading fills local variables key by key and builds the model only after the closing brace,
 * while writing emits the four keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FundsEducationContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FundsEducationContent>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageContent", "pageTitle",
      "spendingAccountType", "ssoLink")

  private val pageContentAdapter: JsonAdapter<List<PageContent>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PageContent::class.java), emptySet(), "pageContent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pageTitle")

  private val ssoLinkAdapter: JsonAdapter<SsoLink?> = moshi.adapter(SsoLink::class.java, emptySet(),
      "ssoLink")

  public override fun fromJson(reader: JsonReader): FundsEducationContent {
    var pageContent: List<PageContent>? = null
    var pageTitle: String? = null
    var spendingAccountType: String? = null
    var ssoLink: SsoLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the input leaves its variable null, and a key that appears twice keeps
      // the later value.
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
    return FundsEducationContent(
        pageContent = pageContent,
        pageTitle = pageTitle,
        spendingAccountType = spendingAccountType,
        ssoLink = ssoLink
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: FundsEducationContent?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageContent")
    pageContentAdapter.toJson(writer, `value`.pageContent)
    writer.name("pageTitle")
    stringAdapter.toJson(writer, `value`.pageTitle)
    writer.name("spendingAccountType")
    stringAdapter.toJson(writer, `value`.spendingAccountType)
    writer.name("ssoLink")
    ssoLinkAdapter.toJson(writer, `value`.ssoLink)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the built text: 21 characters for "GeneratedJsonAdapter(", 21 for
   * the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FundsEducationContent").append(')')
  }
}
