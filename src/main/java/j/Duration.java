package j$.time;

import j$.com.android.tools.r8.a_2;

import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigInteger;

/**
 * <p>A {@code Duration} represents a span of time with two fields of type {@code long}-seconds
 * and {@code int}-nanos.
 */
public final class Duration implements Comparable, Serializable {

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = 3078945930695997490L;
    /**
     * Constant for zero.
     */
    public static final Duration c = new Duration(0, 0);
    private final long a;
    private final int b;

    static {
        BigInteger.valueOf(1000000000L);
    }

    private Duration(long seconds, int nanos) {
        this.a = seconds;
        this.b = nanos;
    }

    private static Duration j(long seconds, int nanos) {
        // Zero always maps to the shared constant c; toString relies on that identity.
        return ((seconds | nanos) == 0) ? c : new Duration(seconds, nanos);
    }

    public static Duration ofMillis(long millis) {
        long secs = millis / 1000L;
        int mos = (int) (millis % 1000L);
        // Floors toward negative infinity so the nanos stay non-negative. For -1500 ms this gives
        // secs -2 and 500,000,000 ns.
        if (mos < 0L) {
            mos = (int) (mos + 1000);
            secs--;
        }
        return j(secs, mos * 1000000);
    }

    /**
     * Obtains a {@code Duration} representing a number of standard minutes.
     */
    public static Duration ofMinutes(long minutes) {
        return j(a_2.j(minutes, 60), 0);
    }

    /**
     * Obtains a {@code Duration} representing a number of seconds.
     */
    public static Duration r(long seconds) {
        return j(seconds, 0);
    }

    /**
     * Serialization always goes through the writeReplace object, so direct deserialization is
     * refused.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    /**
     * Obtains a {@code Duration} representing a number of standard seconds
     * and an adjustment in nanoseconds.
     */
    public static Duration u(long seconds, long nanoAdjustment) {
        return j(a_2.d(seconds, a_2.i(nanoAdjustment, 1000000000L)), (int) a_2.h(nanoAdjustment, 1000000000L));
    }

    private Object writeReplace() {
        return new q_2((byte) 1, this);
    }

    @Override
    public final int compareTo(Object o) {
        Duration duration = (Duration) o;
        long otherSeconds = duration.a;
        int cmp = Long.compare(this.a, otherSeconds);

        if (cmp != 0) {
            return cmp;
        }
        // When both nanos are in 0..999,999,999, the difference cannot overflow an int.
        return b - duration.b;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Duration) {
            Duration otherDuration = (Duration) other;
            long otherSeconds = otherDuration.a;
            return this.a == otherSeconds && this.b == otherDuration.b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long seconds = this.a;
        return (51 * b) + ((int) (seconds ^ (seconds >>> 32)));
    }

    /**
     * Gets the number of nanoseconds within the second of the duration.
     */
    public final int l() {
        return b;
    }

    /**
     * Gets the number of seconds in the duration.
     */
    public final long m() {
        return a;
    }

    public long toMillis() {
        long nanoValue = b;
        long secs = this.a;

        // Borrowing one second makes the nanos negative, so the division truncates toward zero.
        // For -1ns (secs -1, nanos 999,999,999) this gives 0, where the unborrowed sum would give
        // -1.
        if (secs < 0L) {
            secs++;
            nanoValue = nanoValue - 1000000000L;
        }

        return a_2.d(a_2.j(secs, 1000), nanoValue / 1000000L);
    }

    /**
     * The string representation describes the length of the duration in hours, minutes,
     * and seconds.
     */
    @Override
    public final String toString() {
        if (this == c) {
            return "PT0S";
        }
        long secs = this.a;
        int nanoValue = this.b;
        long effectiveTotalSecs;
        long hours;
        int minutes;
        int seconds;
        StringBuilder buf;

        if (secs < 0 && nanoValue > 0) {
            effectiveTotalSecs = secs + 1;
        } else {
            effectiveTotalSecs = secs;
        }

        hours = effectiveTotalSecs / 3600;
        minutes = (int) ((effectiveTotalSecs % 3600) / 60);
        seconds = (int) (effectiveTotalSecs % 60);

        buf = new StringBuilder(24);
        buf.append("PT");

        if (hours != 0) {
            buf.append(hours).append('H');
        }
        if (minutes != 0) {
            buf.append(minutes).append('M');
        }
        // Whole hours or minutes with no seconds part end here, as in "PT2H". The length check
        // keeps the zero-second case from printing a bare "PT".
        if (seconds == 0 && nanoValue == 0 && buf.length() > 2) {
            return buf.toString();
        }

        // A negative value above -1s has zero whole seconds, so the sign is written explicitly.
        if (secs < 0 && nanoValue > 0 && seconds == 0) {
            buf.append("-0");
        } else {
            buf.append(seconds);
        }

        if (nanoValue > 0) {
            int pos = buf.length();
            // The leading digit of this value is a placeholder that becomes the decimal point. For
            // 1.25s, "1250000000" is trimmed to "125" and gives "PT1.25S". For -0.5s (secs -1,
            // nanos 500,000,000) it gives 1,500,000,000 and "PT-0.5S".
            buf.append(secs < 0 ? 2000000000L - (long) nanoValue : 1000000000L + (long) nanoValue);

            while (buf.charAt(buf.length() - 1) == '0') {
                buf.setLength(buf.length() - 1);
            }
            buf.setCharAt(pos, '.');
        }

        buf.append('S');
        return buf.toString();
    }

    /**
     * Writes seconds, then nanos; readers must use the same order.
     */
    final void v(DataOutput out) throws IOException {
        out.writeLong(this.a);
        out.writeInt(this.b);
    }
}
