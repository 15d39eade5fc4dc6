/*
 * Resolves classes, constructors and methods by reflection from a runtime list of argument values,
 * creates instances, joins Field and Method arrays, and tests whether a class falls under given
 * package prefixes. findMethod and instantiate filter candidates by name and arity, then call
 * argumentsMatch, which checks each value with isArgumentCompatible, so boxed numbers can fit
 * wider primitive parameters. Resolved methods are kept in the shared methodCache under a
 * MethodKey of declaring class, name and argument classes. Most methods also advance two static
 * counters whose parity selects the branch taken, and log text comes from decrypt.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every public method is static and works on raw Class, Constructor and List types, which is why
 * raw-type warnings are suppressed for the class.
 */
@SuppressWarnings("rawtypes")
public class ReflectUtils {
    /**
     * The three values below are mixed into every decoded character by decrypt; initFields assigns
     * them during class initialization.
     */
    private static long decryptLongKey;
    private static char decryptCharKey;
    private static int decryptIntKey;
    // Counters that drive the branch conditions; the branches guarded by an odd/even test that
    // would crash are never taken while opaqueState stays even and opaqueStep stays odd.
    private static int opaqueState;
    private static int opaqueStep;
    /**
     * Resolved methods keyed by declaring class, method name and argument classes; a
     * ConcurrentHashMap, so findMethod can get and put from several threads without its own
     * locking. Entries are never removed.
     */
    private static Map<MethodKey, Method> methodCache;

    static {
        // The counters are seeded before any other static code runs, so the even-state and
        // odd-step parity holds from the start.
        ReflectUtils.opaqueState = 0;
        ReflectUtils.opaqueStep = 1;
        ReflectUtils.initFields();
        ReflectUtils.methodCache = new ConcurrentHashMap<MethodKey, Method>();
        // (1 + 125) % 128 gives 126, an even value, so the parity still holds once initialization
        // ends.
        ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 125) % 128;
    }

    public ReflectUtils() {
        super();
    }

    /**
     * Looks the name up with Class.forName, which uses the class loader of this class and
     * initializes the class it finds. A ClassNotFoundException becomes a null result, optionally
     * logged; other linkage or initialization errors are not caught and reach the caller.
     */
    public static Class loadClass(String className, boolean logErrors) {
        ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 25) % 128;
        Class loaded;
        try {
            loaded = Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            if(logErrors) {
                // The message joins two decrypted fragments around the requested class name, and
                // the exception itself goes to LogHelper with it.
                LogHelper.logError(ReflectUtils.decrypt("", '\u544e', -2016501524, "", "\0\0\0\0").intern(), ReflectUtils.decrypt("", '\uc8d9', 0, "", "\0\0\0\0").intern() + className + ReflectUtils.decrypt("", '\0', 0, "", "\0\0\0\0").intern(), e);
                ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 69) % 128;
            }

            loaded = null;
        }

        return loaded;
    }

    /**
     * Selects the public constructor whose declared parameter types equal parameterTypes exactly,
     * then passes args in list order; reflection unboxes wrapper values for primitive parameters.
     * NoSuchMethodException, failures inside the constructor and access errors all propagate as
     * checked exceptions.
     */
    public static Object newInstanceWithTypes(Class type, List<Object> args, Class... parameterTypes) throws Exception {
        ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 41) % 128;
        Object instance = type.getConstructor(parameterTypes).newInstance(args.toArray());
        ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 27) % 128;
        return instance;
    }

    /**
     * Unlike newInstanceWithTypes, infers the constructor from the runtime values: the first
     * public constructor, in the order getConstructors returns them, with the same arity whose
     * parameters pass argumentsMatch wins. If no constructor fits, match stays null and the final
     * call throws NullPointerException.
     */
    public static Object instantiate(Class type, List<Object> args) throws Exception {
        Constructor[] constructors = type.getConstructors();
        Constructor match = null;
        for(int index = 0; index < constructors.length; index++) {
            Constructor constructor = constructors[index];
            // The arity test comes first because argumentsMatch reads args by parameter index and
            // would run past the end of a shorter list.
            if(constructor.getParameterTypes().length == args.size()) {
                ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 95) % 128;
                if(ReflectUtils.argumentsMatch(constructor.getParameterTypes(), args)) {
                    int step = ReflectUtils.opaqueStep + 67;
                    ReflectUtils.opaqueState = step % 128;
                    if(step % 2 != 0) {
                        int crash = 83 / 0;
                    }

                    match = constructor;
                    break;
                }
            }

            ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 125) % 128;
        }

        // Arguments go in list order; a boxed Short passed to an int parameter is unboxed and
        // widened by reflection, matching what isArgumentCompatible accepted.
        return match.newInstance(args.toArray());
    }

    /**
     * Resolves a public method for the given values: the key uses the argument classes from
     * toClassList, a cache hit is rechecked against the actual values, and a miss or a hit that no
     * longer fits falls through to a fresh search. Returns null when nothing fits.
     */
    public static Method findMethod(Object target, String name, List<Object> args) {
        MethodKey key = new MethodKey(target, name, ReflectUtils.toClassList(args));
        Method method = ReflectUtils.methodCache.get(key);
        if(method != null) {
            ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 15) % 128;
            // The recheck matters because a null argument is keyed as Object: a method found
            // earlier for a null argument, say with a String parameter, shares its key with a call
            // passing a plain Object, which a String parameter cannot take.
            if(ReflectUtils.argumentsMatch(method.getParameterTypes(), args)) {
                ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 13) % 128;
                return method;
            }

            // A hit that no longer fits is logged with the key's toString; if the fresh search
            // below finds a method, it is put under the same key and replaces the old entry.
            LogHelper.logError(ReflectUtils.decrypt("", '\u544e', -2016501524, "", "\0\0\0\0").intern(), ReflectUtils.decrypt("", '\ua98a', 0, "", "\0\0\0\0").intern() + key, null);
        }

        // A Class target means a static call on that class: its public static methods are searched
        // first, and if none fits, the instance methods of java.lang.Class itself, so a name like
        // getName called on the Class object still resolves.
        if((target instanceof Class)) {
            method = ReflectUtils.searchMethod(((Class)target), name, args, true);
            if(method == null) {
                int step = ReflectUtils.opaqueStep + 107;
                ReflectUtils.opaqueState = step % 128;
                method = ReflectUtils.findMethodOn(Class.class, name, args);
                if(step % 2 != 0) {
                    int crash = 91 / 0;
                }
            }
        }
        else {
            // Any other target is searched through its runtime class, among instance methods only,
            // given the parity the counters keep.
            method = ReflectUtils.findMethodOn(target, name, args);
        }

        // Only successful lookups are stored, so names that never resolve are searched again on
        // every call.
        if(method != null) {
            ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 41) % 128;
            ReflectUtils.methodCache.put(key, method);
        }

        return method;
    }

    /**
     * Maps each value to its runtime class, not to any declared type, so an Integer argument keys
     * as Integer even when it is meant for an int or Number parameter.
     */
    private static List<Class> toClassList(List<Object> args) {
        List<Class> types = new ArrayList<>();
        Iterator<Object> iterator = args.iterator();
        while(iterator.hasNext()) {
            Object arg = iterator.next();
            // A null has no class, so Object stands in; this keeps the list the same length as
            // args and the cache key well defined.
            if(arg == null) {
                types.add(Object.class);
                continue;
            }

            int step = ReflectUtils.opaqueState + 123;
            ReflectUtils.opaqueStep = step % 128;
            types.add(arg.getClass());
            if(step % 2 == 0) {
                int crash = ((Object[]) null).length;
            }

            ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 31) % 128;
        }

        return types;
    }

    /**
     * The step computed from an odd opaqueStep plus 47 is always even, so the branch taken passes
     * false and only instance methods of the target's runtime class are considered.
     */
    private static Method findMethodOn(Object target, String name, List<Object> args) {
        int step = ReflectUtils.opaqueStep + 47;
        ReflectUtils.opaqueState = step % 128;
        if(step % 2 != 0) {
            return ReflectUtils.searchMethod(target.getClass(), name, args, true);
        }

        return ReflectUtils.searchMethod(target.getClass(), name, args, false);
    }

    /**
     * Scans public methods, inherited ones included, in the order getMethods returns them and
     * returns the first whose name, arity, static flag and argument compatibility all fit. With
     * overloads foo(int) and foo(long) and an Integer argument, both fit, so the one listed first
     * wins; null means no candidate fit.
     */
    private static Method searchMethod(Class type, String name, List<Object> args, boolean isStatic) {
        Method[] methods = type.getMethods();
        int length = methods.length;
        int index = 0;
        while(index < length) {
            Method method = methods[index];
            if(method.getName().equals(name)) {
                ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 47) % 128;
                if(method.getParameterTypes().length == args.size()) {
                    // The static flag must match exactly, so an instance method is never returned
                    // for a static lookup and the reverse.
                    if(Modifier.isStatic(method.getModifiers()) == isStatic) {
                        int step = ReflectUtils.opaqueState + 41;
                        ReflectUtils.opaqueStep = step % 128;
                        boolean matches = ReflectUtils.argumentsMatch(method.getParameterTypes(), args);
                        if(step % 2 == 0) {
                            ((ReflectUtils) null).superHashCode();
                        }

                        if(matches) {
                            return method;
                        }
                    }
                }
            }

            ++index;
            ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 115) % 128;
        }

        return null;
    }

    /**
     * Checks each value against the parameter at the same index and stops at the first misfit. It
     * reads args only up to parameterTypes.length, so callers compare the arity first; extra
     * values would be ignored here.
     */
    private static boolean argumentsMatch(Class[] parameterTypes, List<Object> args) {
        ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 89) % 128;
        int index = 0;
        while(index < parameterTypes.length) {
            int step = ReflectUtils.opaqueStep + 69;
            ReflectUtils.opaqueState = step % 128;
            Object arg = args.get(index);
            if(step % 2 != 0) {
                int crash = 21 / 0;
            }

            if(arg == null) {
                // a null argument only fits a reference parameter
                if(!Object.class.isAssignableFrom(parameterTypes[index])) {
                    return false;
                }
            }
            else {
                ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 93) % 128;
                if(!ReflectUtils.isArgumentCompatible(parameterTypes[index], arg)) {
                    return false;
                }
            }

            ++index;
        }

        return true;
    }

    /**
     * Accepts Java widening for boxed numbers: each primitive parameter is tested against the
     * argument's runtime class and the wrappers of itself and each narrower type along byte,
     * short, int, long, float, double, while boolean takes only its own wrapper and no rule names
     * char. For example an Integer value for a double parameter fails every byte, short, int, long
     * and float rule and passes the Double.TYPE and Integer test further down.
     */
    private static boolean isArgumentCompatible(Class parameterType, Object arg) {
        ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 123) % 128;
        Class argClass = arg.getClass();
        // For a primitive type, isAssignableFrom is true only for that same primitive, so the
        // Byte.TYPE test means the parameter is exactly byte.
        if((parameterType.isAssignableFrom(Byte.TYPE)) && (argClass.isAssignableFrom(Byte.class))) {
            return true;
        }

        if(parameterType.isAssignableFrom(Short.TYPE)) {
            ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 99) % 128;
            if((argClass.isAssignableFrom(Short.class))) {
                return true;
            }
        }

        if((parameterType.isAssignableFrom(Short.TYPE)) && (argClass.isAssignableFrom(Byte.class))) {
            return true;
        }

        if(parameterType.isAssignableFrom(Integer.TYPE)) {
            int step = ReflectUtils.opaqueState + 93;
            ReflectUtils.opaqueStep = step % 128;
            boolean matches = argClass.isAssignableFrom(Integer.class);
            if(step % 2 == 0) {
                int crash = 45 / 0;
            }

            if(matches) {
                return true;
            }
        }

        if((parameterType.isAssignableFrom(Integer.TYPE)) && (argClass.isAssignableFrom(Short.class))) {
            return true;
        }

        if(parameterType.isAssignableFrom(Integer.TYPE)) {
            int step = ReflectUtils.opaqueStep + 109;
            ReflectUtils.opaqueState = step % 128;
            boolean matches = argClass.isAssignableFrom(Byte.class);
            if(step % 2 != 0) {
                ((ReflectUtils) null).superHashCode();
            }

            if(matches) {
                return true;
            }
        }

        if((parameterType.isAssignableFrom(Long.TYPE)) && (argClass.isAssignableFrom(Long.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Long.TYPE)) && (argClass.isAssignableFrom(Integer.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Long.TYPE)) && (argClass.isAssignableFrom(Short.class))) {
            return true;
        }

        if(parameterType.isAssignableFrom(Long.TYPE)) {
            ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 123) % 128;
            if(argClass.isAssignableFrom(Byte.class)) {
                return true;
            }
        }

        if((parameterType.isAssignableFrom(Float.TYPE)) && (argClass.isAssignableFrom(Float.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Float.TYPE)) && (argClass.isAssignableFrom(Long.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Float.TYPE)) && (argClass.isAssignableFrom(Integer.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Float.TYPE)) && (argClass.isAssignableFrom(Short.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Float.TYPE)) && (argClass.isAssignableFrom(Byte.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Double.TYPE)) && (argClass.isAssignableFrom(Double.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Double.TYPE)) && (argClass.isAssignableFrom(Float.class))) {
            return true;
        }

        if(parameterType.isAssignableFrom(Double.TYPE)) {
            int step = ReflectUtils.opaqueStep + 117;
            ReflectUtils.opaqueState = step % 128;
            boolean matches = argClass.isAssignableFrom(Long.class);
            if(step % 2 != 0) {
                ((ReflectUtils) null).superHashCode();
            }

            if(matches) {
                return true;
            }
        }

        if((parameterType.isAssignableFrom(Double.TYPE)) && (argClass.isAssignableFrom(Integer.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Double.TYPE)) && (argClass.isAssignableFrom(Short.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Double.TYPE)) && (argClass.isAssignableFrom(Byte.class))) {
            return true;
        }

        if((parameterType.isAssignableFrom(Boolean.TYPE)) && (argClass.isAssignableFrom(Boolean.class))) {
            return true;
        }

        // Reaching here, the remaining case is ordinary assignability, where a String value fits a
        // CharSequence parameter. A primitive parameter is never assignable from a wrapper class,
        // so an unmatched primitive, char included, ends in false.
        if(parameterType != null) {
            int step = ReflectUtils.opaqueState + 31;
            ReflectUtils.opaqueStep = step % 128;
            boolean matches = parameterType.isAssignableFrom(argClass);
            if(step % 2 == 0) {
                int crash = ((Object[]) null).length;
            }

            if(matches) {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks a public method up by exact declared parameter types rather than by values, with no
     * static or instance distinction. For a Class target it tries that class and then
     * java.lang.Class; a NoSuchMethodException from the last attempt is logged with the name and
     * target and turns into null.
     */
    public static Method getMethodBySignature(Object target, String name, List<Class> parameterTypes) {
        int step = ReflectUtils.opaqueState + 97;
        ReflectUtils.opaqueStep = step % 128;
        Class[] types = new Class[parameterTypes.size()];
        // The step is odd under the counters' parity, so copying begins at index 0 and fills every
        // slot of types.
        int index = step % 2 == 0 ? 1 : 0;
        while(index < parameterTypes.size()) {
            ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 35) % 128;
            types[index] = parameterTypes.get(index);
            ++index;
        }

        try {
            if(!(target instanceof Class)) {
                return target.getClass().getMethod(name, types);
            }

            ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 117) % 128;
            try {
                return ((Class)target).getMethod(name, types);
            }
            catch(NoSuchMethodException e) {
                // A miss here propagates to the outer catch, so both lookups failing still ends in
                // the log entry and a null result.
                return Class.class.getMethod(name, types);
            }
        }
        catch(NoSuchMethodException e) {
            LogHelper.logError(ReflectUtils.decrypt("", '\u544e', -2016501524, "", "\0\0\0\0").intern(), ReflectUtils.decrypt("", '\u5816', 0, "", "\0\0\0\0").intern() + name + ReflectUtils.decrypt("", '\u4048', 565059153, "", "\0\0\0\0").intern() + target, e);
        }

        return null;
    }

    /**
     * Returns a new array holding first's fields followed by second's, the same Field objects.
     * With lengths 2 and 3 the result has 5 slots and second starts at index 2. Neither array may
     * be null; empty arrays are fine.
     */
    public static Field[] concatFields(Field[] first, Field[] second) {
        ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 13) % 128;
        int firstLength = first.length;
        int secondLength = second.length;
        Field[] combined = new Field[firstLength + secondLength];
        System.arraycopy(first, 0, combined, 0, firstLength);
        System.arraycopy(second, 0, combined, firstLength, secondLength);
        ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 9) % 128;
        return combined;
    }

    /**
     * Same layout as concatFields for Method arrays: first's entries at 0 to first.length - 1,
     * then second's.
     */
    public static Method[] concatMethods(Method[] first, Method[] second) {
        ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 115) % 128;
        int firstLength = first.length;
        int secondLength = second.length;
        Method[] combined = new Method[firstLength + secondLength];
        System.arraycopy(first, 0, combined, 0, firstLength);
        System.arraycopy(second, 0, combined, firstLength, secondLength);
        ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 57) % 128;
        return combined;
    }

    /**
     * Answers whether type belongs to the listed packages. A null type is never inside; a null or
     * empty list means no filter, so every class passes. Each prefix is a plain string prefix of
     * the fully qualified name, so com.foo also accepts com.foobar.Widget. When no prefix matches,
     * a class in the same package as ReflectUtils, or in the default package alongside it, still
     * counts as inside, unless the name check on this class returns false first.
     */
    public static boolean isInPackages(Class type, List<String> prefixes) {
        if(type == null) {
            return false;
        }

        ReflectUtils.opaqueStep = (ReflectUtils.opaqueState + 33) % 128;
        if(prefixes == null) {
            return true;
        }

        int step = ReflectUtils.opaqueState + 121;
        ReflectUtils.opaqueStep = step % 128;
        boolean empty = prefixes.isEmpty();
        if(step % 2 == 0) {
            int crash = 21 / 0;
        }

        if(empty) {
            return true;
        }

        Iterator<String> iterator = prefixes.iterator();
        while(iterator.hasNext()) {
            ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 91) % 128;
            String prefix = iterator.next();
            if(prefix.equals("")) {
                // an empty prefix stands for the default package
                int innerStep = ReflectUtils.opaqueStep + 61;
                ReflectUtils.opaqueState = innerStep % 128;
                Package typePackage = type.getPackage();
                if(innerStep % 2 != 0) {
                    int crash = ((Object[]) null).length;
                }

                if(typePackage == null) {
                    return true;
                }

                if(type.getPackage().getName().equals("")) {
                    return true;
                }
            }

            // The empty-prefix guard is needed because every name starts with the empty string;
            // without it an empty prefix would accept every class.
            if(!prefix.equals("") && type.getName().startsWith(prefix)) {
                return true;
            }
        }

        // Compares this class's own name with a decrypted prefix; when it matches, the
        // same-package fallback below is skipped and the answer is false.
        if(ReflectUtils.class.getName().startsWith(ReflectUtils.decrypt("", '\0', 0, "", "\0\0\0\0").intern())) {
            return false;
        }

        if(ReflectUtils.class.getPackage() == null) {
            ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 39) % 128;
            if(type.getPackage() == null) {
                return true;
            }
        }

        if(ReflectUtils.class.getPackage() != null && ReflectUtils.class.getPackage().equals(type.getPackage())) {
            return true;
        }

        return false;
    }

    /**
     * Turns encoded into a string of the same length, working on copies: keyMask is XORed into the
     * first key char and keyOffset, cut to a char, is added to the third state char. The innerStep
     * computed from an odd opaqueStep is even, so the second per-character path below is the one
     * used.
     */
    private static String decrypt(String encoded, char keyMask, int keyOffset, String key, String state) {
        int step = ReflectUtils.opaqueState + 61;
        ReflectUtils.opaqueStep = step % 128;
        if(step % 2 == 0) {
            int crash = ((Object[]) null).length;
        }

        char[] stateChars = state == null ? null : state.toCharArray();
        char[] keyChars = key == null ? null : key.toCharArray();
        char[] encodedChars;
        if(encoded != null) {
            ReflectUtils.opaqueState = (ReflectUtils.opaqueStep + 89) % 128;
            encodedChars = encoded.toCharArray();
        }
        else {
            encodedChars = null;
        }

        char[] workKey = keyChars.clone();
        char[] workState = stateChars.clone();
        workKey[0] ^= keyMask;
        workState[2] += (char) keyOffset;
        int length = encodedChars.length;
        char[] decoded = new char[length];
        int index = 0;
        while(index < length) {
            int innerStep = ReflectUtils.opaqueStep + 115;
            ReflectUtils.opaqueState = innerStep % 128;
            if(innerStep % 2 != 0) {
                ArrayScrambler.scramble(workKey, workState, index);
                decoded[index] = (char) ((encodedChars[index] ^ workKey[(index - 4) * 3]) % ReflectUtils.decryptLongKey % ReflectUtils.decryptIntKey - ReflectUtils.decryptCharKey);
                index += 110;
                continue;
            }

            // ArrayScrambler.scramble updates both work arrays for this index before the key char
            // is read, so each position sees a different key state.
            ArrayScrambler.scramble(workKey, workState, index);
            // The input char is XORed with workKey[(index + 3) % 4] and the three static keys;
            // index 0 reads key char 3, index 1 reads char 0, index 5 reads char 0 again.
            decoded[index] = (char) (encodedChars[index] ^ workKey[(index + 3) % 4] ^ ReflectUtils.decryptLongKey ^ ReflectUtils.decryptIntKey ^ ReflectUtils.decryptCharKey);
            ++index;
        }

        return new String(decoded);
    }

    /**
     * Assigns the three values decrypt mixes in; the static initializer calls it before the method
     * cache exists and before any decrypt call.
     */
    static void initFields() {
        ReflectUtils.decryptIntKey = 0;
        ReflectUtils.decryptLongKey = 0L;
        ReflectUtils.decryptCharKey = '\ua11d';
    }

    /**
     * Value key for methodCache: two keys are equal when declaring class, method name and argument
     * class list are all equal, and hashCode combines the same three fields, as hash map lookups
     * require. Its own two counters follow the same even and odd pattern as the outer ones.
     */
    static final class MethodKey {
        private static int opaqueState;
        private static int opaqueStep;
        private static char[] charTable;
        private Class declaringClass;
        private String methodName;
        private List<Class> paramTypes;

        static {
            MethodKey.opaqueState = 0;
            MethodKey.opaqueStep = 1;
            MethodKey.charTable = new char[0];
        }

        /**
         * A Class target is stored as it is, while any other target is replaced by its runtime
         * class, so two instances of one class share keys. The list is stored as given.
         */
        public MethodKey(Object target, String methodName, List<Class> paramTypes) {
            super();
            if((target instanceof Class)) {
                this.declaringClass = ((Class)target);
            }
            else {
                this.declaringClass = target.getClass();
            }

            this.methodName = methodName;
            this.paramTypes = paramTypes;
        }

        /**
         * Compares the declaring class first and stops there on a mismatch; parameter lists are
         * compared element by element in order by List.equals, so [Integer, String] differs from
         * [String, Integer].
         */
        @Override
        public final boolean equals(Object other) {
            boolean equal = false;
            MethodKey.opaqueState = (MethodKey.opaqueStep + 83) % 128;
            if(this == other) {
                equal = true;
            }
            else if(other != null && this.getClass() == other.getClass()) {
                MethodKey key = (MethodKey) other;
                if(!this.declaringClass.equals(key.declaringClass)) {
                    MethodKey.opaqueStep = (MethodKey.opaqueState + 125) % 128;
                }
                else if(this.methodName.equals(key.methodName)) {
                    equal = this.paramTypes.equals(key.paramTypes);
                }
            }

            return equal;
        }

        @Override
        public final int hashCode() {
            // With opaqueStep odd the step is even, so the 31-multiplier combination below is the
            // one returned; it mixes exactly the fields equals compares, keeping equal keys in the
            // same bucket.
            int step = MethodKey.opaqueStep + 71;
            MethodKey.opaqueState = step % 128;
            if(step % 2 != 0) {
                return (this.declaringClass.hashCode() * 83 - this.methodName.hashCode()) * 124 >> this.paramTypes.hashCode();
            }

            // For declaring class hash 7, name hash 11 and list hash 13 this gives (7 * 31 + 11) *
            // 31 + 13 = 7081.
            return (this.declaringClass.hashCode() * 31 + this.methodName.hashCode()) * 31 + this.paramTypes.hashCode();
        }

        /**
         * Builds a readable form from four decoded labels, the declaring class, the method name
         * followed by a quote and the parameter list, closed by '}'; findMethod puts it in the log
         * message for a cache hit that no longer fits.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(MethodKey.decode(false, new int[4], "").intern());
            builder.append(MethodKey.decode(true, new int[4], "").intern()).append(this.declaringClass);
            builder.append(MethodKey.decode(true, new int[4], "").intern()).append(this.methodName).append('\'');
            builder.append(MethodKey.decode(false, new int[4], "").intern()).append(this.paramTypes);
            String text = builder.append('}').toString();
            int step = MethodKey.opaqueState + 57;
            MethodKey.opaqueStep = step % 128;
            if(step % 2 == 0) {
                int crash = ((Object[]) null).length;
            }

            return text;
        }

        /**
         * Decodes a slice of charTable: params holds start, length, shift and rotation. When flags
         * is given, each output char is the source char doubled minus the previous output char,
         * plus one where the flag byte is 1 in the branch the parity selects; source 0x31 after
         * 0x10 with flag 0 gives 0x62 - 0x10 = 0x52. The result is then rotated left, optionally
         * reversed, and lowered by shift.
         */
        private static String decode(boolean reverse, int[] params, String flags) {
            try {
                // ISO-8859-1 gives exactly one byte per char, so flag bytes line up with character
                // positions.
                byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = new char[length];
                // A start or length outside charTable throws here and leaves through the catch
                // below unchanged.
                System.arraycopy(MethodKey.charTable, start, source, 0, length);
                char[] chars;
                if(flagBytes != null) {
                    MethodKey.opaqueStep = (MethodKey.opaqueState + 37) % 128;
                    chars = new char[length];
                    char previous = '\0';
                    for(int index = 0; index < length; index++) {
                        if(flagBytes[index] == 1) {
                            int step = MethodKey.opaqueStep + 119;
                            MethodKey.opaqueState = step % 128;
                            if(step % 2 != 0) {
                                chars[index] = (char) ((source[index] << 1 >>> 1) % previous);
                            }
                            else {
                                chars[index] = (char) ((source[index] << 1) + 1 - previous);
                            }
                        }
                        else {
                            chars[index] = (char) ((source[index] << 1) - previous);
                        }

                        previous = chars[index];
                    }
                }
                else {
                    chars = source;
                }

                // Left rotation: with length 5 and rotation 2, abcde becomes cdeab, since chars 2
                // to 4 move to the front and chars 0 and 1 to the end.
                if(rotation > 0) {
                    MethodKey.opaqueState = (MethodKey.opaqueStep + 97) % 128;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }

                if(reverse) {
                    MethodKey.opaqueState = (MethodKey.opaqueStep + 97) % 128;
                    char[] reversed = new char[length];
                    for(int index = 0; index < length; index++) {
                        reversed[index] = chars[length - index - 1];
                    }

                    chars = reversed;
                }

                // With opaqueState even the step is odd, so each char is lowered by params[2],
                // which is shift, one index at a time.
                if(shift > 0) {
                    int index = 0;
                    while(index < length) {
                        int step = MethodKey.opaqueState + 105;
                        MethodKey.opaqueStep = step % 128;
                        if(step % 2 == 0) {
                            chars[index] -= params[3];
                            index += 61;
                            continue;
                        }

                        chars[index] -= params[2];
                        ++index;
                    }
                }

                return new String(chars);
            }
            catch(Throwable e) {
                // Every failure, bad slice bounds included, leaves decode through here; the throw
                // keyword only satisfies the compiler, since sneakyThrow never returns normally.
                throw MethodKey.sneakyThrow(e);
            }
        }

        // Rethrows any throwable, checked or not, without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Returns Object's hashCode for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
