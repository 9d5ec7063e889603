/*
 * Reads and writes UserFlags as a JSON object with five boolean keys, all passing through one
 * shared boolean adapter. fromJson records which keys arrived in a bit mask. When all five
 * arrived, it calls the plain constructor. Otherwise it calls the defaults constructor, which
 * fills the missing flags from UserFlags' own defaults. toJson always writes all five keys.
 */
package life.league.core.model.user

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "CascadeIf",
  "DEPRECATION",
  "ImplicitNullableNothingType",
  "REDUNDANT_LABEL",
  "RedundantExplicitType",
  "RedundantSuppression",
  "SpellCheckingInspection",
)
@StabilityInferred(parameters = 0)
public class UserFlagsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserFlags>() {
  /**
   * selectName returns the index of a key in this list, so the when branches 0 to 4 and their mask
   * bits depend on this order; reordering the keys means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile_enrollment",
      "manage_dependent_v2", "modular_flex_enrolment", "enable_health_profile",
      "wearables_cloud_devices_enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMobileEnrollment")

  @Volatile
  private var constructorRef: Constructor<UserFlags>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(UserFlags)"

  public override fun fromJson(reader: JsonReader): UserFlags {
    // The flags are seeded with false rather than null, so the !! calls below cannot fail; a seed
    // reaches the object only through the defaults constructor, which ignores it when that field's
    // bit is still set.
    var isMobileEnrollment: Boolean? = false
    var isManageDependentV2: Boolean? = false
    var isModularFlexEnrollment: Boolean? = false
    var isHealthProfileEnabled: Boolean? = false
    var isWearableCloudDevicesEnabled: Boolean? = false
    // Every bit starts set, and reading key index n clears bit n; a repeated key overwrites the
    // earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isMobileEnrollment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobileEnrollment", "mobile_enrollment", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isManageDependentV2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isManageDependentV2", "manage_dependent_v2",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isModularFlexEnrollment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isModularFlexEnrollment",
              "modular_flex_enrolment", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isHealthProfileEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHealthProfileEnabled",
              "enable_health_profile", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isWearableCloudDevicesEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isWearableCloudDevicesEnabled",
              "wearables_cloud_devices_enabled", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key is dropped first and then its value, of any shape, is skipped, so the
          // next hasNext call sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were read. For
    // example, if only mobile_enrollment and modular_flex_enrolment are present, the mask is
    // 0xfffffffa and the else branch runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UserFlags(
          isMobileEnrollment = isMobileEnrollment!!,
          isManageDependentV2 = isManageDependentV2!!,
          isModularFlexEnrollment = isModularFlexEnrollment!!,
          isHealthProfileEnabled = isHealthProfileEnabled!!,
          isWearableCloudDevicesEnabled = isWearableCloudDevicesEnabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UserFlags> = this.constructorRef ?:
          UserFlags::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask is passed as the int argument and null fills the marker slot; in the example
      // above, set bits 1, 3 and 4 make the constructor use the defaults for those three flags.
      localConstructor.newInstance(
          isMobileEnrollment,
          isManageDependentV2,
          isModularFlexEnrollment,
          isHealthProfileEnabled,
          isWearableCloudDevicesEnabled,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserFlags?) {
    // A null value throws rather than writing JSON null; callers that need null output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile_enrollment")
    booleanAdapter.toJson(writer, value_.isMobileEnrollment)
    writer.name("manage_dependent_v2")
    booleanAdapter.toJson(writer, value_.isManageDependentV2)
    writer.name("modular_flex_enrolment")
    booleanAdapter.toJson(writer, value_.isModularFlexEnrollment)
    writer.name("enable_health_profile")
    booleanAdapter.toJson(writer, value_.isHealthProfileEnabled)
    writer.name("wearables_cloud_devices_enabled")
    booleanAdapter.toJson(writer, value_.isWearableCloudDevicesEnabled)
    writer.endObject()
  }
}
