/*
 * Defines six composable preview lambdas. Each one renders PwpBannerContent with a fixed PwpBanner
 * and a new HighmarkCommonDrawables instance. All six share the same label, points, version id,
 * template id and activeEndDate. They differ only in which of status, pwpTitle, pwpYear and
 * activeStartDate are null and in whether started is passed, so each lambda shows the banner with
 * one combination of missing data.
 */
package life.league.sharedcommon.masonry.widgets.pwpbanner

import androidx.compose.runtime.Composable
import life.league.sharedcommon.application.HighmarkCommonDrawables

/**
 * This is the baseline case, with pwpTitle, pwpYear, status and both dates set. The started
 * argument is not passed, so PwpBanner's default value applies.
 */
internal val NormalBanner: @Composable () -> Unit = {
  PwpBannerContent(
    banner =  PwpBanner(
      label = "",
      status = "active",
      pwpTitle = "Personalized wellness program",
      pwpYear= "Your 2024 Personalized Wellness Plan",
      activeStartDate = java.time.Instant.parse("2024-08-25T21:08:34.162704Z"),
      activeEndDate = java.time.Instant.parse("2024-07-25T21:08:34.162704Z"),
      pointsAvailable = 220,
      pwpVersionId = 1,
      pwpTemplateId = 14
    ), HighmarkCommonDrawables()
  )
}

/**
 * This matches NormalBanner except that pwpTitle is null, which leaves pwpYear as the only text.
 */
internal val BannerWithoutPreTitle: @Composable () -> Unit =
  {
    PwpBannerContent(
      banner =  PwpBanner(
        label = "",
        status = "active",
        pwpTitle = null,
        pwpYear= "Your 2024 Personalized Wellness Plan",
        activeStartDate = java.time.Instant.parse("2024-08-25T21:08:34.162704Z"),
        activeEndDate = java.time.Instant.parse("2024-07-25T21:08:34.162704Z"),
        pointsAvailable = 220,
        pwpVersionId = 1,
        pwpTemplateId = 14
      ), HighmarkCommonDrawables()
    )
  }

/**
 * This is the reverse of the previous case: pwpYear is null while pwpTitle stays set.
 */
internal val BannerWithoutTitle: @Composable () -> Unit =
  {
    PwpBannerContent(
      banner =  PwpBanner(
        label = "",
        status = "active",
        pwpTitle = "Personalized wellness program",
        pwpYear= null,
        activeStartDate = java.time.Instant.parse("2024-08-25T21:08:34.162704Z"),
        activeEndDate = java.time.Instant.parse("2024-07-25T21:08:34.162704Z"),
        pointsAvailable = 220,
        pwpVersionId = 1,
        pwpTemplateId = 14
      ), HighmarkCommonDrawables()
    )
  }

/**
 * Despite the name, the start date is what is null here, while activeEndDate is still set.
 */
internal val BannerWithoutEndDate: @Composable () -> Unit =
  {
    PwpBannerContent(
      banner =  PwpBanner(
        label = "",
        status = "active",
        pwpTitle = "Personalized wellness program",
        pwpYear= "Your 2024 Personalized Wellness Plan",
        activeStartDate = null,
        activeEndDate = java.time.Instant.parse("2024-07-25T21:08:34.162704Z"),
        pointsAvailable = 220,
        pwpVersionId = 1,
        pwpTemplateId = 14
      ), HighmarkCommonDrawables()
    )
  }

/**
 * This nulls status, both text fields and activeStartDate together, and passes started as false
 * explicitly.
 */
internal val BannerWithoutEndDateAndTitles: @Composable () -> Unit =
  {
    PwpBannerContent(
      banner =  PwpBanner(
        label = "",
        status = null,
        pwpTitle = null,
        pwpYear= null,
        activeStartDate = null,
        activeEndDate = java.time.Instant.parse("2024-07-25T21:08:34.162704Z"),
        pointsAvailable = 220,
        pwpVersionId = 1,
        pwpTemplateId = 14,
        started = false
      ), HighmarkCommonDrawables()
    )
  }

/**
 * This differs from BannerWithoutEndDate only by passing started = true.
 */
internal val StartedBanner: @Composable () -> Unit =
  {
    PwpBannerContent(
      banner =  PwpBanner(
        label = "",
        status = "active",
        pwpTitle = "Personalized wellness program",
        pwpYear= "Your 2024 Personalized Wellness Plan",
        activeStartDate = null,
        activeEndDate = java.time.Instant.parse("2024-07-25T21:08:34.162704Z"),
        pointsAvailable = 220,
        pwpVersionId = 1,
        pwpTemplateId = 14,
        started = true
      ), HighmarkCommonDrawables()
    )
  }
