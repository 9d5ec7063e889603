/*
 * Builds the navigation action from the landing page to the detail destination, storing a
 * collection id and a form URL in its argument bundle under fixed keys.
 */
package life.league.carecollections.presentation.landingpage

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.health_needs_pages.R as AppResources

class CareCollectionLandPageFragmentDirections private constructor() {
  data class NavigateToDetail(
    public val collectionId: String = "",
    public val typeFormUrl: String = "",
  ) : NavDirections {
    public override val actionId: Int = AppResources.id.navigate_to_detail

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, from the two current property values.
        val result = Bundle()
        result.putString("collectionId", this.collectionId)
        result.putString("typeFormUrl", this.typeFormUrl)
        return result
      }
  }

  public companion object {
    public fun navigateToDetail(collectionId: String = "", typeFormUrl: String = ""): NavDirections
        = NavigateToDetail(collectionId, typeFormUrl)
  }
}
