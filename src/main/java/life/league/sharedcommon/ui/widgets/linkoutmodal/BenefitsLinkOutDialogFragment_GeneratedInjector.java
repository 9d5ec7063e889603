/*
 * Declares the entry point, installed in FragmentComponent, that the fragment component implements
 * so that the benefits link-out dialog fragment can have its fields injected.
 */
package life.league.sharedcommon.ui.widgets.linkoutmodal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitsLinkOutDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BenefitsLinkOutDialogFragment_GeneratedInjector {
  void injectBenefitsLinkOutDialogFragment(
      BenefitsLinkOutDialogFragment benefitsLinkOutDialogFragment);
}
