package life.league.care.linkout.contract

import android.content.Context

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import life.league.care.linkout.contract.args.SpecialtyLinkoutArgs

/**
 * navController is nullable, so implementations cannot rely on having one. A Context is always
 * passed in addition.
 */
interface LinkoutCoordinator {

    /**
     * Navigates to the specialty linkout feature.
     *
     * @param args the [SpecialtyLinkoutArgs] to be used to navigate to the feature.
     * @param navOptions the [NavOptions] to be used when navigating to the fragment.
     */
    fun presentSpecialtyLinkout(
        context: Context,
        navController: NavController?,
        args: SpecialtyLinkoutArgs,
        navOptions: NavOptions? = null,
    )
}
