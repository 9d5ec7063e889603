/*
 * Static helpers that guard SDK calls and pass their results to caller callbacks. The guards
 * requireInitialized and requireMainThread throw a GliaException straight away. The run* methods
 * instead catch any Throwable from an Action, log it through LogDispatcher under the "Glia" tag,
 * and hand it to either a Consumer<GliaException> or a RequestCallback as onResult(null, error).
 * Every notify* method returns early on a null callback, so callers may pass null to ignore the
 * outcome. A Consumer reports success as accept(null); a RequestCallback reports it as data with a
 * null error.
 */
package com.glia;

import android.os.Looper;

import com.glia.androidsdk.Glia;
import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.RequestCallback;

import io.reactivex.rxjava3.functions.Action;

import java.util.function.Consumer;

public class ActionRunner {
  /**
   * Throws to the caller. runIfInitialized reports the same condition through a callback instead.
   */
  public static void requireInitialized() {
    if (!Glia.isInitialized()) {
      throw new GliaException("SDK is not initialized", GliaException.Cause.INVALID_INPUT);
    }
  }

  public static void requireMainThread() {
    // Compares thread identity with the main Looper's thread, so any background thread fails this
    // check.
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      throw new GliaException("Not on main thread", GliaException.Cause.NOT_MAIN_THREAD);
    }
  }

  /**
   * Catches Throwable, Errors included, so nothing escapes. The throwable's message, which may be
   * null, becomes the log message.
   */
  public static void runReportingErrors(Action action, Consumer<GliaException> callback) {
    try {
      action.run();
    } catch (Throwable throwable) {
      logAndNotify(callback, throwable, throwable.getMessage());
    }
  }

  /**
   * An uninitialized SDK gives the callback an INVALID_INPUT error without running the action.
   * With a null callback this path does nothing.
   */
  public static void runIfInitialized(Action action, Consumer<GliaException> callback) {
    if (!Glia.isInitialized()) {
      if (callback != null) {
        callback.accept(new GliaException("SDK is not initialized", GliaException.Cause.INVALID_INPUT));
      }
      return;
    }
    runReportingErrors(action, callback);
  }

  /**
   * Same check as runIfInitialized, but the error goes to onResult with null data.
   */
  public static void runIfInitializedWithCallback(Action action, RequestCallback<?> callback) {
    if (!Glia.isInitialized()) {
      if (callback != null) {
        callback.onResult(
            null, new GliaException("SDK is not initialized", GliaException.Cause.INVALID_INPUT));
      }
      return;
    }
    runReportingErrorsToCallback(action, callback);
  }

  public static void runReportingErrorsToCallback(Action action, RequestCallback<?> callback) {
    try {
      action.run();
    } catch (Throwable throwable) {
      logAndNotifyCallback(callback, throwable, throwable.getMessage());
    }
  }

  /**
   * Only logs, so the caller never learns that the action failed.
   */
  public static void runSafely(Action action) {
    try {
      action.run();
    } catch (Throwable throwable) {
      LogDispatcher.error("Glia", "Unexpected error occurred", throwable);
    }
  }

  public static void logAndNotifyCallback(
      RequestCallback<?> callback, Throwable throwable, String message) {
    LogDispatcher.error("Glia", message, throwable);
    notifyCallbackThrowable(callback, throwable);
  }

  public static void notifyCallbackThrowable(RequestCallback<?> callback, Throwable throwable) {
    if (callback == null) {
      return;
    }
    callback.onResult(null, GliaException.from(throwable));
  }

  public static void notifyThrowable(Consumer<GliaException> callback, Throwable throwable) {
    if (callback == null) {
      return;
    }
    callback.accept(GliaException.from(throwable));
  }

  public static void notifyCallbackError(
      RequestCallback<?> callback, GliaException.Cause cause, String message) {
    if (callback == null) {
      return;
    }
    callback.onResult(null, new GliaException(message, cause));
  }

  public static void notifyError(
      Consumer<GliaException> callback, GliaException.Cause cause, String message) {
    if (callback == null) {
      return;
    }
    callback.accept(new GliaException(message, cause));
  }

  public static <T> void notifySuccess(RequestCallback<T> callback, T data) {
    if (callback == null) {
      return;
    }
    callback.onResult(data, null);
  }

  /**
   * For Consumer-style callbacks, a null argument is the completion signal.
   */
  public static void notifyCompleted(Consumer<GliaException> callback) {
    if (callback == null) {
      return;
    }
    callback.accept(null);
  }

  public static void logAndNotify(
      Consumer<GliaException> callback, Throwable throwable, String message) {
    LogDispatcher.error("Glia", message, throwable);
    notifyThrowable(callback, throwable);
  }
}
