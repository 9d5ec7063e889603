/*
 * Times wall-clock milliseconds from start to stop; stop and elapsed both yield 0 while not
 * started, and calling start again restarts timing.
 */
package life.league.observability;

/**
 * Used to time application performance code.
 */
public final class Stopwatch {
    private boolean isStarted;
    private long startTime;

    public final long start() {
        isStarted = true;
        startTime = System.currentTimeMillis();
        return 0;
    }

    public final long stop() {
        // Example: started at 1000 ms and stopped at 1250 ms yields 250, and a second stop yields
        // 0.
        long elapsed = (!isStarted) ? 0 : System.currentTimeMillis() - this.startTime;
        isStarted = false;
        return elapsed;
    }

    public final long elapsed() {
        return (!isStarted) ? 0 : System.currentTimeMillis() - this.startTime;
    }
}
