/*
 * Carries the report-metric screen's navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle. The write methods and the companion's read methods must use the same
 * keys, "metric_id", "metricInputConfig", "input_id" and "effectiveDateTime", or a round trip
 * loses values. Only the metric id is required; the other three default to null, both in the
 * constructor and when their key is absent on read. Each non-string value is stored as Parcelable
 * if its class implements that interface, otherwise as Serializable.
 */
package life.league.dashboard.presentation.report

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.dashboard.domain.model.MetricInputConfig
import java.io.Serializable
import java.util.Date

data class ReportMetricFragmentArgs(
  val metricId: String,
  val metricInputConfig: MetricInputConfig? = null,
  val inputId: String? = null,
  val effectiveDateTime: Date? = null
) : NavArgs {
  /**
   * For the date, the Parcelable test fails and the Serializable test passes, because
   * java.util.Date implements Serializable, so the date goes through putSerializable. Null values
   * are still written, with the key present.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("metric_id", this.metricId)
    // If MetricInputConfig implemented neither interface, neither branch would run and the key
    // would not be written at all.
    if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
      result.putParcelable("metricInputConfig", this.metricInputConfig as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
      result.putSerializable("metricInputConfig", this.metricInputConfig as Serializable?)
    }
    result.putString("input_id", this.inputId)
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.putParcelable("effectiveDateTime", this.effectiveDateTime as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.putSerializable("effectiveDateTime", this.effectiveDateTime as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("metric_id", this.metricId)
    if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
      result.set("metricInputConfig", this.metricInputConfig as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
      result.set("metricInputConfig", this.metricInputConfig as Serializable?)
    }
    result.set("input_id", this.inputId)
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("effectiveDateTime", this.effectiveDateTime as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.set("effectiveDateTime", this.effectiveDateTime as Serializable?)
    }
    return result
  }

  /**
   * Compares all four properties, so two args with the same metric id but different dates are not
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ReportMetricFragmentArgs

    if (metricId != other.metricId) return false
    if (metricInputConfig != other.metricInputConfig) return false
    if (inputId != other.inputId) return false
    if (effectiveDateTime != other.effectiveDateTime) return false

    return true
  }

  /**
   * Combines the fields with the multiply-by-31 scheme, using 0 for nulls. With only metricId set,
   * to a string whose hash is h, the result is 31 * 31 * 31 * h = 29791h, wrapping on Int
   * overflow.
   */
  override fun hashCode(): Int {
    var result = metricId.hashCode()
    result = 31 * result + (metricInputConfig?.hashCode() ?: 0)
    result = 31 * result + (inputId?.hashCode() ?: 0)
    result = 31 * result + (effectiveDateTime?.hashCode() ?: 0)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportMetricFragmentArgs {
      // The class loader is set before any read so that custom Parcelable or Serializable values
      // can be resolved when they are unpacked.
      bundle.setClassLoader(ReportMetricFragmentArgs::class.java.classLoader)
      // A missing key and a key present with a null value both throw, since the metric id can
      // never be null.
      val __metricId : String?
      if (bundle.containsKey("metric_id")) {
        __metricId = bundle.getString("metric_id")
        if (__metricId == null) {
          throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
      }
      val __metricInputConfig : MetricInputConfig?
      if (bundle.containsKey("metricInputConfig")) {
        if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          // A key present with a null value yields null here, the same as a missing key.
          __metricInputConfig = bundle.get("metricInputConfig") as MetricInputConfig?
        } else {
          throw UnsupportedOperationException(MetricInputConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __metricInputConfig = null
      }
      val __inputId : String?
      if (bundle.containsKey("input_id")) {
        __inputId = bundle.getString("input_id")
      } else {
        __inputId = null
      }
      // An absent date stays null here; the fragment substitutes the current time later.
      val __effectiveDateTime : Date?
      if (bundle.containsKey("effectiveDateTime")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __effectiveDateTime = bundle.get("effectiveDateTime") as Date?
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __effectiveDateTime = null
      }
      return ReportMetricFragmentArgs(__metricId, __metricInputConfig, __inputId,
          __effectiveDateTime)
    }

    /**
     * Applies the same required and optional rules as fromBundle, but reads each value through the
     * handle's typed get instead of from a Bundle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportMetricFragmentArgs {
      val __metricId : String?
      if (savedStateHandle.contains("metric_id")) {
        __metricId = savedStateHandle["metric_id"]
        if (__metricId == null) {
          throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric_id\" is missing and does not have an android:defaultValue")
      }
      val __metricInputConfig : MetricInputConfig?
      if (savedStateHandle.contains("metricInputConfig")) {
        if (Parcelable::class.java.isAssignableFrom(MetricInputConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(MetricInputConfig::class.java)) {
          __metricInputConfig = savedStateHandle["metricInputConfig"]
        } else {
          throw UnsupportedOperationException(MetricInputConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __metricInputConfig = null
      }
      val __inputId : String?
      if (savedStateHandle.contains("input_id")) {
        __inputId = savedStateHandle["input_id"]
      } else {
        __inputId = null
      }
      val __effectiveDateTime : Date?
      if (savedStateHandle.contains("effectiveDateTime")) {
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          __effectiveDateTime = savedStateHandle["effectiveDateTime"]
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __effectiveDateTime = null
      }
      return ReportMetricFragmentArgs(__metricId, __metricInputConfig, __inputId,
          __effectiveDateTime)
    }
  }
}
