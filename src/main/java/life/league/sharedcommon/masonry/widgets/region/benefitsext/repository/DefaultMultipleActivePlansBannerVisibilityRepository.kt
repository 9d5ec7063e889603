/*
 * Stores one banner-visibility flag in SharedPreferences under a fixed key. Reads return true
 * until setVisible writes a value, and reset deletes the key so reads fall back to true.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

internal class DefaultMultipleActivePlansBannerVisibilityRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : MultipleActivePlansBannerVisibilityRepository {

    private companion object {
        const val KEY_MULTIPLE_ACTIVE_PLANS_VISIBILITY =
            "multiple_active_plans_banner_visibility"
    }

    override fun isVisible(): Boolean =
        sharedPreferences.getBoolean(
            KEY_MULTIPLE_ACTIVE_PLANS_VISIBILITY,
            true,
        )

    override fun setVisible(visible: Boolean) {
        // The edit extension applies changes asynchronously by default, so this returns before the
        // value reaches disk, though later reads in the same process already see it.
        sharedPreferences.edit {
            putBoolean(KEY_MULTIPLE_ACTIVE_PLANS_VISIBILITY, visible)
        }
    }

    override fun reset() {
        sharedPreferences.edit {
            remove(KEY_MULTIPLE_ACTIVE_PLANS_VISIBILITY)
        }
    }
}
