/*
 * Starts the third-party capability libraries one after another at startup, each with the same
 * application context and shared common services. Most also get the injected brand provider, and
 * the ones with theme hooks get default color objects. Tobacco, COB and the common UI library
 * instead take the platform, tenant id, environment friendly name and REST endpoint pulled out of
 * the common services. All calls sit in one init(), so they are made in the order written,
 * starting with the shared library.
 */
package life.league.sharedcommon.application.initializer

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ACMLibrary
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.CPLibrary
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.CILibrary
import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.disclaimers.DisclaimersLibrary
import com.tellarel.thirdparty.capability.highmark.disclaimers.config.DisclaimersColors
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.config.MeltaTorColors
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.BririBexHomeLibrary
import com.tellarel.thirdparty.capability.highmark.faq.FAQLibrary
import com.tellarel.thirdparty.capability.highmark.fsa.FSALibrary
import com.tellarel.thirdparty.capability.highmark.hig.HIGLibrary
import com.tellarel.thirdparty.capability.highmark.newsletter.NewsLetterLibrary
import com.tellarel.thirdparty.capability.highmark.newsletter.config.NewsLetterColors
import com.tellarel.thirdparty.capability.highmark.pcp.PCPLibrary
import com.tellarel.thirdparty.capability.highmark.shared.networking.SharedNetworkingLibrary
import com.tellarel.thirdparty.capability.highmark.tobacco.TobaccoLibrary
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.config.SharedLibraryColors
import com.tellarel.thirdparty.shared.utils.SharedLibrary
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import life.league.core.commonservices.LeagueCommonServices
import life.league.sharedcommon.application.ApplicationInitializer

/**
 * Hilt's qualifier supplies the application context, not an activity, so libraries that hold on to
 * it do not tie themselves to a screen's lifetime.
 */
class ValrevioInitializer @Inject constructor(
    private val leagueCommonServices: LeagueCommonServices,
    @ApplicationContext private val context: Context,
    private val provider: BrandUbkProvider,
) : ApplicationInitializer {

    override fun init() {
        // The shared library gets a default SharedLibraryColors(), so it uses that class's
        // built-in colors. The disclaimers, MeltaTor and newsletter calls below follow the same
        // pattern.
        SharedLibrary.initialize(
            context = context,
            themeColors = SharedLibraryColors(),
            leagueCommonServices = leagueCommonServices,
            brandUbkProvider = provider,
        )

        DisclaimersLibrary.initialize(
            context = context,
            themeColors = DisclaimersColors(),
            leagueCommonServices = leagueCommonServices,
            brandUbkProvider = provider,
        )

        MeltaTorLibrary.initialize(
            context = context,
            themeColors = MeltaTorColors(),
            leagueCommonServices = leagueCommonServices,
            brandUbkProvider = provider,
        )

        NewsLetterLibrary.initialize(
            context = context,
            themeColors = NewsLetterColors(),
            leagueCommonServices = leagueCommonServices,
            brandUbkProvider = provider,
        )

        // Tobacco gets raw values instead of the services object: platform, tenant id, the current
        // environment's friendly name as apiConfig, and its REST endpoint. These are read at the
        // moment init() runs.
        TobaccoLibrary.initialize(
            context = context,
            platform = leagueCommonServices.platform,
            tenantId = leagueCommonServices.tenantId,
            apiConfig = leagueCommonServices.environmentUtils.currentEnvironment.friendlyName,
            restEndpoint = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            brandUbkProvider = provider,
        )

        // ACM takes the services object and the brand provider but no color set.
        ACMLibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
            brandUbkProvider = provider,
        )

        // HIG, CI, FAQ, BririBex home and FSA take no brand provider. Only the context and
        // services configure them.
        HIGLibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
        )

        // Forms comes from a different package than the other capability libraries but is set up
        // the same way.
        FormsLibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
            brandUbkProvider = provider,
        )

        // COB repeats Tobacco's raw environment arguments. If the environment source changes, this
        // call, Tobacco's and the common UI call below must change together.
        COBLibrary.initialize(
            context = context,
            platform = leagueCommonServices.platform,
            tenantId = leagueCommonServices.tenantId,
            apiConfig = leagueCommonServices.environmentUtils.currentEnvironment.friendlyName,
            restEndpoint = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            brandUbkProvider = provider,
        )

        // The common UI library takes the same environment values but no brand provider.
        CommonLibrary.initialize(
            context = context,
            platform = leagueCommonServices.platform,
            tenantId = leagueCommonServices.tenantId,
            apiConfig = leagueCommonServices.environmentUtils.currentEnvironment.friendlyName,
            restEndpoint = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
        )

        // CP takes the services object and the brand provider, like ACM and Forms.
        CPLibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
            brandUbkProvider = provider,
        )

        CILibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
        )
        FAQLibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
        )

        BririBexHomeLibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
        )

        // Shared networking is the only call made without a context. It takes just the services
        // object.
        SharedNetworkingLibrary.initialize(
            leagueCommonServices = leagueCommonServices,
        )

        // PCP and MelbeVel close the sequence, each with the services object plus the brand
        // provider.
        PCPLibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
            brandUbkProvider = provider,
        )

        FSALibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
        )

        MelbeVelLibrary.initialize(
            context = context,
            leagueCommonServices = leagueCommonServices,
            brandUbkProvider = provider,
        )
    }
}
