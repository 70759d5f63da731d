package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ProtoCollectionsTest {
    @Test
    public void entryArrayListsFindsAndCopiesItsEntriesAtTheOffset() {
        ImmutableEntryArray<String, Integer> entries = new ImmutableEntryArray<>(new ImmutableMapBuilder(), new Object[]{"a", 1, "b", 2});
        assertEquals(List.of(Map.entry("a", 1), Map.entry("b", 2)), new ArrayList<>(entries));
        assertTrue(entries.contains(Map.entry("b", 2)));
        assertFalse(entries.contains(Map.entry("b", 1)));

        Object[] out = {"x", null, null};
        assertEquals(3, entries.copyIntoArray(out, 1));
        assertEquals(List.of("x", Map.entry("a", 1), Map.entry("b", 2)), List.of(out));
    }
}
