package life.league.devicescontract;

import androidx.navigation.NavController;

import java.util.List;

import life.league.devicescontract.model.DevicesDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The three entry points differ only in payload: data types, data types for an error data point,
 * or raw metric id strings.
 */
public interface DevicesNavigator {

  /**
   * Navigates to the connect device screen; optional dataTypes
   * are passed as arguments.
   * <p>
   * returns true if navigation was successful.
   */
  boolean navigateToConnectDevice(@Nullable List<? extends DevicesDataType> p0,
      @NotNull NavController p1);

  /**
   * Navigates to the connect device screen for an error data point; optional dataTypes
   * are passed as arguments.
   * <p>
   * returns true if navigation was successful.
   */
  boolean navigateToConnectDeviceWithErrorDataPoint(@Nullable List<? extends DevicesDataType> p0,
      @NotNull NavController p1);

  /**
   * Navigates to the connect device screen; optional metric ids
   * are passed as arguments.
   * <p>
   * returns true if navigation was successful.
   */
  boolean navigateToConnectDeviceWithMetricId(@Nullable List<String> p0,
      @NotNull NavController p1);
}
