/*
 * Builds the settings screen's content for this app as two groups: account rows first, then about
 * rows. A new pair of groups is produced each time the biometrics flow emits. Each row pairs a
 * title resource and an icon with a click handler that receives the hosting activity and a
 * NavController. On click it navigates inside the nav graph, follows a deeplink through the
 * router, or starts an external activity. Which account rows appear is decided while the list is
 * built, from the insurance use case, the build flags and device biometric support; the about rows
 * instead check the app flag each time they are clicked.
 */
package life.league.sharedcommon.features.settings

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.tellarel.thirdparty.capability.highmark.accountmanagement.R as AccountManagementR
import com.tellarel.thirdparty.capability.highmark.cob.R as CobR
import com.tellarel.thirdparty.capability.highmark.forms.R as FormsR
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.extension.navigateSafely
import life.league.core.extension.navigateToPlayStoreListing
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.navigateSafely
import life.league.devicescontract.DevicesAdapter
import life.league.sharedcommon.R
import life.league.sharedcommon.SettingsNavGraphDirections
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.domain.usecase.GetInsuranceAdministeredByThirdPartyUseCase
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragmentDirections
import life.league.sharedcommon.ui.menuitems.settings.items.NavigationSettingsClickHandler
import life.league.sharedcommon.ui.menuitems.settings.items.SettingItemsProvider
import life.league.sharedcommon.ui.menuitems.settings.items.SettingsGroup
import life.league.sharedcommon.ui.menuitems.settings.items.SettingsTitle
import life.league.sharedcommon.ui.menuitems.settings.items.SimpleSettingsItem
import life.league.sharedcommon.ui.menuitems.settings.items.SwitchSettingsItem

/**
 * Settings provider whose injected collaborators are each used in only a few rows: the
 * authenticator for biometric support, the use case for the benefits row, the build flags for the
 * feature-flag row and the about-row branches, the devices adapter for the apps row, and the
 * router for the languages deeplink.
 */
class HighmarkSettingItemsProvider @Inject constructor(
    private val devicesAdapter: DevicesAdapter,
    private val auth0Authenticator: Auth0Authenticator,
    private val getInsuranceAdministeredByThirdPartyUseCase: GetInsuranceAdministeredByThirdPartyUseCase,
    private val buildConfigProvider: BuildConfigProvider,
    private val navigationRouter: NavigationRouter,
) : SettingItemsProvider {

    /**
     * Every emission of biometricsEnabled rebuilds both groups from scratch, so the account
     * group's conditional checks run again on each emission. List order is display order: account
     * group, then about group.
     */
    override fun getSettingsGroup(biometricsEnabled: Flow<Boolean>): Flow<List<SettingsGroup>> =
        biometricsEnabled.map { isBiometricsEnabled ->
            listOf(
                getAccountsSettingGroup(isBiometricsEnabled),
                getAboutSettingsGroup(),
            )
        }

    /**
     * Row order inside buildList is the on-screen order. Five rows are always added and three are
     * conditional, so the group holds between five and eight items; for example, a release build
     * on a device without biometrics and with third-party insurance gets six.
     */
    private suspend fun getAccountsSettingGroup(isBiometricsEnabled: Boolean) = SettingsGroup(
        R.string.highmark_settings_account_header,
        buildList {
            add(
                SimpleSettingsItem(
                    settingsTitle = SettingsTitle(R.string.highmark_settings_account_account_mgmt_row),
                    iconResId = R.drawable.ic_account_mgmt,
                    onClickHandler = NavigationSettingsClickHandler { _, navController ->
                        navController.navigateSafely(resId = AccountManagementR.id.acm_library_nav_graph)
                    }
                )
            )

            // Checked only while the group is being built. If the answer later changes, the
            // benefits row only appears or disappears on the next biometrics emission.
            if (getInsuranceAdministeredByThirdPartyUseCase()) {
                add(
                    SimpleSettingsItem(
                        settingsTitle = SettingsTitle(R.string.highmark_settings_account_coordination_of_benefits_row),
                        iconResId = R.drawable.ic_coordination_benefits,
                        onClickHandler = NavigationSettingsClickHandler { _, navController ->
                            navController.navigateSafely(resId = CobR.id.cob_library_nav_graph)
                        }
                    )
                )
            }

            add(
                SimpleSettingsItem(
                    settingsTitle = SettingsTitle(R.string.highmark_settings_forms_library),
                    iconResId = R.drawable.ic_claims_entry,
                    onClickHandler = NavigationSettingsClickHandler { _, navController ->
                        navController.navigateSafely(resId = FormsR.id.forms_library_nav_graph)
                    }
                )
            )

            // Passes both a title and a description resource, so this row shows a subtitle under
            // its title, unlike the single-resource titles elsewhere.
            add(
                SimpleSettingsItem(
                    settingsTitle = SettingsTitle(
                        titleResId = R.string.highmark_settings_account_glia_co_browse_row,
                        descriptionResId = R.string.highmark_settings_account_glia_co_browse_row_subtitle
                    ),
                    iconResId = R.drawable.ic_menu_glia_icon,
                    onClickHandler = NavigationSettingsClickHandler { _, navController ->
                        navController.navigateSafely(
                            SettingsNavGraphDirections.actionGlobalGliaActivity()
                        )
                    }
                )
            )

            // The apps-and-devices handler uses a safe call on devicesNavigator. When the adapter
            // has no navigator, tapping the row does nothing, and the null first argument is
            // passed through unchanged.
            addAll(
                listOf(
                    SimpleSettingsItem(
                        settingsTitle = SettingsTitle(R.string.highmark_settings_account_notifications_row),
                        iconResId = R.drawable.ic_notifications,
                        onClickHandler = NavigationSettingsClickHandler { _, navController ->
                            navController.navigateSafely(
                                directions = SettingsFragmentDirections.actionSettingsFragmentToNotificationsFragment()
                            )
                        }
                    ),
                    SimpleSettingsItem(
                        settingsTitle = SettingsTitle(R.string.highmark_settings_account_apps_and_devices_row),
                        iconResId = R.drawable.ic_apps_and_devices,
                        onClickHandler = NavigationSettingsClickHandler { _, navController ->
                            devicesAdapter.devicesNavigator?.navigateToConnectDevice(
                                null,
                                navController
                            )
                        }
                    )
                )
            )

            // Either flag alone is enough to add the feature-flag row. A build where both are
            // false never lists it.
            if (buildConfigProvider.isDebug || buildConfigProvider.isStaging) {
                add(
                    SimpleSettingsItem(
                        settingsTitle = SettingsTitle(R.string.highmark_settings_account_feature_flags_row),
                        iconResId = R.drawable.ic_stethoscope,
                        onClickHandler = NavigationSettingsClickHandler { _, navController ->
                            navController.navigateSafely(
                                directions = SettingsFragmentDirections.actionSettingsFragmentToFeatureFlagsFragment()
                            )
                        }
                    )
                )
            }

            // Biometrics supported by device? Add biometrics toggle
            if (auth0Authenticator.deviceSupportsAuthenticationWithBiometrics) {
                // The switch's checked state is the boolean from the current biometrics emission.
                // No click handler is supplied here, unlike the SimpleSettingsItem rows, and the
                // row exists only when the authenticator reports device support.
                add(
                    SwitchSettingsItem(
                        isChecked = isBiometricsEnabled,
                        settingsTitle = SettingsTitle(R.string.highmark_settings_account_face_id_row),
                        iconResId = R.drawable.ic_face_id,
                        captionResId = R.string.highmark_settings_account_face_id_prompt,
                    )
                )
            }
        }
    )

    /**
     * Builds the about group's five rows, all added unconditionally. Where behavior depends on
     * isWyomingApplication, the flag is read inside the click handler, so it is evaluated on each
     * tap rather than when the list is built.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getAboutSettingsGroup(): SettingsGroup {
        return SettingsGroup(
            groupName = R.string.highmark_settings_about_header,
            settingItems = buildList {
                add(
                    SimpleSettingsItem(
                        settingsTitle = SettingsTitle(
                            R.string.highmark_settings_account_about_beneficity_row,
                            R.string.app_name
                        ),
                        iconResId = R.drawable.ic_about,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            if (buildConfigProvider.isWyomingApplication) {
                                // In the isWyomingApplication branch, the about URL comes from a
                                // string resource read through the activity and is opened with
                                // ACTION_VIEW, leaving the system to pick the app that handles it;
                                // the in-app about screen is used otherwise.
                                val aboutHighmarkUrl = activity.getString(R.string.highmark_settings_account_about_url)
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(aboutHighmarkUrl)))
                            } else {
                                navController.navigateSafely(
                                    directions = SettingsFragmentDirections.actionSettingsFragmentToAboutHighmarkFragment()
                                )
                            }
                        }
                    ),
                )

                // The legal row always navigates to the legal nav graph; it has no build-dependent
                // branch.
                add(
                    SimpleSettingsItem(
                        settingsTitle = SettingsTitle(R.string.highmark_settings_account_legal),
                        iconResId = R.drawable.ic_settings_legal,
                        onClickHandler = NavigationSettingsClickHandler { _, navController ->
                            navController.navigateSafely(
                                directions = SettingsFragmentDirections.actionSettingsFragmentToLegalPageNavGraph()
                            )
                        }
                    ),
                )

                // The languages row reuses the legal icon and follows the same flag split as the
                // about row: an external URL from resources, or an in-app deeplink.
                add(
                    SimpleSettingsItem(
                        settingsTitle = SettingsTitle(R.string.highmark_settings_account_all_languages),
                        iconResId = R.drawable.ic_settings_legal,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            if (buildConfigProvider.isWyomingApplication) {
                                val allLanguagesUrl = activity.getString(R.string.highmark_settings_account_all_languages_url)
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(allLanguagesUrl)))
                            } else {
                                // The in-app path hands a parsed relative URI and the current
                                // NavController to the router, which resolves it to a destination;
                                // the constant below supplies the path and the id query parameter.
                                navigationRouter.navigateToDeeplink(
                                    uri = Uri.parse(ALL_LANGUAGES_PAGE_DEEPLINK),
                                    controller = navController
                                )
                            }
                        }
                    ),
                )

                // The feedback row also reuses the legal icon and behaves the same in every build.
                add(
                    SimpleSettingsItem(
                        settingsTitle = SettingsTitle(R.string.highmark_settings_account_give_feedback_row),
                        iconResId = R.drawable.ic_settings_legal,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            val url = activity.getString(R.string.highmark_qualtrics_review_url)

                            // The feedback URL is passed as a navigation argument to an in-app
                            // authenticated web view rather than opened in an external browser, so
                            // the page loads inside the settings navigation.
                            navController.navigateSafely(
                                directions = SettingsFragmentDirections.actionGlobalAuthenticatedWebViewFragment(url)
                            )
                        }
                    )
                )

                // The rate-us row ignores the NavController and delegates entirely to an activity
                // extension that opens the app's store listing.
                add(
                    SimpleSettingsItem(
                        settingsTitle = SettingsTitle(R.string.highmark_settings_account_rate_us_row),
                        iconResId = R.drawable.ic_rate_us,
                        onClickHandler = NavigationSettingsClickHandler { activity, _ ->
                            activity.navigateToPlayStoreListing()
                        }
                    )
                )
            }
        )
    }

    private companion object {
        /**
         * A relative path with a query string, parsed on each click; the id value selects which
         * legal detail the deeplink target shows.
         */
        const val ALL_LANGUAGES_PAGE_DEEPLINK = "/legal/legal-details?id=all-languages"
    }
}
