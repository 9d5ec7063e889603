/*
 * Implements the sign-out listener contract by forwarding each registered callback to
 * DefaultPlansRepository.ignoreSignOut instead of storing it.
 */
package app.signout;

import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.DefaultPlansRepository;
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.OnSignOut;
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.SignOutListener;

public final class PlansSignOutListener implements SignOutListener {
  public PlansSignOutListener() {}

  @Override
  public final void addOnSignOutListener(final OnSignOut onSignOut) {
    DefaultPlansRepository.ignoreSignOut(onSignOut);
  }

  /**
   * The int argument is ignored; the result is the same stateless object as the no-argument
   * constructor gives.
   */
  public PlansSignOutListener(int i) {}
}
