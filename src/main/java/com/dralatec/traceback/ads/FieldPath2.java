package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The path of fields that an object-graph search has followed: one segment from the root, and
 * a new segment for each container element it went into. A found path is kept, and replayed by
 * ObjectFieldSearcher on the next search from an object of the same class.
 */
final class FieldPath2 {

    private final List<List<Field>> segments = new ArrayList<>();

    FieldPath2() {
        segments.add(new ArrayList<Field>());
    }

    final List<List<Field>> getSegments() {
        return segments;
    }

    /** Going into a field. */
    final void push(Field field) {
        segments.get(segments.size() - 1).add(field);
    }

    /** Coming back out of a field. */
    final void pop(Field field) {
        List<Field> last = segments.get(segments.size() - 1);
        if (!last.isEmpty() && last.get(last.size() - 1).equals(field)) {
            last.remove(last.size() - 1);
        }
    }

    /** Going into an element of a container. */
    final void mark() {
        segments.add(new ArrayList<Field>());
    }

    /** Coming back out of an element of a container. */
    final void unmark() {
        if (segments.size() > 1) {
            segments.remove(segments.size() - 1);
        }
    }
}
