/*
 * Declares the entry point that Hilt's fragment component implements; calling its one method fills
 * the e-bill modal dialog fragment's injected fields.
 */
package life.league.sharedcommon.masonry.widgets.ebill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EBillModalDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EBillModalDialogFragment_GeneratedInjector {
  void injectEBillModalDialogFragment(EBillModalDialogFragment eBillModalDialogFragment);
}
