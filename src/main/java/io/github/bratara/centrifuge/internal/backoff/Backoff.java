package io.github.bratara.centrifuge.internal.backoff;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Backoff {
    /**
     * Defaults: start at 100 ms, grow fourfold per attempt, cap at 20000 ms, no jitter.
     */
    private long ms = 100L;
    private long max = 20000L;
    private int factor = 4;
    private double jitter;
    private int attempts;


    /**
     * Return the backoff duration.
     */
    public long duration() {
        BigInteger f = BigInteger.valueOf(ms);
        // Post-increment makes the first call use factor^0, so ms=100, factor=4 gives 100, 400,
        // 1600, 6400, then 25600 capped to 20000. BigInteger keeps large powers from overflowing.
        f = f.multiply(BigInteger.valueOf(factor).pow(attempts++));
        if (jitter != 0) {
            double rand = Math.random();
            BigDecimal bigRand = BigDecimal.valueOf(rand);
            // Truncated toward zero. With jitter 0.1, f=400 and rand 0.35, the deviation is 14.
            BigInteger deviation = bigRand.multiply(BigDecimal.valueOf(jitter))
                    .multiply(new BigDecimal(f))
                    .toBigInteger();

            // The first decimal digit of the same rand picks the sign: even subtracts, odd adds.
            // So rand 0.35 gives 414.
            if (((int) Math.floor(rand * 10) & 1) == 0) {
                f = f.subtract(deviation);
            } else {
                f = f.add(deviation);
            }
        }

        // The cap is applied after jitter, so the result never exceeds max. This also keeps
        // longValue in range.
        return f.min(BigInteger.valueOf(max)).longValue();
    }

    /**
     * Return the current attempt number.
     *
     * @return current attempt number
     */
    public int getAttempts() {
        return attempts;
    }

    /**
     * Reset the attempt number back to zero.
     */
    public void reset() {
        // Only the attempt count is cleared, so the next duration() starts again from ms.
        attempts = 0;
    }

    /**
     * Set the backoff factor.
     *
     * @param val factor value
     * @return current backoff instance
     */
    public Backoff setFactor(int val) {
        factor = val;
        return this;
    }

    /**
     * Sets the jitter param, hint this should be a small value, eg "0.1", but can be higher.
     *
     * @param val jitter value
     * @return current backoff instance
     */
    public Backoff setJitter(double val) {
        jitter = val;
        return this;
    }

    /**
     * Set the maximum delay.
     *
     * @param val maximum delay in milliseconds
     * @return current backoff instance
     */
    public Backoff setMax(long val) {
        max = val;
        return this;
    }

    /**
     * Set the minimum delay.
     *
     * @param val minimum delay in milliseconds
     * @return current backoff instance
     */
    public Backoff setMin(long val) {
        ms = val;
        return this;
    }
}
