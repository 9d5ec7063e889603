/*
 * Builds one UserBranding value for a given screen from the repository's branding info and content
 * config, using string resources and local placeholder drawables wherever a remote value is blank.
 * invoke returns a cold flow: each collection reads the branding info, derives the description,
 * message and logo through the private helpers, then reads the content config and emits exactly
 * one value. The description depends on the isBeneficityApplication build flag, and the logo
 * depends on both the screen and whether the main remote logo URL is blank.
 */
package life.league.sharedcommon.domain.brandinginfo

import androidx.annotation.DrawableRes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.sharedcommon.R
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.domain.brandinginfo.model.UserContentConfig
import life.league.sharedcommon.ui.util.GetStringProvider

class FetchUserBrandingUseCase @Inject constructor(
    private val highmarkCommonDrawables: HighmarkCommonDrawables,
    private val brandingInfoRepository: BrandingInfoRepository,
    private val getStringProvider: GetStringProvider,
    private val buildConfigProvider: BuildConfigProvider
) {

    /**
     * Both repository calls run when the flow is collected, not when invoke is called. If either
     * call throws, nothing is emitted and the exception reaches the collector. The screen defaults
     * to HOME.
     */
    operator fun invoke(screen: ScreenBranding = ScreenBranding.HOME): Flow<UserBranding> = flow {
        val data = brandingInfoRepository.getUserBrandingInfo()

        val applicationDescription = getApplicationDescription(data.disclaimer, data.brandingName)
        val brandingMessage = getBrandingMessage(data.brandingMessage)
        val brandingLogo = getBrandingLogo(data.brandingLogoUrl, data.brandingLogoOptionalUrl, screen)
        // The content config is passed into UserBranding unchanged.
        val contentConfig = brandingInfoRepository.getContentConfig()

        emit(
            UserBranding(
                applicationDescription = applicationDescription,
                brandingMessage = brandingMessage,
                brandingLogo = brandingLogo,
                contentConfig = contentConfig
            )
        )
    }

    /**
     * ifBlank also treats whitespace-only names as blank, so a name of "  " yields the fallback
     * string.
     */
    private fun getEmployerName(brandingName: String): String {
        return brandingName.ifBlank {
            getStringProvider.getString(R.string.highmark_about_beneficity_employer_name_fallback)
        }
    }

    /**
     * When the flag is false, brandingName is ignored. A disclaimer "X" yields the standard
     * description, a blank line, then "X".
     */
    private fun getApplicationDescription(disclaimer: String = "", brandingName: String = ""): ApplicationDescription.Text {
        return if (buildConfigProvider.isBeneficityApplication.not()) {
            if (disclaimer.isNotBlank()) { // if we have a disclaimer, append it
                ApplicationDescription.Text(
                    description = getStringProvider.getString(R.string.highmark_about_beneficity_disclaimer_description) + "\n\n" + disclaimer
                )
            } else { // else return standard description (without employer name)
                ApplicationDescription.Text(
                    description = getStringProvider.getString(R.string.highmark_about_beneficity_disclaimer_description)
                )
            }
        } else { // Beneficity: description with the employer name, or its fallback when blank
            // The employer name, or its fallback, fills the format argument of the description
            // resource.
            ApplicationDescription.Text(
                description = getStringProvider.getString(
                    R.string.highmark_about_beneficity_description, getEmployerName(brandingName)
                )
            )
        }
    }

    /**
     * A whitespace-only message is replaced by the fallback resource as well.
     */
    private fun getBrandingMessage(message: String): BrandingMessage.Text {
        return if (message.isNotBlank()) {
            BrandingMessage.Text(message = message)
        } else {
            BrandingMessage.Text(
                message = getStringProvider.getString(R.string.highmark_eligible_description)
            )
        }
    }

    private fun getHomeScreenLocalBrandingLogo(): Int {
        return highmarkCommonDrawables.highmarkHomeDrawables.placeholderHeaderLogo
    }

    private fun getAboutScreenLocalBrandingLogo(): Int {
        return highmarkCommonDrawables.highmarkHomeDrawables.settingsAboutPlaceholderAppLogo
    }

    /**
     * Only remoteUrl's blankness picks the branch. When it is not blank, WELCOME takes
     * remoteOptionalUrl as it is, so remoteUrl "a" with an empty optional URL gives RemoteUrl("").
     * ABOUT always gets a local image.
     */
    private fun getBrandingLogo(remoteUrl: String = "", remoteOptionalUrl: String = "", branding: ScreenBranding): BrandingLogo {
        return if (remoteUrl.isNotBlank()) {
            when (branding) {
                ScreenBranding.HOME -> BrandingLogo.RemoteUrl(url = remoteUrl)
                ScreenBranding.WELCOME -> BrandingLogo.RemoteUrl(url = remoteOptionalUrl)
                ScreenBranding.ABOUT -> BrandingLogo.LocalImage(resourceId = getAboutScreenLocalBrandingLogo()) // no remote logo for about screen
            }
        } else getLocalBrandingLogoBasedOnScreen(branding)
    }

    /**
     * Reached only when remoteUrl is blank. WELCOME shares the HOME placeholder header logo.
     */
    private fun getLocalBrandingLogoBasedOnScreen(branding: ScreenBranding): BrandingLogo.LocalImage {
        return when (branding) {
            ScreenBranding.HOME -> BrandingLogo.LocalImage(resourceId = getHomeScreenLocalBrandingLogo())
            ScreenBranding.WELCOME -> BrandingLogo.LocalImage(resourceId = getHomeScreenLocalBrandingLogo())
            ScreenBranding.ABOUT -> BrandingLogo.LocalImage(resourceId = getAboutScreenLocalBrandingLogo())
        }
    }

    enum class ScreenBranding {
        HOME,
        WELCOME,
        ABOUT
    }

    /**
     * Building this with no arguments gives all Uninitialized values. invoke always sets all four
     * fields with concrete values.
     */
    data class UserBranding(
        val applicationDescription: ApplicationDescription = ApplicationDescription.Uninitialized,
        val brandingMessage: BrandingMessage = BrandingMessage.Uninitialized,
        val brandingLogo: BrandingLogo = BrandingLogo.Uninitialized,
        val contentConfig: UserContentConfig = UserContentConfig()
    )

    enum class ContentConfigStatus {
        NO_LONGER_EFFECTIVE
    }

    sealed interface ApplicationDescription {
        data class Text(val description: String): ApplicationDescription
        data object Uninitialized: ApplicationDescription
    }

    sealed interface BrandingMessage {
        data class Text(val message: String): BrandingMessage
        data object Uninitialized: BrandingMessage
    }

    /**
     * LocalImage carries a drawable resource id for bundled assets, while RemoteUrl carries a
     * string for an image loaded from a URL.
     */
    sealed interface BrandingLogo {
        data class LocalImage(@DrawableRes val resourceId: Int): BrandingLogo
        data class RemoteUrl(val url: String): BrandingLogo
        data object Uninitialized: BrandingLogo
    }
}
