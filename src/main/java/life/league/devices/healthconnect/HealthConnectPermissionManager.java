package life.league.devices.healthconnect;

import java.util.Set;

import kotlin.coroutines.Continuation;

import life.league.devicescontract.model.DevicesDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Obtained per Fragment from HealthConnectServiceProvider; requestPermissions suspends and resumes
 * with an Integer result.
 */
public interface HealthConnectPermissionManager {

  /**
   * Whether the app should show a rationale for Health Connect permissions.
   */
  boolean getShouldShowRationale();

  /**
   * Requests Health Connect permissions for the specified data types.
   */
  @Nullable
  Object requestPermissions(@NotNull Set<? extends DevicesDataType> p0,
      @NotNull Continuation<? super Integer> p1);
}
