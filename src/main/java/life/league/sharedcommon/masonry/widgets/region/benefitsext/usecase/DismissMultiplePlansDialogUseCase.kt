/*
 * Hides the banner by writing false through the preference repository. Reads then stay false until
 * the repository's reset removes the stored key.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext.usecase

import javax.inject.Inject
import life.league.sharedcommon.masonry.widgets.region.benefitsext.repository.DefaultMultipleActivePlansBannerVisibilityRepository

internal class DismissMultiplePlansDialogUseCase @Inject constructor(
    private val repository: DefaultMultipleActivePlansBannerVisibilityRepository,
) {
    operator fun invoke() {
        repository.setVisible(false)
    }
}
