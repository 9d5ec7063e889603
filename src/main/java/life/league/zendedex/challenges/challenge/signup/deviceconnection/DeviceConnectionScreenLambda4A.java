/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.firstCallback and returns
 * whatever it yields, and instances keep nothing.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda4A implements Function0 {
    public DeviceConnectionScreenLambda4A() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.firstCallback();
    }

    public DeviceConnectionScreenLambda4A(int i) {
    }
}
