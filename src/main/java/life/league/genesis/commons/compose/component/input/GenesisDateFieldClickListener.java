/*
 * Stateless dialog button listener that forwards the dialog and the pressed button's which value
 * to GenesisDateFieldKt.cancelDialog; the int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.input;

import android.content.DialogInterface;

public final class GenesisDateFieldClickListener implements DialogInterface.OnClickListener {
    public GenesisDateFieldClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        GenesisDateFieldKt.cancelDialog(dialogInterface, which);
    }

    public GenesisDateFieldClickListener(int unused) {
    }
}
