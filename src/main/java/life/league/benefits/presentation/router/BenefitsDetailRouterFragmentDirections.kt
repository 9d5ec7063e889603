/*
 * Builds the navigation action that goes from the router to the detail page and carries category,
 * benefitId and benefitStatus as string arguments. The private constructor means callers use only
 * the companion factory.
 */
package life.league.benefits.presentation.router

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.benefits.R

class BenefitsDetailRouterFragmentDirections private constructor() {
  data class BenefitsActionRouterToDetailPageFragment(
    val category: String,
    val benefitId: String? = null,
    val benefitStatus: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.benefits_action_router_to_detail_page_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category", this.category)
        result.putString("benefitId", this.benefitId)
        result.putString("benefitStatus", this.benefitStatus)
        return result
      }
  }

  companion object {
    /**
     * The declared return type is plain NavDirections, so callers see only actionId and arguments.
     */
    fun benefitsActionRouterToDetailPageFragment(
      category: String,
      benefitId: String? = null,
      benefitStatus: String? = null
    ): NavDirections = BenefitsActionRouterToDetailPageFragment(category, benefitId, benefitStatus)
  }
}
