/*
 * Builds the navigation actions that lead away from the about-data more-options screen. Each of
 * the two nested data classes pairs a fixed action id with a Bundle. The Bundle is rebuilt on
 * every read of arguments from the instance's fields, under string keys. The companion object's
 * factory functions create these actions. A third factory forwards to the graph-wide directions
 * for reporting a metric.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import life.league.dashboard.DashboardNavGraphDirections
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.devicescontract.model.DevicesDataType
import java.io.Serializable
import java.util.Date

/**
 * The private constructor leaves the class as a holder for the nested actions and the companion
 * factories, so it cannot be instantiated.
 */
class AboutDataMoreOptionsFragmentDirections private constructor() {

  /**
   * Every parameter has a default, so this action can be built with no arguments: dataType is
   * NOT_SUPPORTED, both strings are empty and hasMlsData is false.
   */
  public data class ActionAboutDataMoreOptionsFragmentToDataSourcesFragment(
    public val dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
    public val metricId: String = "",
    public val metricName: String = "",
    public val hasMlsData: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_aboutDataMoreOptionsFragment_to_dataSourcesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class check decides how dataType is stored: as a Parcelable if the type implements
        // it, otherwise as a Serializable. If it implements neither, no data_type entry is written
        // at all.
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          result.putParcelable("data_type", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          result.putSerializable("data_type", this.dataType as Serializable)
        }
        // The string keys here are what the receiving side looks up, so a key spelled differently
        // there finds nothing.
        result.putString("metric_id", this.metricId)
        result.putString("metric_name", this.metricName)
        result.putBoolean("has_mls_data", this.hasMlsData)
        return result
      }

    /**
     * Equality compares all four fields, the same ones hashCode combines, so equal actions always
     * hash alike.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAboutDataMoreOptionsFragmentToDataSourcesFragment) return false
      if (this.dataType != other.dataType) return false
      if (this.metricId != other.metricId) return false
      if (this.metricName != other.metricName) return false
      if (this.hasMlsData != other.hasMlsData) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash starts from dataType and, for each later field, multiplies by 31 and adds that
      // field's hash. For example, flipping hasMlsData changes only the last added term.
      var result = dataType.hashCode()
      result = 31 * result + metricId.hashCode()
      result = 31 * result + metricName.hashCode()
      result = 31 * result + hasMlsData.hashCode()
      return result
    }

    public override fun toString(): String =
        """ActionAboutDataMoreOptionsFragmentToDataSourcesFragment(dataType=$dataType, metricId=$metricId, metricName=$metricName, hasMlsData=$hasMlsData)"""
  }

  /**
   * This action carries only the data type and metric id, with no name or MLS flag.
   */
  public data class ActionAboutDataMoreOptionsFragmentToAllRecordedDataFragment(
    public val dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
    public val metricId: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_aboutDataMoreOptionsFragment_to_allRecordedDataFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable check as the data-sources action is used here,
        // under the same data_type key.
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          result.putParcelable("data_type", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          result.putSerializable("data_type", this.dataType as Serializable)
        }
        result.putString("metric_id", this.metricId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAboutDataMoreOptionsFragmentToAllRecordedDataFragment) return false
      if (this.dataType != other.dataType) return false
      if (this.metricId != other.metricId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = dataType.hashCode()
      result = 31 * result + metricId.hashCode()
      return result
    }

    public override fun toString(): String =
        """ActionAboutDataMoreOptionsFragmentToAllRecordedDataFragment(dataType=$dataType, metricId=$metricId)"""
  }

  public companion object {
    public fun actionAboutDataMoreOptionsFragmentToDataSourcesFragment(
      dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
      metricId: String = "",
      metricName: String = "",
      hasMlsData: Boolean = false,
    ): NavDirections = ActionAboutDataMoreOptionsFragmentToDataSourcesFragment(dataType, metricId,
        metricName, hasMlsData)

    public fun actionAboutDataMoreOptionsFragmentToAllRecordedDataFragment(
      dataType: DevicesDataType = DevicesDataType.NOT_SUPPORTED,
      metricId: String = "",
    ): NavDirections =
        ActionAboutDataMoreOptionsFragmentToAllRecordedDataFragment(dataType, metricId)

    /**
     * metricId has no default, so callers must always supply it. The call is passed unchanged to
     * DashboardNavGraphDirections.
     */
    public fun actionNavigateToReportMetricFragment(
      metricId: String,
      config: MetricInputConfig? = null,
      title: String? = null,
      date: Date? = null,
    ): NavDirections = DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricId,
        config, title, date)
  }
}
