/*
 * Computes retry delays that grow exponentially with the retry count, are moved up or down by a
 * random share of up to jitter, and are capped at maxDelay.
 */
package com.glia;

import java.util.Random;

public class BackoffCalculator {

  public static final BackoffCalculator DEFAULT = new BackoffCalculator(new Random(), 1000, 2, 0.5, 30 * 1000);
  private final Random random;
  private final double base;
  private final double multiplier;
  private final double jitter;
  private final double maxDelay;

  public BackoffCalculator(Random random, double base, double multiplier, double jitter, double maxDelay) {
    this.random = random;
    this.base = base;
    this.multiplier = multiplier;
    this.jitter = jitter;
    this.maxDelay = maxDelay;
  }

  public long nextDelay(long currentRetries) {
    double value = base * Math.pow(multiplier, currentRetries);
    double rand = random.nextDouble();
    // Example with DEFAULT: retry 2 gives 1000 * 2^2 = 4000; rand 0.34 gives a deviation of
    // floor(0.34 * 0.5 * 4000) = 680, and (int)(3.4) = 3 is odd, so the delay is 4680.
    double deviation = Math.floor(rand * jitter * value);
    // The same random value decides whether the deviation shortens or lengthens the delay
    value = ((int)(rand * 10) % 2 == 0) ? value - deviation : value + deviation;
    // The cap applies after jitter, so a shortened delay can fall below maxDelay even when the
    // unjittered value is above it.
    return Math.round(Math.min(value, maxDelay));
  }
}
