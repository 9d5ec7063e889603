/*
 * Adapts the sign-out listener interface by passing each registered callback to the static
 * onSignOut method of DefaultBrandingInfoRepository.
 */
package life.league.sharedcommon.data.brandinginfo;

import life.league.sharedcommon.util.signout.LeagueSignOutListener;
import life.league.sharedcommon.util.signout.OnSignOut;

public final class BrandingSignOutListener implements LeagueSignOutListener {
  public BrandingSignOutListener() {}

  @Override
  public void addOnSignOutListener(OnSignOut onSignOut) {
    // Registration is forwarded at once, and nothing is stored on this instance.
    DefaultBrandingInfoRepository.onSignOut(onSignOut);
  }

  // The argument is not used.
  public BrandingSignOutListener(int unused) {}
}
