/*
 * Reads and writes PolicyInfoResponse as a JSON object with key and value strings, both sharing
 * one string adapter. fromJson clears one mask bit for each field it sees. It then builds the
 * result with the direct constructor when both fields arrived, or with Kotlin's defaults
 * constructor, cached via reflection, when either is missing.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

/**
 * GeneratedJsonAdapter for [PolicyInfoResponse]
 */
class PolicyInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PolicyInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapters.createJsonAdapter(moshi,String::class.java, "key", "adapter(...)")



  @Volatile
  private var constructorRef: Constructor<PolicyInfoResponse>? = null

  override fun toString(): String = StringConcatUtils.concatWithCapacity(40,"GeneratedJsonAdapter(PolicyInfoResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): PolicyInfoResponse {
    var key: String? = null
    var value_: String? = null

    // Bit 0 tracks key and bit 1 tracks value; a set bit means that field was absent.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so it must be skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both fields were read. For example, JSON with only
    // key leaves the mask at 0xfffffffd and takes the else path, which gives value an empty
    // string.
    return if (_mask0 == 0xfffffffc.toInt()) {
      PolicyInfoResponse(
        key = key!!,
        value = value_!!
      )
    } else {
      val localConstructor: Constructor<PolicyInfoResponse> =
          this.constructorRef ?: PolicyInfoResponse::class.java.getDeclaredConstructor(
          kotlin.String::class.java, kotlin.String::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { this.constructorRef = it
          }
      localConstructor.newInstance(
          key,
          value_,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PolicyInfoResponse?) {
    if (value_ == null) {
      // Null input is rejected, so callers that need to write null must use the nullSafe()
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
