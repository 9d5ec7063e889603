/*
 * A stateless listener that gets called when the dialog is shown. It passes the DialogInterface it
 * receives to a static method, so a single instance can be attached to any number of dialogs.
 */
package life.league.zendedex.activities.legacy.ui.removal;

import android.content.DialogInterface;

/**
 * Show listener that hands the shown dialog to
 * ZendeDexRemovalSuccessBottomSheetDialog.applyContentPeekHeight.
 */
public final class RemovalSuccessShowListener implements DialogInterface.OnShowListener {
    public RemovalSuccessShowListener() {
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The interface is passed along without being cast or checked, so any conversion is left
        // to applyContentPeekHeight.
        ZendeDexRemovalSuccessBottomSheetDialog.applyContentPeekHeight(dialogInterface);
    }

    public RemovalSuccessShowListener(int i) {
    }
}
