/*
 * Hilt entry point installed in the fragment component; its inject method is how Hilt fills
 * LegalFragment's injected fields from that component.
 */
package life.league.sharedcommon.features.legal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegalFragment_GeneratedInjector {
  void injectLegalFragment(LegalFragment legalFragment);
}
