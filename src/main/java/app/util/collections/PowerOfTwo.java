package app.util.collections;

/**
 * Table sizes for the hash sets in this package.
 */
final class PowerOfTwo {

    private PowerOfTwo() {
    }

    /**
     * Returns the smallest power of two that is at least value, and 1 for any value below 2.
     */
    static int roundUp(int value) {
        return value <= 1 ? 1 : Integer.highestOneBit(value - 1) << 1;
    }
}
