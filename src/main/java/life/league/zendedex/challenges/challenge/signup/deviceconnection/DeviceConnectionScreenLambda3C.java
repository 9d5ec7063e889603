/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$3.thirdCallback and hands back its
 * result, and instances are stateless.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda3C implements Function0 {
    public DeviceConnectionScreenLambda3C() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$3.thirdCallback();
    }

    public DeviceConnectionScreenLambda3C(int i) {
    }
}
