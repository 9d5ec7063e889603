/*
 * Turns a nullable icon name into a drawable resource ID taken from the Genesis theme's icon sets,
 * or null when nothing matches. The single extension function first rewrites the deprecated
 * "illustrative" prefix to "descriptive", logging a warning when it does, and then looks the
 * resulting name up in one large `when`. Each branch reads a property from `GenesisTheme.icons` or
 * `GenesisTheme.tinyIcons`, grouped by family such as capability, descriptive, interface,
 * biometric, social, status and tiny. The function is marked `@Composable` because it reads from
 * `GenesisTheme`, so it can only be called from inside a composition. Nothing is cached between
 * calls: the rewrite, the log and the lookup all run again on every invocation.
 */
package life.league.genesis.core.theme.extension

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/**
 * Converts a string icon name to its corresponding Genesis icon resource ID.
 *
 * Names starting with the deprecated prefix "illustrative" are logged and
 * looked up with the prefix "descriptive" instead.
 *
 * Example usage:
 * ```
 * val iconId = "capabilityHome".toGenesisIcon()
 * if (iconId != null) {
 *   Icon(
 *     painter = painterResource(id = iconId),
 *     contentDescription = null
 *   )
 * }
 * ```
 *
 * @return The resource ID for the corresponding icon, or null if the name is null or doesn't match any icon
 */
@DrawableRes
@Composable
public fun String?.toGenesisIcon(): Int? {
  // A receiver `this` cannot be reassigned, so the name is copied into a local `var` that the
  // prefix rewrite below can change. `this` itself stays untouched, which lets the warning quote
  // the name exactly as the caller passed it rather than the rewritten one.
  var iconName = this

  // The safe call returns null for a null receiver, and `null == true` is false, so a null name
  // skips the rewrite and later falls through to the `else` branch, yielding null. The comparison
  // is case-sensitive and anchored at the start. "illustrativeHome" is rewritten, but
  // "Illustrativehome" or "myIllustrativeHome" is not and is looked up unchanged.
  if (iconName?.startsWith("illustrative") == true) {
    // The warning is written through the Android log with the tag "toGenesisIcon" and interpolates
    // the caller's original string. It is emitted whenever a prefixed name is passed, whether or
    // not the rewritten name matches a branch. It also repeats on every call, so a composable that
    // recomposes several times logs the warning several times.
    Log.w("toGenesisIcon", "The icon name '$this' starts with 'illustrative', which is deprecated. It has been replaced with 'descriptive'. Please update your code accordingly.")
    // `replaceFirst` replaces only the earliest occurrence of "illustrative", which the check
    // above guarantees is at index 0, so later text in the name is left alone. Worked example:
    // "illustrativeHomeFilled" becomes "descriptiveHomeFilled" and resolves to
    // `capability.homeFilled`. "illustrativeFoo" becomes "descriptiveFoo", matches nothing and
    // returns null, although the warning has already been logged.
    iconName = iconName.replaceFirst("illustrative", "descriptive")
  }

  return when (iconName) {
    // Capability Icons
    "capabilityHome", "descriptiveHome" ->
      GenesisTheme.icons.capability.home
    "capabilityHomeFilled", "descriptiveHomeFilled" ->
      GenesisTheme.icons.capability.homeFilled
    "capabilityCare" ->
      GenesisTheme.icons.capability.care
    "capabilityCareFilled" ->
      GenesisTheme.icons.capability.careFilled
    "capabilityJourney" ->
      GenesisTheme.icons.capability.journey
    "capabilityJourneyFilled" ->
      GenesisTheme.icons.capability.journeyFilled
    "capabilityClaims", "descriptiveClaims" ->
      GenesisTheme.icons.descriptive.claims
    "capabilityClaimsFilled", "descriptiveClaimsFilled" ->
      GenesisTheme.icons.descriptive.claimsFilled
    "capabilityWallet" ->
      GenesisTheme.icons.capability.wallet
    "capabilityWalletFilled" ->
      GenesisTheme.icons.capability.walletFilled
    "capabilityProfile" ->
      GenesisTheme.icons.capability.profile
    "capabilityProfileFilled" ->
      GenesisTheme.icons.capability.profileFilled
    "capabilityMarketplace" ->
      GenesisTheme.icons.capability.marketplace
    "capabilityAppsAndDevices" ->
      GenesisTheme.icons.capability.appsAndDevices
    "capabilityGroupChallenges" ->
      GenesisTheme.icons.capability.groupChallenges

    // Descriptive Icons
    "descriptiveBuildings" ->
      GenesisTheme.icons.descriptive.buildings
    "descriptiveCheckBadge" ->
      GenesisTheme.icons.descriptive.checkBadge
    "descriptiveClock" ->
      GenesisTheme.icons.descriptive.clock
    "descriptiveFlagReport", "descriptiveFlag" ->
      GenesisTheme.icons.descriptive.flagReport
    "descriptiveGraphTrendingUp" ->
      GenesisTheme.icons.descriptive.graphTrendingUp
    "descriptiveHealthClipboard" ->
      GenesisTheme.icons.descriptive.healthClipboard
    "descriptiveHealthClipboardFilled" ->
      GenesisTheme.icons.descriptive.healthClipboardFilled
    "descriptiveHeart" ->
      GenesisTheme.icons.descriptive.heart
    "descriptiveHeartFilled" ->
      GenesisTheme.icons.descriptive.heartFilled
    "descriptiveInformationDesk" ->
      GenesisTheme.icons.descriptive.informationDesk
    "descriptiveLockPerson" ->
      GenesisTheme.icons.descriptive.lockPerson
    "descriptiveLock" ->
      GenesisTheme.icons.descriptive.lock
    "descriptiveLockTree" ->
      GenesisTheme.icons.descriptive.lockTree
    "descriptiveLockShield" ->
      GenesisTheme.icons.descriptive.lockShield
    "descriptiveMoneyBill" ->
      GenesisTheme.icons.descriptive.moneyBill
    "descriptiveNotifications" ->
      GenesisTheme.icons.descriptive.notifications
    "descriptivePerson" ->
      GenesisTheme.icons.descriptive.person
    "descriptivePersonFilled" ->
      GenesisTheme.icons.descriptive.personFilled
    "descriptivePeople" ->
      GenesisTheme.icons.descriptive.people
    "descriptivePersonalInfo" ->
      GenesisTheme.icons.descriptive.personalInfo
    "descriptivePhone" ->
      GenesisTheme.icons.descriptive.phone
    "descriptivePillFilled" ->
      GenesisTheme.icons.descriptive.pillFilled
    "descriptivePill" ->
      GenesisTheme.icons.descriptive.pill
    "descriptiveShopFilled" ->
      GenesisTheme.icons.descriptive.shopFilled
    "descriptiveShop" ->
      GenesisTheme.icons.descriptive.shop
    "descriptiveSupportQuestion", "descriptiveSupportQuestionChat" ->
      GenesisTheme.icons.descriptive.supportQuestion
    "descriptiveSupportQuestionFilled", "descriptiveSupportQuestionChatFilled" ->
      GenesisTheme.icons.descriptive.supportQuestionFilled
    "descriptiveTouchId", "descriptiveTouchID" ->
      GenesisTheme.icons.descriptive.touchId
    "descriptiveFaceId", "descriptiveFaceID" ->
      GenesisTheme.icons.descriptive.faceId
    "descriptiveUmbrella" ->
      GenesisTheme.icons.descriptive.umbrella
    "descriptiveParking" ->
      GenesisTheme.icons.descriptive.parking
    "descriptiveStudentRecertification" ->
      GenesisTheme.icons.descriptive.studentRecertification
    "descriptiveTransitBus" ->
      GenesisTheme.icons.descriptive.transitBus
    "descriptiveAlarmClock" ->
      GenesisTheme.icons.descriptive.alarmClock
    "descriptiveStarRibbon" ->
      GenesisTheme.icons.descriptive.starRibbon
    "descriptiveWebsite" ->
      GenesisTheme.icons.descriptive.website
    "descriptiveCalendar" ->
      GenesisTheme.icons.descriptive.calendar
    "descriptiveCreditCardPayment" ->
      GenesisTheme.icons.descriptive.creditCardPayment
    "descriptiveChatHistory" ->
      GenesisTheme.icons.descriptive.chatHistory
    "descriptivePaymentCard" ->
      GenesisTheme.icons.descriptive.paymentCard
    "descriptiveHeartRateUp" ->
      GenesisTheme.icons.descriptive.heartRateUp
    "descriptiveDocument" ->
      GenesisTheme.icons.descriptive.document
    "descriptiveMobileAlertUser" ->
      GenesisTheme.icons.descriptive.mobileAlertUser
    "descriptiveAttachment" ->
      GenesisTheme.icons.descriptive.attachment
    "descriptiveAmbulance" ->
      GenesisTheme.icons.descriptive.ambulance
    "descriptiveQuestionBox" ->
      GenesisTheme.icons.descriptive.questionBox
    "descriptiveSecurityLock" ->
      GenesisTheme.icons.descriptive.securityLock
    "descriptiveWheelchairAccessibility" ->
      GenesisTheme.icons.descriptive.wheelchairAccessibility
    "descriptiveCompose" ->
      GenesisTheme.icons.descriptive.compose
    "descriptiveMail" ->
      GenesisTheme.icons.descriptive.mail
    "descriptiveInsurance" ->
      GenesisTheme.icons.descriptive.insurance
    "descriptiveSettings" ->
      GenesisTheme.icons.descriptive.settings
    "descriptiveFilter" ->
      GenesisTheme.icons.descriptive.filter
    "descriptiveHome2" ->
      GenesisTheme.icons.descriptive.home2

    // Interface Icons
    "interfaceQuestionCircle" ->
      GenesisTheme.icons.`interface`.questionCircle
    "interfaceQuestionCircleFilled" ->
      GenesisTheme.icons.`interface`.questionCircleFilled
    "interfaceArrowRight" ->
      GenesisTheme.icons.`interface`.arrowRight
    "interfaceArrowDown" ->
      GenesisTheme.icons.`interface`.arrowDown
    "interfaceArrowLeft" ->
      GenesisTheme.icons.`interface`.arrowLeft
    "interfaceVisible" ->
      GenesisTheme.icons.`interface`.visible
    "interfaceClose" ->
      GenesisTheme.icons.`interface`.close
    "interfaceFirst" ->
      GenesisTheme.icons.`interface`.first
    "interfaceMinus" ->
      GenesisTheme.icons.`interface`.minus
    "interfacePrint" ->
      GenesisTheme.icons.`interface`.print
    "interfaceDownload" ->
      GenesisTheme.icons.`interface`.download
    "interfaceRefresh" ->
      GenesisTheme.icons.`interface`.refresh
    "interfaceHomeKey" ->
      GenesisTheme.icons.`interface`.homeKey
    "interfaceMeatballs" ->
      GenesisTheme.icons.`interface`.meatballs
    "interfaceCheckbox" ->
      GenesisTheme.icons.`interface`.checkbox
    "interfaceIndeterminate" ->
      GenesisTheme.icons.`interface`.indeterminate
    "interfaceEndKey" ->
      GenesisTheme.icons.`interface`.endKey
    "interfaceHidden" ->
      GenesisTheme.icons.`interface`.hidden
    "interfaceArrowUp" ->
      GenesisTheme.icons.`interface`.arrowUp
    "interfaceExternalLink", "interfaceExtraLink" ->
      GenesisTheme.icons.`interface`.externalLink
    "interfaceExternalShare" ->
      GenesisTheme.icons.`interface`.externalShare
    "interfaceSearch" ->
      GenesisTheme.icons.`interface`.search
    "interfaceSignOut" ->
      GenesisTheme.icons.`interface`.signOut
    "interfaceCheckmark" ->
      GenesisTheme.icons.`interface`.checkmark
    "interfaceCopy" ->
      GenesisTheme.icons.`interface`.copy
    "interfaceEdit" ->
      GenesisTheme.icons.`interface`.edit
    "interfaceLast" ->
      GenesisTheme.icons.`interface`.last
    "interfaceMenu" ->
      GenesisTheme.icons.`interface`.menu
    "interfaceUrl", "interfaceURL" ->
      GenesisTheme.icons.`interface`.url
    "interfacePlay" ->
      GenesisTheme.icons.`interface`.play
    "interfacePlus" ->
      GenesisTheme.icons.`interface`.plus
    "interfaceChevronRight" ->
      GenesisTheme.icons.`interface`.chevronRight
    "interfaceStar" ->
      GenesisTheme.icons.`interface`.star
    "interfaceDelete" ->
      GenesisTheme.icons.`interface`.delete
    "interfaceChevronUp" ->
      GenesisTheme.icons.`interface`.chevronUp
    "interfaceChevronDown" ->
      GenesisTheme.icons.`interface`.chevronDown
    "interfaceChevronLeft" ->
      GenesisTheme.icons.`interface`.chevronLeft
    "interfaceStop" ->
      GenesisTheme.icons.`interface`.stop

    // Biometric Icons
    "biometricActivity" ->
      GenesisTheme.icons.biometric.activity
    "biometricBlood" ->
      GenesisTheme.icons.biometric.blood
    "biometricBody" ->
      GenesisTheme.icons.biometric.body
    "biometricHeart" ->
      GenesisTheme.icons.biometric.heart
    "biometricMindful" ->
      GenesisTheme.icons.biometric.mindful
    "biometricSleep" ->
      GenesisTheme.icons.biometric.sleep

    // Social Icons
    "socialFacebook" ->
      GenesisTheme.icons.social.facebook
    "socialTwitter" ->
      GenesisTheme.icons.social.twitter
    "socialInstagram" ->
      GenesisTheme.icons.social.instagram
    "socialLinkedin" ->
      GenesisTheme.icons.social.linkedin

    // Status Icons
    "statusAlert" ->
      GenesisTheme.icons.status.alert
    "statusAlertFill" ->
      GenesisTheme.icons.status.alertFill
    "statusInformationCircle" ->
      GenesisTheme.icons.status.informationCircle
    "statusInformationCircle2", "statusInformation2Circle" ->
      GenesisTheme.icons.status.informationCircle2
    "statusInformationCircleFill", "statusInformationCircleFilled" ->
      GenesisTheme.icons.status.informationCircleFill
    "statusInformationCircle2Fill", "statusInformationCircle2Filled" ->
      GenesisTheme.icons.status.informationCircle2Fill
    "statusErrorStatus" ->
      GenesisTheme.icons.status.errorStatus
    "statusErrorStatusFilled" ->
      GenesisTheme.icons.status.errorStatusFilled
    "statusSuccessStatus" ->
      GenesisTheme.icons.status.successStatus
    "statusSuccessStatusFilled" ->
      GenesisTheme.icons.status.successStatusFilled

    // Tiny Icons
    "tinyAlert" ->
      GenesisTheme.tinyIcons.`interface`.alert
    "tinyBackButton" ->
      GenesisTheme.tinyIcons.`interface`.backButton
    "tinyCircleStar" ->
      GenesisTheme.tinyIcons.`interface`.circleStar
    "tinyClear" ->
      GenesisTheme.tinyIcons.`interface`.clear
    "tinyClose" ->
      GenesisTheme.tinyIcons.`interface`.close
    "tinyDisclosureIndicator" ->
      GenesisTheme.tinyIcons.`interface`.disclosureIndicator
    "tinyExternalLink" ->
      GenesisTheme.tinyIcons.`interface`.externalLink
    "tinyHelper" ->
      GenesisTheme.tinyIcons.`interface`.helper
    "tinyHelperFilled" ->
      GenesisTheme.tinyIcons.`interface`.helperFilled
    "tinyNewWindowInternal" ->
      GenesisTheme.tinyIcons.`interface`.newWindowInternal
    "tinyStar" ->
      GenesisTheme.tinyIcons.`interface`.star
    "tinyValidationCheck" ->
      GenesisTheme.tinyIcons.`interface`.validationCheck
    "tinyStatusError" ->
      GenesisTheme.tinyIcons.status.error
    "statusLightStatus",
    "tinyStatusLight" ->
      GenesisTheme.tinyIcons.status.light
    "tinyStatusSuccess" ->
      GenesisTheme.tinyIcons.status.success
    "tinyStatusWarning" ->
      GenesisTheme.tinyIcons.status.warning

    else -> null
  }
}
