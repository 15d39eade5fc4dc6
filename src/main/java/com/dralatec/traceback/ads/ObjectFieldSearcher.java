/*
 * Searches an object graph by reflection for a field whose value an ObjectFieldChecker accepts,
 * and remembers the route to it so that a later search from a root of the same kind can replay
 * that route directly. findAndCache first replays a cached FieldPath2 through searchRoot and
 * searchPath, and drops the entry if replay fails or the checker now rejects the result. It then
 * falls back to the recursive search/searchField walk, which pushes and marks steps in the
 * AdapterContext's store. findStrings runs the same walk in a flagged, collecting mode that keeps
 * going after each match instead of stopping at the first. The cache is a plain HashMap owned by
 * each instance and has no synchronization.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.FieldGetter;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.ObjectField;
import com.dralatec.traceback.ObjectFieldChecker;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObjectFieldSearcher {
    /**
     * Character table shared by every decode call; decode reads length characters starting at
     * offset.
     */
    private static char[] encodedChars = {};
    private static long decodeKey = 2641586982489924260L;

    /**
     * Keyed by the options a SearchConfig derives for a root's class; each value is the route
     * stored in the context of a successful full search.
     */
    private Map<SearchConfig.SearchOptions, FieldPath2> pathCache;
    /**
     * Read once at construction, so later changes to test mode do not affect an existing searcher.
     */
    private boolean loggingEnabled;
    
    public ObjectFieldSearcher() {
        this.pathCache = new HashMap<SearchConfig.SearchOptions, FieldPath2>();
        this.loggingEnabled = DralatecTracebackImpl.getInstance().isTestMode();
    }
    
    /**
     * The followWeakRefs flag becomes the builder's threshold setting, and the search goes through
     * the cache like any other.
     */
    public final <T> ObjectField<T> find(final Object root, final ObjectFieldChecker checker, final FieldGetter getter, final List<String> packagePrefixes, final int depth, final boolean followWeakRefs) {
        return this.findAndCache(root, new SearchConfig.Builder().setThreshold(followWeakRefs).build(checker, getter, packagePrefixes, depth));
    }
    
    public final <T> ObjectField<T> findAndCache(final Object root, final SearchConfig searchConfig) {
        final long startTime = System.currentTimeMillis();
        // Options depend on the root's class, so one config used with roots of different classes
        // can produce separate cache entries.
        final SearchConfig.SearchOptions options = searchConfig.getOptions(root.getClass());
        final FieldPath2 cachedPath = this.pathCache.get(options);
        if (cachedPath != null) {
            final ObjectField<T> cachedField = this.searchRoot(root, cachedPath);
            // A replayed route is accepted only if the checker still approves it, because the
            // value at the end of a cached route may have changed since it was stored.
            if (cachedField != null && passes(searchConfig.getChecker(), cachedField)) {
                this.logFound(cachedField, root, new StringBuilder().append(decode(0, 19, '\u0528').intern()).append(System.currentTimeMillis() - startTime).append(decode(19, 2, '\u37c2').intern()).toString());
                return cachedField;
            }
            this.logMissing(root, decode(21, 9, '\0').intern());
            // The stale route is removed before the full search, so a search that then fails
            // leaves no entry behind.
            this.pathCache.remove(options);
        }
        // A fresh context gives each full search its own visited set and route store.
        final AdapterContext<T> adapterContext = new AdapterContext<T>(searchConfig);
        final ObjectField<T> found = this.search(root, adapterContext, 0, null);
        if (found != null) {
            this.logFound(found, root, new StringBuilder().append(decode(30, 9, '\u43a3').intern()).append(System.currentTimeMillis() - startTime).append(decode(39, 4, '\0').intern()).append(adapterContext.getItems().size()).append(decode(43, 15, '\uce9d').intern()).toString());
            // The store still holds the route to the match because search and searchField return
            // on a hit without popping or unmarking that step.
            this.pathCache.put(options, adapterContext.getStore());
            return found;
        }
        this.logFound(null, root, new StringBuilder().append(decode(58, 13, '\uc492').intern()).append(System.currentTimeMillis() - startTime).append(decode(39, 4, '\0').intern()).append(adapterContext.getItems().size()).append(decode(43, 15, '\uce9d').intern()).toString());
        return null;
    }
    
    private <T> ObjectField<T> searchRoot(final Object root, final FieldPath2 path) {
        try {
            // Segment 0 is a chain of fields followed straight from the root. Any exception here,
            // including one from a path with no segments, is logged and turns into null.
            return this.searchPath(chainFields(root, (List<Field>)path.getSegments().get(0), null), path, 1);
        }
        catch (Exception ex) {
            LogUtils.LogError(decode(71, 19, '\0').intern(), decode(90, 35, '\0').intern(), ex);
            return null;
        }
    }
    
    // Replays a cached path segment by segment, descending into the container reached so far.
    private <T> ObjectField<T> searchPath(final ObjectField field, final FieldPath2 path, final int segmentIndex) {
        if (segmentIndex < path.getSegments().size()) {
            final List segment = path.getSegments().get(segmentIndex);
            final Object value = field.getValue();
            // Replay descends only into collections, never maps, so a route whose step lies in a
            // map fails here and leads to a full search.
            final List iterable = toIterable(value, true, false);
            if (iterable == null) {
                LogUtils.LogError(decode(71, 19, '\0').intern(), decode(125, 37, '\ua1e7').intern() + value.getClass());
                return null;
            }
            for (final Object next : iterable) {
                final ObjectField<T> result;
                try {
                    // Each element becomes the owner for the next segment, with the container step
                    // as its parent.
                    final ObjectField chained = chainFields(next, segment, wrapContainer(value, next, field));
                    if (chained == null) {
                        continue;
                    }
                    result = this.searchPath(chained, path, segmentIndex + 1);
                }
                catch (Exception ex) {
                    // Elements the segment's fields cannot be read from, for example because the
                    // element has another class, are skipped.
                    continue;
                }
                // The first element that chains without an exception decides the outcome, even if
                // its deeper replay returns null; later elements are not tried.
                return result;
            }
            return null;
        }
        return field;
    }
    
    private <T> ObjectField<T> search(final Object target, final AdapterContext<T> adapterContext, final int level, final ObjectField parent) {
        // Stops at the depth limit, on null, or on an object already visited. For example, depth 3
        // scans objects at levels 0, 1 and 2 only.
        if (level != adapterContext.getConfig().getDepth() && target != null && !adapterContext.getItems().contains(target)) {
            // Activities are entered only as the root, never when reached through a field.
            if (level > 0 && target instanceof Activity) {
                return null;
            }
            // The target is marked visited before its fields are scanned, so reference cycles end
            // the recursion.
            adapterContext.getItems().add(target);
            try {
                Field[] fields;
                // A supplied getter replaces the reflective field listing entirely.
                if (adapterContext.getConfig().getGetter() != null) {
                    fields = adapterContext.getConfig().getGetter().get(target);
                }
                else {
                    Class<?> clazz = target.getClass();
                    final int offset = adapterContext.getConfig().getOffset(level);
                    fields = clazz.getDeclaredFields();
                    int steps = 0;
                    // A negative offset, such as the -1 findStrings sets, never equals steps, so
                    // the loop climbs until clazz is null and includes every ancestor's fields.
                    while (clazz != null && steps != offset) {
                        fields = ReflectUtils.concatFields(fields, clazz.getDeclaredFields());
                        clazz = clazz.getSuperclass();
                        ++steps;
                    }
                }
                final FieldPath2 path = adapterContext.getStore();
                for (int length = fields.length, i = 0; i < length; ++i) {
                    final Field field = fields[i];
                    // Needed to read private fields. A failure here is caught below along with any
                    // other Throwable.
                    field.setAccessible(true);
                    // The field is pushed before descending and popped only after a miss, so on a
                    // hit the store ends with the route to the match.
                    path.push(field);
                    final ObjectField<T> found = this.searchField(new ReflectedField(field, target, parent), adapterContext, level);
                    // In flagged mode a hit does not end the scan, so the remaining fields are
                    // still visited.
                    if (found != null && !adapterContext.isFlagged()) {
                        return found;
                    }
                    path.pop(field);
                }
                return null;
            }
            catch (Throwable t) {
                // Any Throwable abandons the rest of this object's fields and returns null for it.
                LogUtils.LogError(decode(71, 19, '\0').intern(), decode(162, 25, '\u12d2').intern(), t);
                return null;
            }
        }
        return null;
    }
    
    private ObjectField searchField(final ObjectField objectField, final AdapterContext adapterContext, final int level) {
        final Object value = objectField.getValue();
        // Values already visited or already collected are skipped, so the same value is not
        // matched twice.
        if (!adapterContext.getItems().contains(value)) {
            if (!adapterContext.getTypedItems().contains(value)) {
                // Matches count only at or beyond the minimum level, and a checker that throws
                // counts as no match.
                if (adapterContext.getConfig().isMinLevelReached(level) && passes(adapterContext.getConfig().getChecker(), objectField)) {
                    if (adapterContext.isFlagged()) {
                        // In collecting mode the value is recorded through addItem, and the caller
                        // keeps scanning because the context is flagged.
                        adapterContext.addItem(value);
                    }
                    return objectField;
                }
                // A weak reference is followed only if it still has a referent, the threshold
                // level is reached, and the referent's class lies in the configured packages.
                if (value instanceof WeakReference && ((WeakReference)value).get() != null && adapterContext.getConfig().isThresholdReached(level)) {
                    final Object referent = ((WeakReference<Object>)value).get();
                    final List<String> packagePrefixes = adapterContext.getConfig().getPackagePrefixes();
                    boolean referentInPackages;
                    // get() is called again here, so the referent may already have been cleared,
                    // and that case is treated as outside the packages.
                    if (referent != null) {
                        referentInPackages = ReflectUtils.isInPackages(referent.getClass(), packagePrefixes);
                    }else{
						referentInPackages = false;
					}
                    if (referentInPackages) {
                        // The referent is searched one level deeper with the weak-reference field
                        // as parent, and its result is returned without trying the container path.
                        return this.search(((WeakReference<Object>)value).get(), adapterContext, level + 1, objectField);
                    }
                }
                final List<String> packagePrefixes = adapterContext.getConfig().getPackagePrefixes();
                boolean valueInPackages;
                if (value != null) {
                    valueInPackages = ReflectUtils.isInPackages(value.getClass(), packagePrefixes);
                }else{
					valueInPackages = false;
				}
                if (valueInPackages) {
                    // Objects in the configured packages are searched one level deeper. Others
                    // fall through to container handling.
                    return this.search(value, adapterContext, level + 1, objectField);
                }
                if (adapterContext.getConfig().shouldSearchSuper() && value != null) {
                    // With super search on, an out-of-package value is marked visited so it is not
                    // examined again elsewhere.
                    adapterContext.getItems().add(value);
                }
                final SearchConfig config = adapterContext.getConfig();
                // Collections are iterated only once the stop level is reached, and maps only once
                // the limit is reached. Elements are checked at the same level, not one deeper.
                final List iterable = toIterable(value, config.isStopLevelReached(level), config.isLimitReached(level));
                final FieldPath2 path = adapterContext.getStore();
                if (iterable != null) {
                    ObjectField found = null;
                    for (final Object next : iterable) {
                        final ObjectField containerField = wrapContainer(value, next, objectField);
                        // mark and unmark record the container step in the route for each element,
                        // and a hit leaves it marked.
                        path.mark();
                        found = this.searchField(containerField, adapterContext, level);
                        if (found != null && !adapterContext.isFlagged()) {
                            return found;
                        }
                        path.unmark();
                    }
                    // In flagged mode this is the last element's result. Otherwise a hit has
                    // already returned, so it is null.
                    return found;
                }
                return null;
            }
        }
        return null;
    }
    
    public final List<String> findStrings(final Object root, final List<String> packagePrefixes, final int depth) {
        final ObjectFieldChecker objectFieldChecker = new ObjectFieldChecker() {
            @Override
            public final boolean check(final ObjectField objectField) {
                return objectField.getValue() instanceof String;
            }
        };
        // No getter is set, and offset -1 makes every level include the fields of all ancestors.
        final SearchConfig config = new SearchConfig.Builder().setStopLevel(true).setLimit(true).setOffset(-1).build(objectFieldChecker, packagePrefixes, depth);
        final AdapterContext<Object> adapterContext = new AdapterContext<Object>(config);
        // Switches the context into collecting mode before the walk starts.
        adapterContext.markFlagged();
        this.search(root, adapterContext, 0, null);
        // The result is a new list copied from the collected items.
        return new ArrayList<String>((Collection) adapterContext.getTypedItems());
    }
    
    /**
     * Exceptions from the checker count as a rejection, so a checker may cast the value without
     * guarding.
     */
    private static boolean passes(final ObjectFieldChecker objectFieldChecker, final ObjectField objectField) {
        try {
            return objectFieldChecker.check(objectField);
        }
        catch (Exception ex) {
            return false;
        }
    }
    
    /**
     * Returns null for values that are not an enabled container. A map yields its values and then
     * its keys, so {a=1} gives [1, a].
     */
    private static List toIterable(final Object value, final boolean includeCollections, final boolean includeMaps) {
        List<Object> list = null;
        if (value instanceof Collection && includeCollections) {
            list = new ArrayList<Object>((Collection<?>)value);
        }
        else if (value instanceof Map && includeMaps) {
            list = new ArrayList<Object>(((Map<?, ?>)value).values());
            list.addAll(((Map<?, ?>)value).keySet());
        }
        return list;
    }
    
    /**
     * Builds a field with no parent, so its chain starts at owner.
     */
    public static <T> ObjectField<T> wrap(final Field field, final Object owner) {
        return new ReflectedField<T>(field, owner, null);
    }
    
    // Follows the given fields from owner, unwrapping weak references, and links each step to its parent.
    private static <T> ObjectField<T> chainFields(Object owner, final List<Field> fields, ObjectField objectField) throws IllegalAccessException {
        for (final Field field : fields) {
            final Object fieldValue;
            // The choice depends on the field's declared type. A null reference throws, and a
            // cleared referent leaves a null owner, so the next read throws; callers catch both.
            if (WeakReference.class.isAssignableFrom(field.getType())) {
                fieldValue = ((WeakReference<?>)field.get(owner)).get();
            }
            else {
                fieldValue = field.get(owner);
            }
            // Each step keeps the owner it was read from and links to the previous step, so the
            // returned field leads back to the first owner.
            objectField = new ReflectedField(field, owner, objectField);
            owner = fieldValue;
        }
        return objectField;
    }
    
    private static <T> ObjectField<T> wrapContainer(final Object container, final Object element, final ObjectField parent) {
        ReflectedField<T> reflectedField = null;
        // Collections are checked before maps, and any other container yields null.
        if (container instanceof Collection) {
            reflectedField = new ReflectedField<T>((Collection)container, element, parent);
            return reflectedField;
        }
        if (container instanceof Map) {
            reflectedField = new ReflectedField<T>((Map)container, element, parent);
        }
        return reflectedField;
    }
    
    /**
     * Writes a debug line only when logging is enabled, adding the found value when there is one.
     */
    private void logFound(final ObjectField objectField, final Object target, final String detail) {
        if (this.loggingEnabled) {
            if (objectField != null) {
                LogUtils.LogDebug(decode(71, 19, '\0').intern(), target + decode(187, 2, '\u0e90').intern() + detail + decode(189, 8, '\0').intern() + objectField.getValue());
            }
            else {
                LogUtils.LogDebug(decode(71, 19, '\0').intern(), target + decode(187, 2, '\u0e90').intern() + detail);
            }
        }
    }
    
    /**
     * Writes an error line, gated by the same flag as logFound.
     */
    private void logMissing(final Object target, final String detail) {
        if (this.loggingEnabled) {
            LogUtils.LogError(decode(71, 19, '\0').intern(), target + decode(187, 2, '\u0e90').intern() + detail);
        }
    }

    // Decodes a slice of the shared character table with a position-dependent xor.
    private static String decode(final int offset, final int length, final char key) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is xored with the key and with its index times decodeKey, and the
            // cast to char keeps only the low 16 bits of the result.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }
}
