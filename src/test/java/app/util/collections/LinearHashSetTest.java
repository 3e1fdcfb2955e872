package app.util.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Add, remove and toArray, across resizes and removals inside probe clusters. */
public class LinearHashSetTest {

    @Test
    public void addRemoveToArray() {
        LinearHashSet<Integer> set = new LinearHashSet<>();
        assertTrue(set.add(7));
        assertFalse(set.add(7));
        assertArrayEquals(new Object[]{7}, set.toArray());

        Set<Integer> expected = new HashSet<>(Arrays.asList(7));
        for (int i = 0; i < 100; i++) {
            set.add(i * 16);
            expected.add(i * 16);
        }
        for (int i = 0; i < 100; i += 3) {
            assertTrue(set.remove(i * 16));
            expected.remove(i * 16);
        }
        assertFalse(set.remove(5));
        assertEquals(expected.size(), set.toArray().length);
        assertEquals(expected, new HashSet<>(Arrays.asList(set.toArray())));
        // What is left is still found (a second add refuses it); what was removed can be added again.
        for (int i = 0; i < 100; i++) {
            assertEquals(!expected.contains(i * 16), set.add(i * 16));
        }
    }
}
