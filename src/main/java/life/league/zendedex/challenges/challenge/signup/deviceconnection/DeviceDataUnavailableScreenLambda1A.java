/*
 * Wraps a static callback as a Kotlin Function0. Invoke calls
 * ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt$1.firstCallback and returns
 * its result unchanged, and instances hold no state.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceDataUnavailableScreenLambda1A implements Function0 {
    public DeviceDataUnavailableScreenLambda1A() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt$1.firstCallback();
    }

    public DeviceDataUnavailableScreenLambda1A(int i) {
    }
}
