/*
 * Writes the shared drawables object into a field of the web-view fragment. injectMembers asks the
 * provider for a value on each call and hands it to the static setter. The setter can also be
 * called on its own with a value already in hand.
 */
package life.league.sharedcommon.ui.webview.simple;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HighmarkWebViewFragment_MembersInjector implements MembersInjector<HighmarkWebViewFragment> {
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public HighmarkWebViewFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<HighmarkWebViewFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new HighmarkWebViewFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(HighmarkWebViewFragment instance) {
    // Must run before any fragment code reads the field; until then the field holds whatever
    // default it was declared with.
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.webview.simple.HighmarkWebViewFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(HighmarkWebViewFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // This is a plain field write with no checks, so the field cannot be private in the fragment,
    // and a second call replaces the earlier value.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
