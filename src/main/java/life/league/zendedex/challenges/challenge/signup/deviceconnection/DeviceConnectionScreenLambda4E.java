/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.fifthCallback and returns
 * whatever it yields, and instances keep nothing.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda4E implements Function0 {
    public DeviceConnectionScreenLambda4E() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$4.fifthCallback();
    }

    public DeviceConnectionScreenLambda4E(int i) {
    }
}
