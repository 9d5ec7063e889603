/*
 * Declares the entry point, installed in FragmentComponent, that the fragment component implements
 * in order to inject fields into the web-view fragment.
 */
package life.league.sharedcommon.ui.webview.simple;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighmarkWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HighmarkWebViewFragment_GeneratedInjector {
  void injectHighmarkWebViewFragment(HighmarkWebViewFragment highmarkWebViewFragment);
}
