/*
 * Converts PolicyHolderDetail to and from a JSON object holding an insuranceDetails array and a
 * primaryInsurance boolean. fromJson clears one mask bit per key it reads. With both keys present
 * it calls the constructor directly; otherwise the cached default-argument constructor supplies
 * emptyList() or false for whatever is missing. toJson writes both keys in order and refuses a
 * null value.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [PolicyHolderDetail] with target adapters for its fields.
 */
public class PolicyHolderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyHolderDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("insuranceDetails",
      "primaryInsurance")

  /**
   * Types.newParameterizedType keeps the element type, so each array element is converted by
   * moshi's InsuranceDetail adapter instead of being read as an untyped list.
   */
  private val insuranceDetailsAdapter: JsonAdapter<List<InsuranceDetail>?>
      = MoshiAdapters.createJsonAdapter(moshi, Types.newParameterizedType(List::class.java,
			    InsuranceDetail::class.java), "insuranceDetails", "moshi.adapter(Types.newP…et(), \"insuranceDetails\")")

  private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.createJsonAdapter(moshi,
      Boolean::class.javaObjectType, "primaryInsurance", "moshi.adapter(Boolean::c…et(), \"primaryInsurance\")")

  @Volatile
  private var constructorRef: Constructor<PolicyHolderDetail>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): PolicyHolderDetail {
    var insuranceDetails: List<InsuranceDetail>? = null
    var primaryInsurance: Boolean? = null
    // Bit 1 tracks insuranceDetails and bit 2 tracks primaryInsurance; -4 means both were read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          insuranceDetails = insuranceDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          primaryInsurance = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were present, so no defaults are needed
    if (mask0 == -4) {
      return PolicyHolderDetail(insuranceDetails, primaryInsurance)
    }
    // The lookup names the raw List class because the JVM constructor signature is erased; the Int
    // and marker parameters belong to Kotlin's synthetic default-argument constructor.
    val localConstructor: Constructor<PolicyHolderDetail>? = this.constructorRef
            ?: PolicyHolderDetail::class.java.getDeclaredConstructor(List::class.java,
	            Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
            this.constructorRef = it}
    // Example: {"primaryInsurance": true} gives mask0 = -1 and ~2 = -3, leaving bit 1 set, so
    // insuranceDetails becomes an empty list.
    val result = localConstructor?.newInstance(insuranceDetails, primaryInsurance, mask0, null)
    return result!!
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: PolicyHolderDetail?) {
    // A null object is rejected here, so a caller that must write null needs the adapter wrapped
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insuranceDetails")
    insuranceDetailsAdapter.toJson(writer, value_.insuranceDetails)
    writer.name("primaryInsurance")
    booleanAdapter.toJson(writer, value_.primaryInsurance)
    writer.endObject()
  }

  public override fun toString(): String = StringConcatUtils.concatWithCapacity(40, "GeneratedJsonAdapter(PolicyHolderDetail)", "toString(...)")
}
