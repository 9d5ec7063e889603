/*
 * Adapts DialogInterface.OnClickListener so that each dialog click, with its dialog and button
 * index, is handed unchanged to a static EditDate method.
 */
package life.league.genesis.commons.widget;

import android.content.DialogInterface;

// Forwards dialog button clicks to EditDate.
public final class DialogClickForwarder implements DialogInterface.OnClickListener {
   public DialogClickForwarder() {
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EditDate.ignoreNegativeClick(dialog, which);
   }

   public DialogClickForwarder(int unused) {
   }
}
