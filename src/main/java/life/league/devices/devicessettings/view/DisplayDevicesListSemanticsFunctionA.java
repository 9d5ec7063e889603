/*
 * Exposes DisplayDevicesListViewKt.markSuggestedHeading as a one-argument Kotlin function; invoke
 * casts its argument to SemanticsPropertyReceiver and returns the helper's result.
 */
package life.league.devices.devicessettings.view;

import kotlin.jvm.functions.Function1;

// Adapter delegating to a static helper
public final class DisplayDevicesListSemanticsFunctionA implements Function1 {
  public DisplayDevicesListSemanticsFunctionA() {
  }

  @Override
  public Object invoke(Object p0) {
    return DisplayDevicesListViewKt.markSuggestedHeading((androidx.compose.ui.semantics.SemanticsPropertyReceiver) p0);
  }

  public DisplayDevicesListSemanticsFunctionA(int i) {
  }
}
