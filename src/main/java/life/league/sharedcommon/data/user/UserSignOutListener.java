/*
 * Implements the sign-out listener interface by passing each registered callback to the static
 * checkSignOut method of DefaultUserInfoRepository, so this object holds no state of its own.
 */
package life.league.sharedcommon.data.user;

import life.league.sharedcommon.util.signout.LeagueSignOutListener;
import life.league.sharedcommon.util.signout.OnSignOut;

public final class UserSignOutListener implements LeagueSignOutListener {
  public UserSignOutListener() {}

  @Override
  public void addOnSignOutListener(OnSignOut onSignOut) {
    DefaultUserInfoRepository.checkSignOut(onSignOut);
  }

  // The argument is not used.
  public UserSignOutListener(int unused) {}
}
