/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt$1.firstCallback and returns its
 * result, and no instance keeps state.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectedScreenLambda1A implements Function0 {
    public DeviceConnectedScreenLambda1A() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt$1.firstCallback();
    }

    public DeviceConnectedScreenLambda1A(int i) {
    }
}
