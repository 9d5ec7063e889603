/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5.firstCallback and passes its
 * result straight back, and no instance holds state.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda5A implements Function0 {
    public DeviceConnectionScreenLambda5A() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5.firstCallback();
    }

    public DeviceConnectionScreenLambda5A(int i) {
    }
}
