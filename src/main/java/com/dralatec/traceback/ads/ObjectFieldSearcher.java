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
    private static char[] encodedChars = {};
    private static long decodeKey = 2641586982489924260L;

    private Map<SearchConfig.SearchOptions, FieldPath2> pathCache;
    private boolean loggingEnabled;
    
    public ObjectFieldSearcher() {
        this.pathCache = new HashMap<SearchConfig.SearchOptions, FieldPath2>();
        this.loggingEnabled = DralatecTracebackImpl.getInstance().isTestMode();
    }
    
    public final <T> ObjectField<T> find(final Object o, final ObjectFieldChecker objectFieldChecker, final FieldGetter fieldGetter, final List<String> list, final int n, final boolean b) {
        return this.findAndCache(o, new SearchConfig.Builder().setThreshold(b).build(objectFieldChecker, fieldGetter, list, n));
    }
    
    public final <T> ObjectField<T> findAndCache(final Object o, final SearchConfig searchConfig) {
        final long currentTimeMillis = System.currentTimeMillis();
        final SearchConfig.SearchOptions withTargetClass = searchConfig.getOptions(o.getClass());
        final FieldPath2 fieldPath2 = this.pathCache.get(withTargetClass);
        if (fieldPath2 != null) {
            final ObjectField<T> searchRoot = this.searchRoot(o, fieldPath2);
            if (searchRoot != null && passes(searchConfig.getChecker(), searchRoot)) {
                this.logFound(searchRoot, o, new StringBuilder().append(decode(0, 19, '\u0528').intern()).append(System.currentTimeMillis() - currentTimeMillis).append(decode(19, 2, '\u37c2').intern()).toString());
                return searchRoot;
            }
            this.logMissing(o, decode(21, 9, '\0').intern());
            this.pathCache.remove(withTargetClass);
        }
        final AdapterContext<T> adapterContext = new AdapterContext<T>(searchConfig);
        final ObjectField<T> search = this.search(o, adapterContext, 0, null);
        if (search != null) {
            this.logFound(search, o, new StringBuilder().append(decode(30, 9, '\u43a3').intern()).append(System.currentTimeMillis() - currentTimeMillis).append(decode(39, 4, '\0').intern()).append(adapterContext.getItems().size()).append(decode(43, 15, '\uce9d').intern()).toString());
            this.pathCache.put(withTargetClass, adapterContext.getStore());
            return search;
        }
        this.logFound(null, o, new StringBuilder().append(decode(58, 13, '\uc492').intern()).append(System.currentTimeMillis() - currentTimeMillis).append(decode(39, 4, '\0').intern()).append(adapterContext.getItems().size()).append(decode(43, 15, '\uce9d').intern()).toString());
        return null;
    }
    
    private <T> ObjectField<T> searchRoot(final Object o, final FieldPath2 fieldPath2) {
        try {
            return this.searchPath(chainFields(o, (List<Field>)fieldPath2.getSegments().get(0), null), fieldPath2, 1);
        }
        catch (Exception ex) {
            LogUtils.LogError(decode(71, 19, '\0').intern(), decode(90, 35, '\0').intern(), ex);
            return null;
        }
    }
    
    // Replays a cached path segment by segment, descending into the container reached so far.
    private <T> ObjectField<T> searchPath(final ObjectField objectField, final FieldPath2 fieldPath2, final int n) {
        if (n < fieldPath2.getSegments().size()) {
            final List list = fieldPath2.getSegments().get(n);
            final Object value = objectField.getValue();
            final List iterable = toIterable(value, true, false);
            if (iterable == null) {
                LogUtils.LogError(decode(71, 19, '\0').intern(), decode(125, 37, '\ua1e7').intern() + value.getClass());
                return null;
            }
            for (final Object next : iterable) {
                final ObjectField<T> result;
                try {
                    final ObjectField chainFields = chainFields(next, list, wrapContainer(value, next, objectField));
                    if (chainFields == null) {
                        continue;
                    }
                    result = this.searchPath(chainFields, fieldPath2, n + 1);
                }
                catch (Exception ex) {
                    continue;
                }
                return result;
            }
            return null;
        }
        return objectField;
    }
    
    private <T> ObjectField<T> search(final Object o, final AdapterContext<T> adapterContext, final int n, final ObjectField objectField) {
        if (n != adapterContext.getConfig().getDepth() && o != null && !adapterContext.getItems().contains(o)) {
            if (n > 0 && o instanceof Activity) {
                return null;
            }
            adapterContext.getItems().add(o);
            try {
                Field[] array;
                if (adapterContext.getConfig().getGetter() != null) {
                    array = adapterContext.getConfig().getGetter().get(o);
                }
                else {
                    Class<?> clazz = o.getClass();
                    final int offset = adapterContext.getConfig().getOffset(n);
                    array = clazz.getDeclaredFields();
                    int n2 = 0;
                    while (clazz != null && n2 != offset) {
                        array = ReflectUtils.concatFields(array, clazz.getDeclaredFields());
                        clazz = clazz.getSuperclass();
                        ++n2;
                    }
                }
                final FieldPath2 fieldPath2 = adapterContext.getStore();
                for (int length = array.length, i = 0; i < length; ++i) {
                    final Field accessible = array[i];
                    accessible.setAccessible(true);
                    fieldPath2.push(accessible);
                    final ObjectField<T> searchField = this.searchField(new ReflectedField(accessible, o, objectField), adapterContext, n);
                    if (searchField != null && !adapterContext.isFlagged()) {
                        return searchField;
                    }
                    fieldPath2.pop(accessible);
                }
                return null;
            }
            catch (Throwable t) {
                LogUtils.LogError(decode(71, 19, '\0').intern(), decode(162, 25, '\u12d2').intern(), t);
                return null;
            }
        }
        return null;
    }
    
    private ObjectField searchField(final ObjectField objectField, final AdapterContext adapterContext, final int n) {
        final Object value = objectField.getValue();
        if (!adapterContext.getItems().contains(value)) {
            if (!adapterContext.getTypedItems().contains(value)) {
                if (adapterContext.getConfig().isMinLevelReached(n) && passes(adapterContext.getConfig().getChecker(), objectField)) {
                    if (adapterContext.isFlagged()) {
                        adapterContext.addItem(value);
                    }
                    return objectField;
                }
                if (value instanceof WeakReference && ((WeakReference)value).get() != null && adapterContext.getConfig().isThresholdReached(n)) {
                    final Object value2 = ((WeakReference<Object>)value).get();
                    final List<String> fieldNames = adapterContext.getConfig().getPackagePrefixes();
                    boolean b2;
                    if (value2 != null) {
                        b2 = ReflectUtils.isInPackages(value2.getClass(), fieldNames);
                    }else{
						b2 = false;
					}
                    if (b2) {
                        return this.search(((WeakReference<Object>)value).get(), adapterContext, n + 1, objectField);
                    }
                }
                final List<String> fieldNames2 = adapterContext.getConfig().getPackagePrefixes();
                boolean b3;
                if (value != null) {
                    b3 = ReflectUtils.isInPackages(value.getClass(), fieldNames2);
                }else{
					b3 = false;
				}
                if (b3) {
                    return this.search(value, adapterContext, n + 1, objectField);
                }
                if (adapterContext.getConfig().shouldSearchSuper() && value != null) {
                    adapterContext.getItems().add(value);
                }
                final SearchConfig config = adapterContext.getConfig();
                final List iterable = toIterable(value, config.isStopLevelReached(n), config.isLimitReached(n));
                final FieldPath2 fieldPath2 = adapterContext.getStore();
                if (iterable != null) {
                    ObjectField searchField = null;
                    for (final Object next : iterable) {
                        final ObjectField containerField = wrapContainer(value, next, objectField);
                        fieldPath2.mark();
                        searchField = this.searchField(containerField, adapterContext, n);
                        if (searchField != null && !adapterContext.isFlagged()) {
                            return searchField;
                        }
                        fieldPath2.unmark();
                    }
                    return searchField;
                }
                return null;
            }
        }
        return null;
    }
    
    public final List<String> findStrings(final Object o, final List<String> list, final int n) {
        final ObjectFieldChecker objectFieldChecker = new ObjectFieldChecker() {
            @Override
            public final boolean check(final ObjectField objectField) {
                return objectField.getValue() instanceof String;
            }
        };
        final SearchConfig build = new SearchConfig.Builder().setStopLevel(true).setLimit(true).setOffset(-1).build(objectFieldChecker, list, n);
        final AdapterContext<Object> adapterContext = new AdapterContext<Object>(build);
        adapterContext.markFlagged();
        this.search(o, adapterContext, 0, null);
        return new ArrayList<String>((Collection) adapterContext.getTypedItems());
    }
    
    private static boolean passes(final ObjectFieldChecker objectFieldChecker, final ObjectField objectField) {
        try {
            return objectFieldChecker.check(objectField);
        }
        catch (Exception ex) {
            return false;
        }
    }
    
    private static List toIterable(final Object o, final boolean b, final boolean b2) {
        List<Object> list = null;
        if (o instanceof Collection && b) {
            list = new ArrayList<Object>((Collection<?>)o);
        }
        else if (o instanceof Map && b2) {
            list = new ArrayList<Object>(((Map<?, ?>)o).values());
            list.addAll(((Map<?, ?>)o).keySet());
        }
        return list;
    }
    
    public static <T> ObjectField<T> wrap(final Field field, final Object o) {
        return new ReflectedField<T>(field, o, null);
    }
    
    // Follows the given fields from o, unwrapping weak references, and links each step to its parent.
    private static <T> ObjectField<T> chainFields(Object o, final List<Field> list, ObjectField objectField) throws IllegalAccessException {
        for (final Field next : list) {
            final Object fieldValue;
            if (WeakReference.class.isAssignableFrom(next.getType())) {
                fieldValue = ((WeakReference<?>)next.get(o)).get();
            }
            else {
                fieldValue = next.get(o);
            }
            objectField = new ReflectedField(next, o, objectField);
            o = fieldValue;
        }
        return objectField;
    }
    
    private static <T> ObjectField<T> wrapContainer(final Object o, final Object o2, final ObjectField objectField) {
        ReflectedField<T> reflectedField = null;
        if (o instanceof Collection) {
            reflectedField = new ReflectedField<T>((Collection)o, o2, objectField);
            return reflectedField;
        }
        if (o instanceof Map) {
            reflectedField = new ReflectedField<T>((Map)o, o2, objectField);
        }
        return reflectedField;
    }
    
    private void logFound(final ObjectField objectField, final Object o, final String s) {
        if (this.loggingEnabled) {
            if (objectField != null) {
                LogUtils.LogDebug(decode(71, 19, '\0').intern(), o + decode(187, 2, '\u0e90').intern() + s + decode(189, 8, '\0').intern() + objectField.getValue());
            }
            else {
                LogUtils.LogDebug(decode(71, 19, '\0').intern(), o + decode(187, 2, '\u0e90').intern() + s);
            }
        }
    }
    
    private void logMissing(final Object o, final String s) {
        if (this.loggingEnabled) {
            LogUtils.LogError(decode(71, 19, '\0').intern(), o + decode(187, 2, '\u0e90').intern() + s);
        }
    }

    // Decodes a slice of the shared character table with a position-dependent xor.
    private static String decode(final int offset, final int length, final char key) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }
}
