/*
 * Reports whether the banner should show by reading the stored flag. This is true unless a
 * dismissal wrote false and no reset followed.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext.usecase

import javax.inject.Inject
import life.league.sharedcommon.masonry.widgets.region.benefitsext.repository.DefaultMultipleActivePlansBannerVisibilityRepository

internal class GetDialogVisibilityStateUseCase @Inject constructor(
    private val repository: DefaultMultipleActivePlansBannerVisibilityRepository,
) {
    operator fun invoke(): Boolean {
        return repository.isVisible()
    }
}
