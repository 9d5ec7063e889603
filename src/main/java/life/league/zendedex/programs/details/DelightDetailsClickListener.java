/*
 * Bundles six values captured at construction with the clicked view and passes them to
 * HealthProgramScreenKt.displayAppsAndDevicesConnectionDialog on each click. It keeps the same
 * fields in the same order as the all-set listener and differs only in which dialog function it
 * calls.
 */
package life.league.zendedex.programs.details;

import android.view.View;

import life.league.core.analytics.AnalyticsTracker;
import life.league.genesis.commons.widget.dialog.BottomSheetDialog;
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel;

public final class DelightDetailsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The argument order must match displayAppsAndDevicesConnectionDialog. The two campaign
        // strings share a type, so swapping them still compiles.
        HealthProgramScreenKt.displayAppsAndDevicesConnectionDialog(analyticsTracker, campaignId, campaignName, delightViewModel, detailsViewModel, bottomSheetBuilder, view);
    }

    public final AnalyticsTracker analyticsTracker;
    public final String campaignId;
    public final String campaignName;
    public final DelightViewModel delightViewModel;
    public final HealthProgramDetailsViewModel detailsViewModel;
    public final BottomSheetDialog.Builder bottomSheetBuilder;

    public DelightDetailsClickListener(
            AnalyticsTracker analyticsTracker,
            String campaignId,
            String campaignName,
            DelightViewModel delightViewModel,
            HealthProgramDetailsViewModel detailsViewModel,
            BottomSheetDialog.Builder bottomSheetBuilder
    ) {
        this.analyticsTracker = analyticsTracker;
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.delightViewModel = delightViewModel;
        this.detailsViewModel = detailsViewModel;
        this.bottomSheetBuilder = bottomSheetBuilder;
    }
}
