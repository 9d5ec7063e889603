/*
 * Wraps a static callback as a Kotlin Function0. Invoke calls
 * ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt$1.secondCallback and returns its
 * result unchanged, and instances hold no state.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceNotConnectedScreenLambda1B implements Function0 {
    public DeviceNotConnectedScreenLambda1B() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt$1.secondCallback();
    }

    public DeviceNotConnectedScreenLambda1B(int i) {
    }
}
