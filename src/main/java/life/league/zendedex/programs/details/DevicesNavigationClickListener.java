/*
 * Carries navigation dependencies to HealthProgramScreenKt.onNoDataConnectClick, calling it with
 * the stored values and the clicked view on every click. Unlike the dialog listeners, it holds a
 * NavController, a DevicesNavigator and a list instead of campaign strings, so the callee can
 * navigate as well as show a bottom sheet.
 */
package life.league.zendedex.programs.details;

import android.view.View;

import androidx.navigation.NavController;

import java.util.List;

import life.league.core.analytics.AnalyticsTracker;
import life.league.devicescontract.DevicesNavigator;
import life.league.genesis.commons.widget.dialog.BottomSheetDialog;

public final class DevicesNavigationClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HealthProgramScreenKt.onNoDataConnectClick(analyticsTracker, navController, bottomSheetBuilder, devicesNavigator, detailsViewModel, items, view);
    }

    public final AnalyticsTracker analyticsTracker;
    public final NavController navController;
    public final BottomSheetDialog.Builder bottomSheetBuilder;
    public final DevicesNavigator devicesNavigator;
    public final HealthProgramDetailsViewModel detailsViewModel;
    /**
     * Raw List with no element type. The same reference given to the constructor reaches
     * onNoDataConnectClick on each click, and nothing here checks what it holds.
     */
    public final List items;

    public DevicesNavigationClickListener(
            AnalyticsTracker analyticsTracker,
            NavController navController,
            BottomSheetDialog.Builder bottomSheetBuilder,
            DevicesNavigator devicesNavigator,
            HealthProgramDetailsViewModel detailsViewModel,
            List items
    ) {
        this.analyticsTracker = analyticsTracker;
        this.navController = navController;
        this.bottomSheetBuilder = bottomSheetBuilder;
        this.devicesNavigator = devicesNavigator;
        this.detailsViewModel = detailsViewModel;
        this.items = items;
    }
}
