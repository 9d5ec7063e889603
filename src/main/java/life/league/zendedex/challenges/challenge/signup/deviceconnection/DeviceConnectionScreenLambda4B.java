/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.secondCallback and returns
 * whatever it yields, and instances keep nothing.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda4B implements Function0 {
    public DeviceConnectionScreenLambda4B() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.secondCallback();
    }

    public DeviceConnectionScreenLambda4B(int i) {
    }
}
