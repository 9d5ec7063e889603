/*
 * Bundles settings, theme attributes, drawables and raw resources into one immutable value. Each
 * property defaults to its type's no-argument constructor, so a caller can override just one part
 * through named arguments or copy.
 */
package life.league.zendedex.activities.legacy.contract

import life.league.zendedex.activities.legacy.contract.model.ActivityLegacyAttributes
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacyDrawables
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacyRaws
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacySettings

data class ActivityLegacyConfigurations(
    val settings: ActivityLegacySettings = ActivityLegacySettings(),
    val attributes: ActivityLegacyAttributes = ActivityLegacyAttributes(),
    val drawables: ActivityLegacyDrawables = ActivityLegacyDrawables(),
    val rawResources: ActivityLegacyRaws = ActivityLegacyRaws(),
)
