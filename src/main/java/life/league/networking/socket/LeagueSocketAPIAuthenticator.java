package life.league.networking.socket;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeagueSocketAPIAuthenticator {

    /**
     * Both suspending methods look like this from Java. The Object is either the Boolean result or
     * the coroutine suspension marker.
     */
    @Nullable
    Object refreshAndAuthenticateSession(
            @NotNull API api, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object authenticateSocket(
            @NotNull API api, @NotNull Continuation<? super Boolean> continuation);

    void setPushNotificationToken(@Nullable String token);

    boolean isLoggedIn();

    boolean getCanAuthenticateWithBiometrics();

    @Nullable
    String getPushNotificationToken();

    @Nullable
    String getUserId();

    @NotNull
    Set<Function1<Boolean, Unit>> getSignOutListeners();

    /**
     * Sign-in listeners receive two strings, and sign-out listeners receive a Boolean.
     */
    @NotNull
    Set<Function2<String, String, Unit>> getSignInListeners();
}
