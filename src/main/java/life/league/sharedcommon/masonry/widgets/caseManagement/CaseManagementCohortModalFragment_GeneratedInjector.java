/*
 * Hilt entry point installed in the fragment component; calling
 * injectCaseManagementCohortModalFragment on it fills the fragment's injected members from that
 * component's bindings.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaseManagementCohortModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CaseManagementCohortModalFragment_GeneratedInjector {
  void injectCaseManagementCohortModalFragment(
      CaseManagementCohortModalFragment caseManagementCohortModalFragment);
}
