/*
 * Bundles six values captured at construction with the clicked view and passes them to
 * HealthProgramScreenKt.showAllSetDialog on each click. The listener holds no logic of its own, so
 * a click can carry the campaign id and name, two view models, an analytics tracker and a dialog
 * builder.
 */
package life.league.zendedex.programs.details;

import android.view.View;

import life.league.core.analytics.AnalyticsTracker;
import life.league.genesis.commons.widget.dialog.BottomSheetDialog;
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel;

public final class DelightActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Fields go in the order showAllSetDialog declares them, with the view last. Because the
        // fields are final, every click uses the constructor's values.
        HealthProgramScreenKt.showAllSetDialog(analyticsTracker, campaignId, campaignName, delightViewModel, detailsViewModel, bottomSheetBuilder, view);
    }

    public final AnalyticsTracker analyticsTracker;
    public final String campaignId;
    public final String campaignName;
    public final DelightViewModel delightViewModel;
    public final HealthProgramDetailsViewModel detailsViewModel;
    public final BottomSheetDialog.Builder bottomSheetBuilder;

    public DelightActionClickListener(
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
