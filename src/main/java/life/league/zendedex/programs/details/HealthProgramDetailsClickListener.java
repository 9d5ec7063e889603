/*
 * Calls HealthProgramScreenKt.showDevicesConnectionDialog on each click with five captured values
 * and the clicked view. It needs no DelightViewModel, and it passes the details view model first,
 * ahead of the tracker.
 */
package life.league.zendedex.programs.details;

import android.view.View;

import life.league.core.analytics.AnalyticsTracker;
import life.league.genesis.commons.widget.dialog.BottomSheetDialog;

public final class HealthProgramDetailsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The order here is the callee's: detailsViewModel comes first, unlike in the sibling
        // listeners, where the tracker leads.
        HealthProgramScreenKt.showDevicesConnectionDialog(detailsViewModel, analyticsTracker, campaignId, campaignName, bottomSheetBuilder, view);
    }

    public final HealthProgramDetailsViewModel detailsViewModel;
    public final AnalyticsTracker analyticsTracker;
    public final String campaignId;
    public final String campaignName;
    public final BottomSheetDialog.Builder bottomSheetBuilder;

    public HealthProgramDetailsClickListener(
            HealthProgramDetailsViewModel detailsViewModel,
            AnalyticsTracker analyticsTracker,
            String campaignId,
            String campaignName,
            BottomSheetDialog.Builder bottomSheetBuilder
    ) {
        this.detailsViewModel = detailsViewModel;
        this.analyticsTracker = analyticsTracker;
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.bottomSheetBuilder = bottomSheetBuilder;
    }
}
