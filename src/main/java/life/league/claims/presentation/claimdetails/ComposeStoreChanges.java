package life.league.claims.presentation.claimdetails;

import androidx.compose.runtime.Composer;

import life.league.core.state.Store;

public final class ComposeStoreChanges {
   // Closes the current replace group, opens a new one under the given key and reports whether the store instance changed.
   public static boolean rememberStoreChanged(Composer composer, int key, Store store) {
      // Ending before starting keeps group nesting balanced when the key switches.
      composer.endReplaceGroup();
      composer.startReplaceGroup(key);
      return composer.changedInstance(store);
   }
}
