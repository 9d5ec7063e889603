/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$3.firstCallback and hands back its
 * result, and instances are stateless.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda3A implements Function0 {
    public DeviceConnectionScreenLambda3A() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$3.firstCallback();
    }

    public DeviceConnectionScreenLambda3A(int i) {
    }
}
