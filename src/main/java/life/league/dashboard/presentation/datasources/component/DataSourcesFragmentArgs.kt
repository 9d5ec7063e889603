/*
 * Carries the Data Sources screen's four arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys data_type, metric_id, metric_name and has_mls_data. The writers
 * store every field, and the readers give each absent key the constructor's default. So, as long
 * as the data type is Parcelable or Serializable, writing then reading returns an equal object. A
 * key that is present but holds null makes a reader throw IllegalArgumentException, except
 * has_mls_data in fromBundle, which is read as a primitive.
 */
package life.league.dashboard.presentation.datasources.component

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.devicescontract.model.DevicesDataType
import java.io.Serializable

data class DataSourcesFragmentArgs(
  val dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
  val metricId: String = "",
  val metricName: String = "",
  val hasMlsData: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the class of DevicesDataType, not from the value. If the class is
    // neither Parcelable nor Serializable, data_type is left out, and fromBundle later falls back
    // to NOT_SUPPORTED.
    if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
      result.putParcelable("data_type", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
      result.putSerializable("data_type", this.dataType as Serializable)
    }
    // Empty strings are stored as they are, so they read back as empty instead of hitting the null
    // checks.
    result.putString("metric_id", this.metricId)
    result.putString("metric_name", this.metricName)
    result.putBoolean("has_mls_data", this.hasMlsData)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
      result.set("data_type", this.dataType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
      result.set("data_type", this.dataType as Serializable)
    }
    result.set("metric_id", this.metricId)
    result.set("metric_name", this.metricName)
    result.set("has_mls_data", this.hasMlsData)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): DataSourcesFragmentArgs {
      // Setting the loader first lets a Parcelable data type be rebuilt from this module's classes
      // when the bundle is unparceled.
      bundle.setClassLoader(DataSourcesFragmentArgs::class.java.classLoader)
      val __dataType : DevicesDataType?
      if (bundle.containsKey("data_type")) {
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) ||
            Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          // The nullable cast lets a stored null reach the explicit check below, while a value of
          // another type fails here with ClassCastException.
          __dataType = bundle.get("data_type") as DevicesDataType?
          if (__dataType == null) {
            throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Reached only when data_type is present, so a type that cannot be stored fails loudly
          // instead of defaulting.
          throw UnsupportedOperationException(DevicesDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Matches the constructor default, so a missing key and an omitted argument behave the
        // same.
        __dataType = DevicesDataType.NOT_SUPPORTED
      }
      val __metricId : String?
      if (bundle.containsKey("metric_id")) {
        // getString also returns null when the key holds a non-string value, so that case throws
        // here too.
        __metricId = bundle.getString("metric_id")
        if (__metricId == null) {
          throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __metricId = ""
      }
      val __metricName : String?
      if (bundle.containsKey("metric_name")) {
        __metricName = bundle.getString("metric_name")
        if (__metricName == null) {
          throw IllegalArgumentException("Argument \"metric_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __metricName = ""
      }
      val __hasMlsData : Boolean
      if (bundle.containsKey("has_mls_data")) {
        // getBoolean yields false for a stored null or a non-boolean value, so this argument never
        // throws here.
        __hasMlsData = bundle.getBoolean("has_mls_data")
      } else {
        __hasMlsData = false
      }
      return DataSourcesFragmentArgs(__dataType, __metricId, __metricName, __hasMlsData)
    }

    @JvmStatic
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DataSourcesFragmentArgs {
      val __dataType : DevicesDataType?
      if (savedStateHandle.contains("data_type")) {
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java) ||
            Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          __dataType = savedStateHandle.get<DevicesDataType?>("data_type")
          if (__dataType == null) {
            throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DevicesDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __dataType = DevicesDataType.NOT_SUPPORTED
      }
      val __metricId : String?
      if (savedStateHandle.contains("metric_id")) {
        __metricId = savedStateHandle.get<String?>("metric_id")
        if (__metricId == null) {
          throw IllegalArgumentException("Argument \"metric_id\" is marked as non-null but was passed a null value")
        }
      } else {
        __metricId = ""
      }
      val __metricName : String?
      if (savedStateHandle.contains("metric_name")) {
        __metricName = savedStateHandle.get<String?>("metric_name")
        if (__metricName == null) {
          throw IllegalArgumentException("Argument \"metric_name\" is marked as non-null but was passed a null value")
        }
      } else {
        __metricName = ""
      }
      val __hasMlsData : Boolean?
      if (savedStateHandle.contains("has_mls_data")) {
        // Unlike fromBundle, a stored null flag throws here instead of reading as false.
        __hasMlsData = savedStateHandle.get<Boolean?>("has_mls_data")
        if (__hasMlsData == null) {
          throw IllegalArgumentException("Argument \"has_mls_data\" of type boolean does not support null values")
        }
      } else {
        __hasMlsData = false
      }
      return DataSourcesFragmentArgs(__dataType, __metricId, __metricName, __hasMlsData)
    }
  }
}
