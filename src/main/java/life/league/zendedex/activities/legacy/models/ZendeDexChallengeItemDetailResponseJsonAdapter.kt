/*
 * Converts ZendeDexChallengeItemDetailResponse to and from a JSON object holding the single key
 * "health_activity", whose value passes through a ZendeDexItemDetail adapter. fromJson records in
 * bit 0 of a mask whether that key was read. It then picks between the plain constructor and the
 * mask-taking constructor that applies the parameter's default. toJson always writes the key.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class ZendeDexChallengeItemDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZendeDexChallengeItemDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "health_activity")

  private val zendeDexItemDetailAdapter: JsonAdapter<ZendeDexItemDetail> =
      moshi.adapter(ZendeDexItemDetail::class.java, emptySet(), "zendeDexItemDetail")

  @Volatile
  private var constructorRef: Constructor<ZendeDexChallengeItemDetailResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ZendeDexChallengeItemDetailResponse)"

  override fun fromJson(reader: JsonReader): ZendeDexChallengeItemDetailResponse {
    var zendeDexItemDetail: ZendeDexItemDetail? = null
    // All bits start set and reading "health_activity" clears bit 0, so after the loop -1 means
    // the key was absent and -2 means it was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for "health_activity" throws unexpectedNull instead of falling back
          // to the default, because the default covers only an absent key.
          zendeDexItemDetail = zendeDexItemDetailAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("zendeDexItemDetail", "health_activity", reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x0000001.inv() equals -2, the value left after the one key was read; an empty object {}
    // leaves -1 and takes the else branch.
    if (mask0 == 0x0000001.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ZendeDexChallengeItemDetailResponse(
          zendeDexItemDetail as ZendeDexItemDetail
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ZendeDexChallengeItemDetailResponse> =
          this.constructorRef ?: ZendeDexChallengeItemDetailResponse::class.java.getDeclaredConstructor(
              ZendeDexItemDetail::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the reflected constructor so that getDeclaredConstructor is only called until one
        // call has cached it.
        this.constructorRef = it
      }
      // Here bit 0 is set and zendeDexItemDetail is null, so the constructor substitutes
      // ZendeDexItemDetail().
      return localConstructor.newInstance(
          zendeDexItemDetail,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ZendeDexChallengeItemDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("health_activity")
    zendeDexItemDetailAdapter.toJson(writer, value_.zendeDexItemDetail)
    writer.endObject()
  }
}
