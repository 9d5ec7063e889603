/*
 * Sends an incoming benefits deep link on to the benefit detail page. In onCreate it reads
 * category and benefitId from its navigation arguments and takes an optional benefitStatus query
 * parameter from the deep-link Intent stored in the fragment's arguments. It then hands the
 * resulting action to the shared NavigationRouter. If no NavController can be found, it finishes
 * onCreate without navigating.
 */
package life.league.benefits.presentation.router

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import life.league.benefits.R
import life.league.benefits.configuration.Benefits
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.util.Log

class BenefitsDetailRouterFragment : Fragment() {
    private val args by navArgs<BenefitsDetailRouterFragmentArgs>()
    private val navigationRouter: NavigationRouter = Benefits.component.navigationRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The early return still calls super.onCreate, because a Fragment must always reach it.
        val navController = findNavControllerSafely() ?: return super.onCreate(savedInstanceState)
        val deepLinkUri = getUriFromDeepLink(arguments)
        Log.d(TAG, "Intercepted URI: $deepLinkUri")
        val category = args.category
        val benefitId = args.benefitId
        // getQueryParameter throws on opaque URIs such as mailto:, so any failure becomes null.
        // For example, "...?benefitStatus=active" gives "active", and a URI without the parameter
        // gives null.
        val benefitStatus = runCatching { deepLinkUri?.getQueryParameter("benefitStatus") }.getOrNull()
        val action = BenefitsDetailRouterFragmentDirections
            .benefitsActionRouterToDetailPageFragment(category, benefitId, benefitStatus)
        navigationRouter.navigateToDirections(
            action,
            navController,
            navOptions {
                // inclusive = true also removes R.id.benefits_benefits_router_fragment itself, not
                // only the entries above it.
                popUpTo(R.id.benefits_benefits_router_fragment) { inclusive = true }
            },
        )
        super.onCreate(savedInstanceState)
    }

    fun getUriFromDeepLink(bundle: Bundle?): Uri? {
        // The Navigation library stores the launching Intent under this key. API 33 and later need
        // the typed lookup. The result is null when the bundle is null or no deep link started the
        // fragment.
        val deepLinkIntent = if (Build.VERSION.SDK_INT >= 33) {
            bundle?.getParcelable("android-support-nav:controller:deepLinkIntent", Intent::class.java)
        } else {
            @Suppress("DEPRECATION") bundle?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
        }
        return deepLinkIntent?.data
    }

    private companion object {
        const val TAG = "BenefitsRouterFragment"
    }
}
