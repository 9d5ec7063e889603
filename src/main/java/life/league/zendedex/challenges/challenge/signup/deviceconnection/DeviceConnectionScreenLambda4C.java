/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.thirdCallback and returns
 * whatever it yields, and instances keep nothing.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda4C implements Function0 {
    public DeviceConnectionScreenLambda4C() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.thirdCallback();
    }

    public DeviceConnectionScreenLambda4C(int i) {
    }
}
