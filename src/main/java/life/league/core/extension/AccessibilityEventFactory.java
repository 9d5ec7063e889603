/*
 * Creates an AccessibilityEvent of the given event type through its constructor.
 */
package life.league.core.extension;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventFactory {
  public static AccessibilityEvent newEvent(int event) {
    return new AccessibilityEvent(event);
  }
}
