package app.executors;

import com.google.firebase.components.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * A custom executor that limits the parallelism of tasks it executes.
 *
 * <p>Wraps a delegate executor, limiting concurrency of tasks executed on it to specified
 * constraint.
 */
public class SemaphoreExecutor implements Executor {

  public final Executor delegate;
  public final Semaphore semaphore;
  public final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();

  /**
   * Constructs the executor.
   *
   * @param delegate The underlying executor to use.
   * @param maxParallelism The max parallelism that this executor should permit.
   */
  public SemaphoreExecutor(Executor delegate, int maxParallelism) {
    // With zero or fewer permits tryAcquire never succeeds, so no queued task could ever start.
    Preconditions.checkArgument(maxParallelism > 0, "concurrency must be positive.");
    this.delegate = delegate;
    this.semaphore = new Semaphore(maxParallelism, true);
  }

  /** Runs the task on the given executor, then frees its permit. */
  public static void runWrappedOn(SemaphoreExecutor executor, Runnable runnable) {
    executor.runWrapped(runnable);
  }

  public final Runnable wrapRunnable(final Runnable toWrap) {
    return () -> runWrapped(toWrap);
  }

  public final void runWrapped(Runnable runnable) {
    try {
      runnable.run();
    } finally {
      semaphore.release();
      drainQueue();
    }
  }

  // Starts queued tasks while permits are available.
  public final void drainQueue() {
    while (semaphore.tryAcquire()) {
      Runnable polled = taskQueue.poll();
      // Queue is empty, so the permit goes back; keeping it would shrink the allowed parallelism.
      if (polled == null) {
        semaphore.release();
        break;
      }
      delegate.execute(wrapRunnable(polled));
    }
  }

  @Override
  public void execute(Runnable command) {
    // Queued first, so with 2 permits busy a third task waits until one finishes.
    taskQueue.offer(command);
    drainQueue();
  }
}
