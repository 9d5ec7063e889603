/*
 * Moshi adapter that reads and writes APIErrorV2 as a JSON object with the keys status, errorType
 * and errorMessage. While reading, a bit mask records which keys appeared. If all three appeared,
 * the primary constructor is called. Otherwise the Kotlin default-arguments constructor fills in
 * the missing fields with their defaults; it is looked up once by reflection and then cached.
 * Writing always emits all three keys.
 */
package com.tellarel.thirdparty.capability.highmark.networking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIErrorV2JsonAdapter(moshi: Moshi) : JsonAdapter<APIErrorV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errorType",
            "errorMessage")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "status")

    @Volatile
    private var constructorCache: Constructor<APIErrorV2>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("APIErrorV2").append(')')
    }

    override fun fromJson(reader: JsonReader): APIErrorV2 {
        var localConstructorCache = constructorCache
        var stringValue: String? = null
        var stringValue1: String? = null
        var stringValue2: String? = null
        // The mask starts with every bit set; bits 0, 1 and 2 are cleared when status, errorType
        // and errorMessage are read.
        var localMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                // Read the value into a local and clear the corresponding mask bit.
                stringValue = stringAdapter.fromJson(reader)
                localMask = localMask and 0xfffffffe.toInt()
            }
            1 -> {
                // Read the value into a local and clear the corresponding mask bit.
                stringValue1 = stringAdapter.fromJson(reader)
                localMask = localMask and 0xfffffffd.toInt()
            }
            2 -> {
                // Read the value into a local and clear the corresponding mask bit.
                stringValue2 = stringAdapter.fromJson(reader)
                localMask = localMask and 0xfffffffb.toInt()
            }
            -1 -> {
                // Keys that are not in options are skipped along with their values, so extra
                // fields in the body are ignored.
                reader.skipName()
                reader.skipValue()
            }
          }
        }
        reader.endObject()
        // When all three keys are read, the low three bits are cleared and -1 becomes 0xfffffff8.
        // If only status is present, the mask is 0xfffffffe, so the defaults path runs.
        if (localMask == 0xfffffff8.toInt()) {
            // All parameters are present, therefore no defaults were used. We can just call the constructor straight away!
            return APIErrorV2(
              status = stringValue,
              errorType = stringValue1,
              errorMessage = stringValue2,
            )
        }
        if (localConstructorCache == null) {
            localConstructorCache = APIErrorV2::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Because the cache is volatile, a concurrent read may repeat the lookup, but it sees
            // either null or a complete constructor.
            this.constructorCache = localConstructorCache
        }
        return localConstructorCache.newInstance(
            /* status = */ stringValue,
            /* errorType = */ stringValue1,
            /* errorMessage = */ stringValue2,
            /* localMask = */ localMask,
            /* constructorMarker = */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIErrorV2?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("status")
      stringAdapter.toJson(writer, value_.status)
      writer.name("errorType")
      stringAdapter.toJson(writer, value_.errorType)
      writer.name("errorMessage")
      stringAdapter.toJson(writer, value_.errorMessage)
      writer.endObject()
    }
}
