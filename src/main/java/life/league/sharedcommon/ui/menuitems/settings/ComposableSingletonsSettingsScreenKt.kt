/*
 * Holds two composable lambdas that render SettingsScreenContent with fixed sample state and no-op
 * callbacks. One is filled with settings groups and the other has an empty item list. Both use
 * version name 1.0, version code 123 and the literal cmsCode string, so they differ only in their
 * items and in whether onWebViewClick is passed.
 */
package life.league.sharedcommon.ui.menuitems.settings

import androidx.compose.runtime.Composable

import life.league.sharedcommon.R
import life.league.sharedcommon.ui.menuitems.settings.items.SettingsGroup
import life.league.sharedcommon.ui.menuitems.settings.items.SettingsTitle
import life.league.sharedcommon.ui.menuitems.settings.items.SimpleSettingsItem

internal object ComposableSingletonsSettingsScreenKt {
  /**
   * Builds two SettingsGroups of five rows each through List(5), which gives ten rows in all. The
   * account group repeats one row whose subtitle is the app name, and the about group repeats the
   * rate-us row with no subtitle.
   */
  internal val lambda_1: @Composable () -> Unit = {
      SettingsScreenContent(
          state =
              SettingsViewModel.SettingsState(
          items =
              listOf(SettingsGroup(
              title =
                  R.string.highmark_settings_account_header,
          items =
              List(5) {
                // The List index is ignored and isEnabled is null, so all five rows are identical.
                SimpleSettingsItem(
              title =
                  SettingsTitle(title =
                  R.string.highmark_settings_account_about_beneficity_row,
          subtitle =
                  R.string.app_name
                  ),
          icon =
                  R.drawable.ic_account_mgmt,
          isEnabled =
                  null
                  )
                  }
                  ),
          SettingsGroup(
          title =
                  R.string.highmark_settings_about_header,
          items =
                  List(5) {
                    SimpleSettingsItem(
          title =
                  SettingsTitle(title =
                  R.string.highmark_settings_account_rate_us_row
                  ),
          icon =
                  R.drawable.ic_rate_us,
          isEnabled =
                  null
                  )
                  }
                  )
                  ),
          appVersionData =
          SettingsViewModel.AppVersionData(
          versionName =
          "1.0",
          versionCode =
          123
          ),
          cmsCode =
          "cmsCode"
          ),
          onBackPressed =
          {  },
          handleSettingEvent =
          {  },
      onWebViewClick =
          {  }
          )
  }

  /**
   * Uses the same version data and cmsCode as lambda_1 but an empty item list, so the screen
   * renders with no groups. It passes no onWebViewClick argument.
   */
  internal val lambda_2: @Composable () -> Unit = {
      SettingsScreenContent(
          state =
              SettingsViewModel.SettingsState(
          items =
          listOf(),
          appVersionData =
          SettingsViewModel.AppVersionData(
          versionName =
          "1.0",
          versionCode =
          123
          ),
          cmsCode =
          "cmsCode"
          ),
          onBackPressed =
          {  },
          handleSettingEvent =
          {  }
          )
  }
}
