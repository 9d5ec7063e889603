/*
 * Holds the routes that leave the dashboard's main screen. One goes to the more-options screen
 * with no arguments, one goes to the data-type detail screen carrying a DevicesDataType, and one
 * goes to the report-metric screen through the graph-wide route. Callers get NavDirections from
 * the companion factories and pass them to the nav controller, which reads actionId and arguments.
 */
package life.league.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.devicescontract.model.DevicesDataType

/**
 * The private constructor means the class only groups the nested type and the companion factories.
 */
class DashboardMainFragmentDirections private constructor() {
  data class ActionDashboardMainFragmentToAboutDataTypeFragment(
    public val dataType: DevicesDataType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_dashboardMainFragment_to_aboutDataTypeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        // The branch is picked by reflection on the declared type, not on the value. An enum is
        // Serializable, so an enum type takes the second branch. A type with neither interface
        // makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          result.putParcelable("data_type", this.dataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicesDataType::class.java)) {
          result.putSerializable("data_type", this.dataType as Serializable)
        } else {
          throw UnsupportedOperationException(DevicesDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionDashboardMainFragmentToMoreOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardMainFragment_to_moreOptionsFragment)

    public fun actionDashboardMainFragmentToAboutDataTypeFragment(dataType: DevicesDataType):
        NavDirections = ActionDashboardMainFragmentToAboutDataTypeFragment(dataType)

    /**
     * Passes its arguments unchanged to the graph-level route, so both entry points produce the
     * same action id and argument keys.
     */
    public fun actionNavigateToReportMetricFragment(
      metricId: String,
      metricInputConfig: MetricInputConfig? = null,
      inputId: String? = null,
      effectiveDateTime: Date? = null,
    ): NavDirections =
        DashboardNavGraphDirections.actionNavigateToReportMetricFragment(metricId, metricInputConfig,
            inputId, effectiveDateTime)
  }
}
