/*
 * Passes each completed Task to ActivityExtensionKt.onRatingFlowComplete; both constructors build
 * the same stateless listener, and the int argument goes unused.
 */
package life.league.core.extension;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
  public TaskCompleteListener() {}

  @Override public final void onComplete(Task task) {
    ActivityExtensionKt.onRatingFlowComplete(task);
  }

  public TaskCompleteListener(int ignored) {}
}
