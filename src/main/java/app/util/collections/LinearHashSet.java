/*
 * A hash set with open addressing and linear probing: each element sits at its mixed hash masked
 * to the table size, or in the next free slot after it. add walks the probe run to reject an equal
 * element, and resize doubles the table once size reaches threshold. remove finds the element, and
 * backShift then closes the gap so lookups still reach every element.
 */
package app.util.collections;

public final class LinearHashSet<T> {
	final float loadFactor;
	int threshold;
	int mask;
	int size;

	T[] table;

	public LinearHashSet() {
		this(16, 0.75f);
	}

	public LinearHashSet(int capacity, float loadFactor) {
		this.loadFactor = loadFactor;
		capacity = PowerOfTwo.roundUp(capacity);
		mask = capacity - 1;
		// For example, 16 slots at 0.75 give a threshold of 12, so the twelfth add doubles the
		// table to 32 with a threshold of 24.
		threshold = (int)(capacity * loadFactor);
		table = (T[])new Object[capacity];
	}

	static int hash(int h) {
		// Golden-ratio multiplicative hash, high bits folded into the low ones
		int x = h * -1640531527;
		return x ^ (x >>> 16);
	}

	public boolean add(T e) {
		T[] table;
		int mask;
		T t;
		int i;

		table = this.table;
		mask = this.mask;
		// e must not be null, because e.hashCode() would throw.
		i = hash(e.hashCode()) & mask;

		if ((t = table[i]) != null) {
			// if equivalent element already exists return false
			if (t.equals(e))
				return false;
			do {
				if (t.equals(e))
					return false;
			} while ((t = table[i = (i + 1) & mask]) != null);
		}
		table[i] = e;
		if (++size >= threshold)
			resize();

		return true;
	}

	/** The elements, in table order, without the empty slots. */
	public Object[] toArray() {
		Object[] elements = new Object[size];
		int n = 0;
		for (T t : table)
			if (t != null)
				elements[n++] = t;
		return elements;
	}

	void resize(){
		T[] localTable;
		T[] newTable;
		int oldCapacity;
		int newCapacity;
		int newMask;

		localTable = this.table;
		oldCapacity = localTable.length;
		newCapacity = oldCapacity << 1;
		newMask = newCapacity - 1;
		newTable = (T[])new Object[newCapacity];

		// Walks the old table down from its last slot, skipping empty ones, until all size
		// elements have been moved.
		for (int i = size; i-- != 0;) {
			while (localTable[--oldCapacity] == null);
			int j = hash(localTable[oldCapacity].hashCode()) & newMask;
			while (newTable[j] != null){
				j = (j + 1) & newMask;
			}
			newTable[j] = localTable[oldCapacity];
		}
		threshold = (int)(newCapacity * loadFactor);
		mask = newMask;
		table = newTable;
	}

	public boolean remove(T e) {
		T[] table;
		int index;
		int mask;
		T t;

		table = this.table;
		mask = this.mask;
		index = hash(e.hashCode());
		index = index & mask;

		if ((t = table[index]) == null)
			return false;

		if(t.equals(e)) {
			backShift(index, table, mask);
			return true;
		}
		do {
			if(t.equals(e)) {
				backShift(index, table, mask);
				return true;
			}
		}
		while((t = table[index = (index + 1) & mask]) != null);
		return false;
	}

	/**
	 * Fills the hole at i from later slots in the run. The element at j may move there only if its
	 * home k lies outside the cyclic range (i, j]; j then becomes the new hole, and an empty slot
	 * ends the run.
	 */
	boolean backShift(int i, T[] table, int mask) {
		size--;
		for (;;) {
			int j = (i + 1) & mask;
			T t;
			while (true) {
				if((t = table[j]) == null){
					table[i] = null;
					return true;
				}

				int k = hash(t.hashCode()) & mask;
				if (i <= j) {
					if (i >= k || k > j)
						break;
				} else {
					if (i >= k && k > j)
						break;
				}
				j = (j + 1) & mask;
			}
			table[i] = t;
			i = j;
		}
	}
}
