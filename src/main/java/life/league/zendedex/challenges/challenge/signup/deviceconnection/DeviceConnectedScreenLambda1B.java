/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt$1.secondCallback and returns its
 * result, and no instance keeps state.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectedScreenLambda1B implements Function0 {
    public DeviceConnectedScreenLambda1B() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt$1.secondCallback();
    }

    public DeviceConnectedScreenLambda1B(int i) {
    }
}
