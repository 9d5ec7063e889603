/*
 * Declares the Hilt entry point in the fragment component; Hilt calls injectLegalDetailsFragment
 * with a LegalDetailsFragment to fill that fragment's injected fields.
 */
package life.league.sharedcommon.features.legal.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LegalDetailsFragment.class
)
public interface LegalDetailsFragment_GeneratedInjector {
  void injectLegalDetailsFragment(LegalDetailsFragment legalDetailsFragment);
}
