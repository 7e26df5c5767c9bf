/*
 * Builds increasing 64-bit IDs from the clock time, the data-center and worker numbers and a
 * per-millisecond counter. next is synchronized, so lastTimestamp and sequence are read and
 * updated by one caller at a time, and waitNextMillis is called from it when a millisecond's
 * counter runs out.
 */
package unnamed;

import com.bramenia.android.frog.utils.FrogDebugLogger;

/**
 * Snowflake 风格的 ID 生成器，生成的 long 值由以下部分组成：
 * <p>
 * 1. 时间戳，左移 22 位；
 * <p>
 * 2. dataCenterId，5 位，取值 0 ~ 31；
 * <p>
 * 3. workerId，5 位，取值 0 ~ 31；
 * <p>
 * 4. sequence（序列号），12 位，同一毫秒内产生多个 ID 时递增区分。
 */
public final class SnowflakeIdGenerator implements LongSource {
    public final Clock clock;
    public final long workerId;
    public final long dataCenterId;
    public long lastTimestamp;
    public long sequence;

    public SnowflakeIdGenerator(Clock clock, long workerId, long dataCenterId, int defaultsMask) {

        // Each set bit in defaultsMask swaps an argument for its default: bit 1 uses
        // Clocks.DEFAULT, bit 2 sets workerId to 0, bit 4 sets dataCenterId to 0; mask 6 keeps the
        // given clock and zeros both IDs.
        clock = (defaultsMask & 1) != 0 ? Clocks.DEFAULT : clock;
        workerId = (defaultsMask & 2) != 0 ? 0L : workerId;
        dataCenterId = (defaultsMask & 4) != 0 ? 0L : dataCenterId;

        this.clock = clock;
        this.workerId = workerId;
        this.dataCenterId = dataCenterId;
        // -1 makes the first next call normally take the new-millisecond branch, starting sequence
        // at 0.
        this.lastTimestamp = -1L;

        // [0 - 31]
        if (workerId < 0 || workerId > 31L) {
            throw new IllegalArgumentException("The value of workerId is out of range!");
        }
        // [0 - 31]
        if (dataCenterId < 0 || dataCenterId > 31L) {
            throw new IllegalArgumentException("The value of dataCenterId is out of range!");
        }
    }

    public final long waitNextMillis(long begin) {
        long timestamp = this.clock.now();
        // If the clock is still behind, that earlier time is returned at once without spinning,
        // and next stores it as lastTimestamp.
        if (timestamp < begin) {
            FrogDebugLogger.INSTANCE.warning("Snowflake: clock time is still behind last records when sequence saturated, reset it. last: " + begin + ", current: " + timestamp, null);
            return timestamp;
        }
        // Otherwise busy-waits until the clock moves past begin.
        while (timestamp <= begin) {
            timestamp = this.clock.now();
        }
        return timestamp;
    }

    @Override
    public synchronized long next() {
        long current = this.clock.now();
        // A backward clock jump is absorbed by reusing lastTimestamp, so IDs stay on the later
        // time and the sequence keeps counting.
        if (current < this.lastTimestamp) {
            FrogDebugLogger.INSTANCE.warning("Snowflake: clock time leap backward. last: " + this.lastTimestamp + ", current: " + current, null);
            current = this.lastTimestamp;
        }
        if (this.lastTimestamp == current) {
            // Masking with 4095 wraps the 12-bit counter: 0 through 4095 gives 4096 IDs, and the
            // next wrap to 0 means the millisecond is used up, so it waits for a later one.
            this.sequence = (this.sequence + 1) & 4095L;
            if (this.sequence == 0L) {
                current = this.waitNextMillis(this.lastTimestamp);
            }
        } else {
            this.sequence = 0L;
        }
        this.lastTimestamp = current;
        long deltaMs = current << 22;
        // Example: time 1, dataCenterId 3, workerId 2, sequence 5 give 4194304 + 393216 + 8192 + 5
        // = 4595717.
        return (this.dataCenterId << 17) | deltaMs | (this.workerId << 12) | this.sequence;
    }
}
