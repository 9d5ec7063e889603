/*
 * Configures a fallback error view with a drawable and button text built from a Context, both
 * defaulted.
 */
package life.league.zendedex.history.contract

import android.content.Context
import androidx.annotation.DrawableRes
import life.league.zendedex.history.R

data class FallbackErrorUi(
    @DrawableRes val image: Int = R.drawable.history_fallback_error_image,
    val buttonText: (Context) -> String = { "" },
)
