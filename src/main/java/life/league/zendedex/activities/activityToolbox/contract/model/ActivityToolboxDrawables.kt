/*
 * Supplies the drawable resource IDs the activity toolbox uses, each defaulting to a
 * ZendeDexResources image, so callers override only the images they want to change.
 */
package life.league.zendedex.activities.activityToolbox.contract.model

import androidx.annotation.DrawableRes
import life.league.zendedex.ZendeDexResources

data class ActivityToolboxDrawables(
                                    @DrawableRes val zendeDexActivityRemovalErrorIcon: Int = ZendeDexResources.drawable.health_journey_il_remove_activity_warning,
                                    @DrawableRes val exitActivityConfirmation: Int = ZendeDexResources.drawable.health_journey_il_exit_activity,
                                    @DrawableRes val zendeDexItemRemoved: Int = ZendeDexResources.drawable.health_journey_il_trash_can,
                                    @DrawableRes val zendeDexErrorIcon: Int = ZendeDexResources.drawable.health_journey_ic_error_league,
                                    @DrawableRes val activityToolboxListBullet: Int = ZendeDexResources.drawable.health_journey_activity_toolbox_ic_checkmark_solid
)
