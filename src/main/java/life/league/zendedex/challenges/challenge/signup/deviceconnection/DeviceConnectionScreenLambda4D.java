/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.fourthCallback and returns
 * whatever it yields, and instances keep nothing.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda4D implements Function0 {
    public DeviceConnectionScreenLambda4D() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.fourthCallback();
    }

    public DeviceConnectionScreenLambda4D(int i) {
    }
}
