/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$3.secondCallback and hands back its
 * result, and instances are stateless.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda3B implements Function0 {
    public DeviceConnectionScreenLambda3B() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$3.secondCallback();
    }

    public DeviceConnectionScreenLambda3B(int i) {
    }
}
