/*
 * Carries the limit dialog's four arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed keys. Title and description are required, and reading them back
 * fails with IllegalArgumentException when either is absent. The two counts fall back to -1 when
 * missing.
 */
package life.league.zendedex.programs.progress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The limit dialog's navigation arguments (res/xml/health_programs_nav_graph.xml,
 * healthProgramsLimitMessageDialog), in the form the navigation plugin writes, which the first
 * commit lacks: its view model reads them from its SavedStateHandle.
 */
data class HealthProgramsLimitMessageDialogArgs(
  val title: String,
  val description: String,
  val activeHealthCampaignNumber: Int = -1,
  val healthCampaignLimit: Int = -1
) : NavArgs {
  /**
   * The keys match the property names that fromBundle and fromSavedStateHandle read, so a round
   * trip restores every field; all four are always written, including counts of -1.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("description", this.description)
    result.putInt("activeHealthCampaignNumber", this.activeHealthCampaignNumber)
    result.putInt("healthCampaignLimit", this.healthCampaignLimit)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthProgramsLimitMessageDialogArgs {
      bundle.setClassLoader(HealthProgramsLimitMessageDialogArgs::class.java.classLoader)
      val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
      val description = requireNotNull(bundle.getString("description")) { "Required argument \"description\" is missing" }
      // getInt falls back to -1 when a key is missing, matching the constructor defaults.
      return HealthProgramsLimitMessageDialogArgs(
        title,
        description,
        bundle.getInt("activeHealthCampaignNumber", -1),
        bundle.getInt("healthCampaignLimit", -1),
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HealthProgramsLimitMessageDialogArgs {
      val title = requireNotNull(savedStateHandle.get<String>("title")) { "Required argument \"title\" is missing" }
      val description = requireNotNull(savedStateHandle.get<String>("description")) { "Required argument \"description\" is missing" }
      // SavedStateHandle.get returns null for a missing key, so the elvis operator supplies the
      // same -1 defaults as the Bundle path.
      return HealthProgramsLimitMessageDialogArgs(
        title,
        description,
        savedStateHandle.get<Int>("activeHealthCampaignNumber") ?: -1,
        savedStateHandle.get<Int>("healthCampaignLimit") ?: -1,
      )
    }
  }
}
