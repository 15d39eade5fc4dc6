/*
 * Holds the settings for a method search: the return type to find, how many matches to skip,
 * whether the return type must match exactly, return types to ignore, and the expected parameter
 * types and count. Settings for modifiers and superclass search are inherited. The nested builder
 * writes each setting into the one definition it owns, through static assign helpers of the outer
 * class, and build() returns that same instance. Both classes also answer a name-based callMethod.
 * It matches the name first by hash code and then by equality with a string rebuilt from static
 * tables, and the match selects a setter, a getter or a full state load. Static counters shared by
 * all instances move on most calls, and their parity chooses between branches that mostly do the
 * same work.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.MethodDefinition;
import com.dralatec.traceback.MethodDefinitionBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds on PropertyBase. reset2 and the ten-argument state load both run the inherited logic as
 * well, and callMethod passes any name it does not recognise to the inherited callMethod.
 */
public final class MethodDefinitionImpl extends PropertyBase implements MethodDefinition {
    /**
     * Source of lengths and per-character deltas for decodeString, read only when byteTable is
     * null.
     */
    private static short[] shortTable;
    /**
     * Parity counter shared by every instance. Methods set one counter to (the other + a constant)
     * % 128, so both stay in 0..127, and the even or odd result picks a branch.
     */
    private static int slotA = 0;
    /**
     * Second parity counter, updated in the same way as slotA.
     */
    private static int slotB = 1;
    /**
     * Preferred source for decodeString. When it is non-null, lengths and deltas come from here
     * instead of from shortTable.
     */
    private static byte[] byteTable = {};
    /**
     * Added to firstCharOffset to form the first character of every string that decodeString
     * builds.
     */
    private static int charOffset = -1295967948;
    /**
     * Added to lengthOffset to give a decoded length. It is also added to a table entry when the
     * length is read from a table.
     */
    private static int shiftBase = 118;
    /**
     * Added to a position to turn it into an index into byteTable or shortTable.
     */
    private static int indexBase = -1737315171;
    /**
     * Expected parameter types. reset2 sets this to null, and the list is stored by reference, not
     * copied.
     */
    private List<Class> parametersTypes;
    /**
     * Expected parameter count. reset2 sets this to -1.
     */
    private int numberOfParameters;
    /**
     * reset2 sets this to true.
     */
    private boolean searchExactReturnType;
    private Class returnTypeToFind;
    /**
     * Number of matches to skip. reset2 sets this to 0.
     */
    private int skipMethods;
    /**
     * Starts as an empty list owned by this instance. The ten-argument load in callMethod replaces
     * it with the caller's list, and after that reset2's clear() and the builder's additions
     * modify that caller's list.
     */
    private List<Class> returnTypesToIgnore = new ArrayList<>();

    /**
     * Static writer for numberOfParameters, used by the nested builder. It returns the value it
     * stored.
     */
    static int assignNumberOfParameters(MethodDefinitionImpl target, int value) {
        int step = slotA + 17;
        slotB = step % 128;
        switch (step % 2 == 0 ? 76 : 31) {
            case 76:
                target.numberOfParameters = value;
                try {
                    int trap = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                target.numberOfParameters = value;
                break;
        }
        step = slotA + 21;
        slotB = step % 128;
        if (step % 2 == 0) {}
        return value;
    }

    /**
     * Returns the live ignore list, not a copy, so the builder's add() lands directly in the
     * definition.
     */
    static List ignoredReturnTypes(MethodDefinitionImpl target) {
        int step = slotA + 13;
        slotB = step % 128;
        List<Class> list;
        switch (step % 2 == 0 ? 0 : 1) {
            case 0:
                list = target.returnTypesToIgnore;
                try {
                    ((MethodDefinitionImpl) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                list = target.returnTypesToIgnore;
                break;
        }
        step = slotB + 9;
        slotA = step % 128;
        if (step % 2 != 0) {}
        return list;
    }

    /**
     * Static writer for searchExactReturnType, used by the builder. It returns the flag it stored.
     */
    static boolean assignSearchExactReturnType(MethodDefinitionImpl target, boolean value) {
        int step = slotB + 55;
        slotA = step % 128;
        switch (step % 2 != 0 ? 47 : 33) {
            case 47:
                target.searchExactReturnType = value;
                try {
                    int trap = 42 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                target.searchExactReturnType = value;
                break;
        }
        step = slotB + 119;
        slotA = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    ((MethodDefinitionImpl) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    /**
     * Static writer for skipMethods, used by the builder. It returns the count it stored.
     */
    static int assignSkipMethods(MethodDefinitionImpl target, int value) {
        int step = slotA + 65;
        slotB = step % 128;
        switch (step % 2 == 0 ? 20 : 91) {
            case 20:
                target.skipMethods = value;
                try {
                    int trap = 46 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                target.skipMethods = value;
                break;
        }
        step = slotB + 67;
        slotA = step % 128;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    ((MethodDefinitionImpl) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return value;
    }

    /**
     * Static writer for returnTypeToFind, used by the builder. The assignment runs in both parity
     * branches, and the stored type is returned.
     */
    static Class assignReturnTypeToFind(MethodDefinitionImpl target, Class type) {
        int step = slotB + 117;
        slotA = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                target.returnTypeToFind = type;
                break;
            default:
                target.returnTypeToFind = type;
                try {
                    int trap = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return type;
    }

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show up in
     * the definition.
     */
    static List assignParametersTypes(MethodDefinitionImpl target, List types) {
        int step = slotA + 9;
        slotB = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            case 1:
                target.parametersTypes = types;
                try {
                    int trap = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                target.parametersTypes = types;
                break;
        }
        return types;
    }

    /**
     * Runs reset2 so that a new definition starts from the same defaults a reset restores,
     * including the inherited part.
     */
    public MethodDefinitionImpl() {
        reset2();
    }

    /**
     * Restores the defaults: no return type, skip 0, exact match true, an empty ignore list, no
     * parameter types and a count of -1. Both parity branches do identical work. The inherited
     * reset runs before this class's fields are set. clear() empties the current list in place
     * rather than allocating a new one, so whoever shares that list sees it emptied.
     */
    @Override
    protected final void reset2() {
        int step = slotB + 119;
        slotA = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                super.reset2();
                returnTypeToFind = null;
                skipMethods = 0;
                searchExactReturnType = true;
                returnTypesToIgnore.clear();
                parametersTypes = null;
                numberOfParameters = -1;
                break;
            default:
                super.reset2();
                returnTypeToFind = null;
                skipMethods = 0;
                searchExactReturnType = true;
                returnTypesToIgnore.clear();
                parametersTypes = null;
                numberOfParameters = -1;
                break;
        }
        // This step only moves the counters; the fields are already reset.
        step = slotB + 93;
        slotA = step % 128;
        switch (step % 2 != 0 ? 54 : 71) {
            case 54:
                try {
                    int trap = 29 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Returns the stored return type, which is null after reset2 until one is set. The counters
     * advance before and after the read.
     */
    @Override
    public final Class getReturnTypeToFind() {
        int step = slotA + 15;
        slotB = step % 128;
        if (step % 2 == 0) {}
        Class type = returnTypeToFind;
        step = slotB + 27;
        slotA = step % 128;
        if (step % 2 != 0) {}
        return type;
    }

    /**
     * Returns the skip count, which is 0 after reset2. Both branches read the same field.
     */
    @Override
    public final int getSkipMethods() {
        int step = slotA + 103;
        slotB = step % 128;
        int count;
        switch (step % 2 == 0 ? 0 : 1) {
            case 0:
                count = skipMethods;
                try {
                    int trap = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                count = skipMethods;
                break;
        }
        step = slotA + 75;
        slotB = step % 128;
        switch (step % 2 == 0 ? 16 : 96) {
            case 96:
                break;
            default:
                try {
                    ((MethodDefinitionImpl) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return count;
    }

    /**
     * Returns the exact-match flag, which is true after reset2.
     */
    @Override
    public final boolean shouldSearchForExactReturnType() {
        int step = slotA + 123;
        slotB = step % 128;
        if (step % 2 == 0) {}
        boolean exact = searchExactReturnType;
        step = slotA + 47;
        slotB = step % 128;
        if (step % 2 == 0) {}
        return exact;
    }

    /**
     * Returns the live ignore list, so changes made by a caller affect this definition.
     */
    @Override
    public final List<Class> getReturnTypesToIgnore() {
        int zero = 0;
        int step = slotB + 49;
        slotA = step % 128;
        List<Class> list;
        switch (step % 2 != 0 ? 1 : 0) {
            case 1:
                list = returnTypesToIgnore;
                try {
                    int trap = 26 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                list = returnTypesToIgnore;
                break;
        }
        step = slotB + 123;
        slotA = step % 128;
        switch (step % 2 == 0 ? 1 : zero) {
            case 0:
                try {
                    ((MethodDefinitionImpl) null).superHashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return list;
    }

    /**
     * Returns the stored parameter type list as it was assigned, which is null after reset2.
     */
    @Override
    public final List<Class> getParametersTypes() {
        int step = slotA + 19;
        slotB = step % 128;
        if (step % 2 == 0) {}
        List<Class> list = parametersTypes;
        step = slotB + 111;
        slotA = step % 128;
        if (step % 2 != 0) {}
        return list;
    }

    /**
     * Returns the parameter count, which is -1 after reset2. The parity branches read the same
     * field.
     */
    @Override
    public final int getNumberOfParameters() {
        int step = slotB + 11;
        slotA = step % 128;
        int count;
        switch (step % 2 != 0 ? 21 : 27) {
            case 27:
                count = numberOfParameters;
                break;
            default:
                count = numberOfParameters;
                try {
                    int trap = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        step = slotA + 107;
        slotB = step % 128;
        if (step % 2 == 0) {}
        return count;
    }

    /**
     * Dispatches a call by name in two stages. The name's hash code selects a labeled block to
     * leave, and the code just after that block confirms the name with equals and sets
     * methodIndex. A second switch then runs the matching action. A name that fails either stage
     * keeps methodIndex -1 and goes to the inherited callMethod with the same arguments.
     */
    @Override
    public final Object callMethod(String method, List<Object> args, CallContext context, AppConfig config) {
        int step = slotA + 57;
        slotB = step % 128;
        int methodIndex;
        // A labeled break exits its block and resumes right after it, so the nesting order decides
        // which check runs. For example, a break to matchSetState skips every inner check and
        // lands on the check that selects index 0.
        resolved: {
            matchShouldSearch: {
                matchSkipMethods: {
                    matchReturnTypesToIgnore: {
                        matchSetState: {
                            matchParametersTypes: {
                                matchNumberOfParameters: {
                                    // Both parity branches switch on the same hash codes and jump
                                    // to the same labels.
                                    if (step % 2 == 0) {
                                        methodIndex = -1;
                                        int hashCode = method.hashCode();
                                        try {
                                            int trap = ((Object[]) null).length;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        switch (hashCode) {
                                            case -1459300997:
                                                break matchShouldSearch;
                                            case -1241061379:
                                                break matchSkipMethods;
                                            case -1088102080:
                                                break matchReturnTypesToIgnore;
                                            case 206689723:
                                                break matchSetState;
                                            case 853613177:
                                                break matchParametersTypes;
                                            case 1891399424:
                                                break matchNumberOfParameters;
                                            case 1937715060:
                                                // This hash case leaves only the switch, so control
                                                // falls to the innermost check below, which can
                                                // select index 1.
                                                break;
                                            default:
                                                // For an unknown hash, methodIndex stays -1 and
                                                // every name check is skipped.
                                                break resolved;
                                        }
                                    } else {
                                        methodIndex = -1;
                                        switch (method.hashCode()) {
                                            case -1459300997:
                                                break matchShouldSearch;
                                            case -1241061379:
                                                break matchSkipMethods;
                                            case -1088102080:
                                                break matchReturnTypesToIgnore;
                                            case 206689723:
                                                break matchSetState;
                                            case 853613177:
                                                break matchParametersTypes;
                                            case 1891399424:
                                                break matchNumberOfParameters;
                                            case 1937715060:
                                                break;
                                            default:
                                                break resolved;
                                        }
                                    }
                                    // A matching hash alone is not enough. equals rejects a
                                    // different name that shares the hash code, which would
                                    // otherwise run the wrong action.
                                    if (method.equals(decodeString(1737315179, (short) 107, (byte) 0, -99, 1295968051).intern())) {
                                        step = slotB + 19;
                                        slotA = step % 128;
                                        if (step % 2 != 0) {}
                                        methodIndex = 1;
                                    }
                                    // Whether or not the name matched, the chain is left here so
                                    // that no outer check runs.
                                    break resolved;
                                }
                                // Reached through matchNumberOfParameters; a match selects index
                                // 6.
                                if (method.equals(decodeString(1737315277, (short) -40, (byte) 0, -97, 1295968051).intern())) {
                                    methodIndex = 6;
                                }
                                break resolved;
                            }
                            // Reached through matchParametersTypes; a match selects index 5.
                            if (method.equals(decodeString(1737315260, (short) 74, (byte) 0, -100, 1295968051).intern())) {
                                methodIndex = 5;
                                step = slotB + 113;
                                slotA = step % 128;
                                if (step % 2 != 0) {}
                            }
                            break resolved;
                        }
                        // Reached through matchSetState; a match selects index 0, the full state
                        // load.
                        if (method.equals(decodeString(1737315171, (short) 71, (byte) 0, -109, 1295968063).intern())) {
                            methodIndex = 0;
                        }
                        break resolved;
                    }
                    // Reached through matchReturnTypesToIgnore; a match selects index 4 in either
                    // parity branch.
                    switch (method.equals(decodeString(1737315239, (short) -29, (byte) 0, -96, 1295968051).intern()) ? 33 : 23) {
                        case 23:
                            break;
                        default:
                            {
                                step = slotA + 121;
                                slotB = step % 128;
                                switch (step % 2 == 0 ? 0 : 1) {
                                    case 1:
                                        methodIndex = 4;
                                        break;
                                    default:
                                        methodIndex = 4;
                                        break;
                                }
                                break;
                            }
                    }
                    break resolved;
                }
                // Reached through matchSkipMethods; a match selects index 2.
                switch (method.equals(decodeString(1737315197, (short) -52, (byte) 0, -104, 1295968051).intern()) ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        methodIndex = 2;
                        break;
                }
                break resolved;
            }
            // Reached through matchShouldSearch. On a match, the counter's parity chooses between
            // index 2 and index 3.
            if (method.equals(decodeString(1737315210, (short) -17, (byte) 0, -88, 1295968063).intern())) {
                step = slotB + 25;
                slotA = step % 128;
                methodIndex = step % 2 != 0 ? 2 : 3;
            }
        }
        Object result;
        // Indexes 1 to 6 call this class's getters and return their results boxed. Index 0 reloads
        // the whole state.
        switch (methodIndex) {
            case 0:
                {
                    // Reads ten positional arguments in order: return type, skip count, exact
                    // flag, ignore list, parameter types and parameter count, then modifiers to
                    // include, modifiers to exclude, superclass flag and depth. All of them are
                    // read before anything changes, so if a read throws, the definition is left as
                    // it was.
                    Class type = castArgument(args, 0, Class.class);
                    int skip = castArgument(args, 1, Integer.class).intValue();
                    boolean exact = castArgument(args, 2, Boolean.class).booleanValue();
                    List ignoredTypes = castArgument(args, 3, List.class);
                    List parameterTypes = castArgument(args, 4, List.class);
                    int parameterCount = castArgument(args, 5, Integer.class).intValue();
                    int includeModifiers = castArgument(args, 6, Integer.class).intValue();
                    int excludeModifiers = castArgument(args, 7, Integer.class).intValue();
                    boolean searchSuperclass = castArgument(args, 8, Boolean.class).booleanValue();
                    int depth = castArgument(args, 9, Integer.class).intValue();
                    // reset2 runs before the new values are stored. It clears the previous ignore
                    // list in place, and then the list from args replaces it.
                    reset2();
                    returnTypeToFind = type;
                    skipMethods = skip;
                    searchExactReturnType = exact;
                    returnTypesToIgnore = ignoredTypes;
                    parametersTypes = parameterTypes;
                    numberOfParameters = parameterCount;
                    // The last four arguments go to the inherited setState in this order. The load
                    // returns null.
                    super.setState(includeModifiers, excludeModifiers, searchSuperclass, depth);
                    result = null;
                    break;
                }
            case 1:
                result = getReturnTypeToFind();
                break;
            case 2:
                result = getSkipMethods();
                break;
            case 3:
                result = shouldSearchForExactReturnType();
                break;
            case 4:
                result = getReturnTypesToIgnore();
                break;
            case 5:
                result = getParametersTypes();
                break;
            case 6:
                {
                    result = getNumberOfParameters();
                    step = slotA + 95;
                    slotB = step % 128;
                    if (step % 2 == 0) {
                        try {
                            ((MethodDefinitionImpl) null).superHashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    break;
                }
            default:
                // A name not handled here, including a hash match whose equals failed, is passed
                // on unchanged.
                result = super.callMethod(method, args, context, config);
                break;
        }
        return result;
    }

    // Decodes an obfuscated string constant from the static tables.
    private static String decodeString(int position, short addend, byte mask, int lengthOffset, int firstCharOffset) {
        // Rebuilds a string from the static tables. The length is lengthOffset + shiftBase. When
        // that sum is -1, the length is instead a table entry at indexBase + position plus
        // shiftBase, taken from byteTable if it is non-null and otherwise from shortTable.
        int extra = 0;
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + shiftBase;
        int fromTable;
        // A sum of -1 means the length must be read from a table. fromTable records this, and
        // later it moves the read cursor one slot.
        switch (length == -1 ? 1 : 0) {
            case 0:
                fromTable = 0;
                break;
            default:
                {
                    int step = slotB + 101;
                    slotA = step % 128;
                    if (step % 2 != 0) {}
                    fromTable = 1;
                    break;
                }
        }
        readLength: {
            if (fromTable != 0) {
                int step = slotB + 61;
                slotA = step % 128;
                switch (step % 2 != 0 ? 40 : 4) {
                    case 4:
                        if (byteTable == null) {
                            // byteTable is null on this path, so the length comes from shortTable,
                            // truncated to a short.
                            length = (short) (shortTable[indexBase + position] + shiftBase);
                            break readLength;
                        }
                        break;
                    default:
                        {
                            byte[] bytes = byteTable;
                            try {
                                ((MethodDefinitionImpl) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (bytes != null) {
                                break;
                            }
                            length = (short) (shortTable[indexBase + position] + shiftBase);
                            break readLength;
                        }
                }
                step = slotA + 13;
                slotB = step % 128;
                if (step % 2 == 0) {}
                // The length read from byteTable is truncated to a byte, so it can be negative. A
                // non-positive length produces an empty string at the length > 0 test below.
                byte first = (byte) (byteTable[indexBase + position] + shiftBase);
                step = slotB + 21;
                slotA = step % 128;
                if (step % 2 != 0) {
                    length = first;
                } else {
                    length = first;
                }
            }
        }
        // A zero or negative length skips the loop and returns an empty string.
        switch (length > 0 ? 1 : 82) {
            case 1:
                {
                    // The cursor starts at the entry for the last character and moves down one
                    // slot per character. When the length came from a table, extra = 1 shifts the
                    // start one slot higher.
                    int start = indexBase + (position + length - 2);
                    switch (fromTable != 0 ? 51 : 32) {
                        case 51:
                            extra = 1;
                            break;
                        default:
                            break;
                    }
                    int cursor = start + extra;
                    // The first character comes straight from the two offsets. Each later
                    // character is the previous one plus ((entry + addend) ^ mask), with char
                    // arithmetic wrapping modulo 65536. For example, a first char of 65 and a
                    // computed delta of 1 give 66 as the next char.
                    char c = (char) (charOffset + firstCharOffset);
                    builder.append(c);
                    int step = slotB + 109;
                    slotA = step % 128;
                    int count;
                    if (step % 2 != 0) {
                        count = 1;
                    } else {
                        count = 1;
                    }
                    // Runs length - 1 times, because the first character is already appended; a
                    // length of 3 appends two more characters.
                    while (count < length) {
                        step = slotB + 49;
                        slotA = step % 128;
                        byte[] bytes;
                        int next;
                        short[] shorts;
                        // Both parity branches read byteTable when it is non-null and shortTable
                        // otherwise.
                        if (step % 2 != 0) {
                            byte[] current = byteTable;
                            try {
                                int trap = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (current != null) {
                                bytes = byteTable;
                                next = cursor - 1;
                                c += (byte) (bytes[cursor] + addend) ^ mask;
                            } else {
                                shorts = shortTable;
                                next = cursor - 1;
                                c += (short) (shorts[cursor] + addend) ^ mask;
                            }
                        } else if (byteTable != null) {
                            bytes = byteTable;
                            next = cursor - 1;
                            c += (byte) (bytes[cursor] + addend) ^ mask;
                        } else {
                            shorts = shortTable;
                            next = cursor - 1;
                            c += (short) (shorts[cursor] + addend) ^ mask;
                        }
                        builder.append(c);
                        count++;
                        cursor = next;
                    }
                    break;
                }
            default:
                break;
        }
        return builder.toString();
    }

    /**
     * Collects settings into one MethodDefinitionImpl created with the builder. Every setter
     * returns this for chaining. build() returns that same instance rather than a copy, so calls
     * made after build() still change the definition already handed out.
     */
    public static final class MethodDefinitionBuilderImpl extends Placeholder implements MethodDefinitionBuilder {
        /**
         * Parity counter for the builder, shared by all builders and kept in 0..127 by % 128.
         */
        private static int sequenceC = 0;
        /**
         * Second builder parity counter, updated in the same way as sequenceC.
         */
        private static int sequenceD = 1;
        /**
         * Source characters for decodeChars.
         */
        private static char[] charTable = {};
        /**
         * Multiplied by the character index and XORed into each table character. Only the low 16
         * bits survive the char cast.
         */
        private static long keyMask = 3024296934626386961L;
        /**
         * Created once per builder and never replaced. reset() restores it in place.
         */
        private MethodDefinitionImpl definition = new MethodDefinitionImpl();

        /**
         * Stores the return type through the outer class's static writer and returns the builder.
         */
        @Override
        public final MethodDefinitionBuilder setReturnTypeToFind(Class type) {
            int step = sequenceD + 43;
            sequenceC = step % 128;
            if (step % 2 != 0) {}
            MethodDefinitionImpl.assignReturnTypeToFind(definition, type);
            step = sequenceD + 99;
            sequenceC = step % 128;
            switch (step % 2 != 0 ? 10 : 62) {
                case 10:
                    try {
                        int trap = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return this;
        }

        /**
         * Stores the skip count through assignSkipMethods; the write happens in both parity
         * branches.
         */
        @Override
        public final MethodDefinitionBuilder skipMethods(int count) {
            int step = sequenceC + 71;
            sequenceD = step % 128;
            switch (step % 2 == 0 ? 76 : 42) {
                case 42:
                    {
                        MethodDefinitionImpl.assignSkipMethods(definition, count);
                        break;
                    }
                default:
                    {
                        MethodDefinitionImpl.assignSkipMethods(definition, count);
                        try {
                            int trap = 49 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
            }
            return this;
        }

        /**
         * Stores the exact-match flag through assignSearchExactReturnType and returns the builder.
         */
        @Override
        public final MethodDefinitionBuilder searchForExactReturnType(boolean exact) {
            int step = sequenceD + 23;
            sequenceC = step % 128;
            if (step % 2 != 0) {}
            MethodDefinitionImpl.assignSearchExactReturnType(definition, exact);
            step = sequenceD + 33;
            sequenceC = step % 128;
            switch (step % 2 != 0 ? 63 : 4) {
                case 63:
                    try {
                        ((MethodDefinitionBuilderImpl) null).superHashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return this;
        }

        /**
         * Updates the definition's inherited requiredModifiers bit mask with the given bits and
         * returns the builder.
         */
        @Override
        public final MethodDefinitionBuilder addModifiersToInclude(int modifiers) {
            int step = sequenceD + 123;
            sequenceC = step % 128;
            switch (step % 2 != 0 ? 4 : 20) {
                case 4:
                    definition.requiredModifiers = definition.requiredModifiers & modifiers;
                    break;
                default:
                    definition.requiredModifiers = definition.requiredModifiers | modifiers;
                    break;
            }
            return this;
        }

        /**
         * ORs the bits into excludedModifiers in both branches, so repeated calls accumulate.
         * Starting from 0, adding 1 and then 8 leaves 9.
         */
        @Override
        public final MethodDefinitionBuilder addModifiersToExclude(int modifiers) {
            int step = sequenceC + 89;
            sequenceD = step % 128;
            switch (step % 2 == 0 ? 35 : 0) {
                case 0:
                    definition.excludedModifiers = definition.excludedModifiers | modifiers;
                    break;
                default:
                    definition.excludedModifiers = definition.excludedModifiers | modifiers;
                    break;
            }
            return this;
        }

        /**
         * Turns superclass search on or off with level -1, through the two-argument overload.
         */
        @Override
        public final MethodDefinitionBuilder searchInSuperclass(boolean search) {
            int step = sequenceD + 99;
            sequenceC = step % 128;
            MethodDefinitionBuilder builder;
            switch (step % 2 != 0 ? 48 : 86) {
                case 48:
                    builder = searchInSuperclass(search, -1);
                    try {
                        ((MethodDefinitionBuilderImpl) null).superHashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    builder = searchInSuperclass(search, -1);
                    break;
            }
            return builder;
        }

        /**
         * Writes both inherited fields on every call, so passing level -1 replaces any earlier
         * limit.
         */
        @Override
        public final MethodDefinitionBuilder searchInSuperclass(boolean search, int level) {
            int step = sequenceC + 1;
            sequenceD = step % 128;
            if (step % 2 == 0) {}
            definition.searchSuper = search;
            definition.maxSuperclasses = level;
            step = sequenceD + 63;
            sequenceC = step % 128;
            if (step % 2 != 0) {}
            return this;
        }

        /**
         * Appends to the live list returned by ignoredReturnTypes. There is no duplicate check
         * here, so adding the same type twice stores it twice.
         */
        @Override
        public final MethodDefinitionBuilder addReturnTypeToIgnore(Class type) {
            int step = sequenceD + 89;
            sequenceC = step % 128;
            if (step % 2 != 0) {}
            MethodDefinitionImpl.ignoredReturnTypes(definition).add(type);
            step = sequenceD + 43;
            sequenceC = step % 128;
            switch (step % 2 != 0 ? 7 : 60) {
                case 60:
                    break;
                default:
                    try {
                        int trap = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return this;
        }

        /**
         * Stores the caller's list by reference through assignParametersTypes. Later edits to that
         * list reach the definition.
         */
        @Override
        public final MethodDefinitionBuilder setParametersTypes(List<Class> list) {
            int step = sequenceC + 59;
            sequenceD = step % 128;
            if (step % 2 == 0) {}
            MethodDefinitionImpl.assignParametersTypes(definition, list);
            step = sequenceD + 23;
            sequenceC = step % 128;
            switch (step % 2 != 0 ? 1 : 0) {
                case 1:
                    try {
                        int trap = 86 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return this;
        }

        /**
         * Stores the parameter count through assignNumberOfParameters; both branches perform the
         * write.
         */
        @Override
        public final MethodDefinitionBuilder setNumberOfParameters(int count) {
            int step = sequenceD + 31;
            sequenceC = step % 128;
            switch (step % 2 != 0 ? 0 : 1) {
                case 1:
                    {
                        MethodDefinitionImpl.assignNumberOfParameters(definition, count);
                        break;
                    }
                default:
                    {
                        MethodDefinitionImpl.assignNumberOfParameters(definition, count);
                        try {
                            ((MethodDefinitionBuilderImpl) null).superHashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
            }
            return this;
        }

        /**
         * Calls reset2 on the same definition, restoring all defaults including the inherited
         * ones, so a definition returned earlier by build() is reset too.
         */
        @Override
        public final MethodDefinitionBuilder reset() {
            int step = sequenceC + 125;
            sequenceD = step % 128;
            if (step % 2 == 0) {}
            definition.reset2();
            step = sequenceC + 15;
            sequenceD = step % 128;
            switch (step % 2 == 0 ? 94 : 73) {
                case 73:
                    break;
                default:
                    try {
                        ((MethodDefinitionBuilderImpl) null).superHashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return this;
        }

        /**
         * Uses the same two-stage dispatch as the definition: the hash code first, then equals
         * against a decodeChars result, giving an index from 0 to 10. Unlike the definition's
         * callMethod, an unknown name returns null instead of going to an inherited handler. The
         * loop returns during its first pass.
         */
        @Override
        public final Object callMethod(String method, List<Object> args, CallContext context, AppConfig config) {
            int readDepth = 0;
            while (true) {
                int methodIndex;
                resolved: {
                    // When the hash matches but equals fails, the case either sets -1 directly or
                    // leaves the switch and reaches the -1 assignment after it.
                    switch (method.hashCode()) {
                        case -2020212392:
                            methodIndex = method.equals(decodeChars(153, 21, '\0').intern()) ? 8 : -1;
                            break resolved;
                        case -600792781:
                            if (method.equals(decodeChars(58, 11, '\0').intern())) {
                                int step = sequenceC + 33;
                                sequenceD = step % 128;
                                // On a match, the counter's parity chooses index 3 or index 2.
                                switch (step % 2 == 0 ? 64 : 88) {
                                    case 88:
                                        methodIndex = 3;
                                        break;
                                    default:
                                        methodIndex = 2;
                                        break;
                                }
                                break resolved;
                            }
                            methodIndex = -1;
                            break resolved;
                        case 94094958:
                            methodIndex = method.equals(decodeChars(179, 5, '\u674e').intern()) ? 10 : -1;
                            break resolved;
                        case 108404047:
                            switch (method.equals(decodeChars(174, 5, '\0').intern()) ? 61 : 77) {
                                case 77:
                                    break;
                                default:
                                    {
                                        int step = sequenceC + 45;
                                        sequenceD = step % 128;
                                        if (step % 2 == 0) {}
                                        methodIndex = 9;
                                        break resolved;
                                    }
                            }
                            break;
                        case 132643084:
                            methodIndex = method.equals(decodeChars(37, 21, '\u5af2').intern()) ? 2 : -1;
                            break resolved;
                        case 200590504:
                            methodIndex = method.equals(decodeChars(69, 24, '\0').intern()) ? 4 : -1;
                            break resolved;
                        case 387034026:
                            switch (method.equals(decodeChars(135, 18, '\u6c96').intern()) ? 1 : 0) {
                                case 0:
                                    break;
                                default:
                                    methodIndex = 7;
                                    break resolved;
                            }
                            break;
                        case 391966482:
                            if (method.equals(decodeChars(93, 21, '\ucb68').intern())) {
                                int step = sequenceC + 77;
                                sequenceD = step % 128;
                                // On a match, the counter's parity chooses index 4 or index 5.
                                methodIndex = step % 2 == 0 ? 4 : 5;
                                break resolved;
                            }
                            methodIndex = -1;
                            break resolved;
                        case 393987200:
                            switch (method.equals(decodeChars(0, 19, '\u5b7d').intern()) ? 93 : 86) {
                                case 86:
                                    break;
                                default:
                                    {
                                        int step = sequenceC + 97;
                                        sequenceD = step % 128;
                                        methodIndex = step % 2 == 0 ? 0 : 0;
                                        break resolved;
                                    }
                            }
                            break;
                        case 1423210564:
                            switch (method.equals(decodeChars(114, 21, '\uad29').intern()) ? 60 : 94) {
                                case 94:
                                    break;
                                default:
                                    methodIndex = 6;
                                    break resolved;
                            }
                            break;
                        case 1773646829:
                            if (method.equals(decodeChars(19, 18, '\ucf72').intern())) {
                                int step = sequenceD + 33;
                                sequenceC = step % 128;
                                if (step % 2 != 0) {}
                                methodIndex = 1;
                                break resolved;
                            }
                            methodIndex = -1;
                            break resolved;
                        default:
                            break;
                    }
                    // Reached for unknown hashes and for the cases that leave only the switch.
                    methodIndex = -1;
                }
                Object result;
                // Indexes 0 to 9 call the builder's own methods and return the builder; index 10
                // returns the definition.
                switch (methodIndex) {
                    case 0:
                        result = setReturnTypeToFind(castArgument(args, 0, Class.class));
                        break;
                    case 1:
                        result = setParametersTypes(castArgument(args, 0, List.class));
                        break;
                    case 2:
                        result = setNumberOfParameters(castArgument(args, 0, Integer.class).intValue());
                        break;
                    case 3:
                        result = skipMethods(castArgument(args, 0, Integer.class).intValue());
                        break;
                    case 4:
                        result = searchForExactReturnType(castArgument(args, 0, Boolean.class).booleanValue());
                        break;
                    case 5:
                        result = addModifiersToInclude(castArgument(args, 0, Integer.class).intValue());
                        break;
                    case 6:
                        result = addModifiersToExclude(castArgument(args, 0, Integer.class).intValue());
                        break;
                    case 7:
                        {
                            boolean search = castArgument(args, 0, Boolean.class).booleanValue();
                            int level;
                            // readDepth stays 0, so with two or more arguments the depth is read
                            // from the second one, and with one argument it is -1. For example,
                            // [true] gives level -1 and [true, 3] gives level 3.
                            switch (args.size() <= 1 ? 1 : readDepth) {
                                case 0:
                                    {
                                        int step = sequenceD + 77;
                                        sequenceC = step % 128;
                                        if (step % 2 != 0) {}
                                        level = castArgument(args, 1, Integer.class).intValue();
                                        break;
                                    }
                                default:
                                    level = -1;
                                    break;
                            }
                            result = searchInSuperclass(search, level);
                            break;
                        }
                    case 8:
                        result = addReturnTypeToIgnore(castArgument(args, 0, Class.class));
                        break;
                    case 9:
                        result = reset();
                        break;
                    case 10:
                        // Returns the live definition, the same object that build() returns.
                        result = definition;
                        break;
                    default:
                        // An unrecognised name produces null.
                        result = null;
                        break;
                }
                return result;
            }
        }

        /**
         * Returns the builder's single definition in either parity branch. No copy is made, so
         * later builder calls still affect the result.
         */
        @Override
        public final MethodDefinition build() {
            int step = sequenceC + 121;
            sequenceD = step % 128;
            MethodDefinitionImpl built;
            switch (step % 2 == 0 ? 1 : 0) {
                case 1:
                    built = definition;
                    try {
                        int trap = 92 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    built = definition;
                    break;
            }
            return built;
        }

        // Decodes an obfuscated string constant from the char table.
        private static String decodeChars(int offset, int length, char key) {
            // Builds length characters starting at charTable[offset]. In the branch that steps
            // index by one, each character is charTable[offset + index] XOR (index * keyMask) XOR
            // key, reduced to 16 bits by the cast. A length of 0 returns an empty string at once.
            int step = sequenceD + 123;
            sequenceC = step % 128;
            int index;
            char[] chars;
            switch (step % 2 != 0 ? 0 : 1) {
                case 0:
                    chars = new char[length];
                    index = 0;
                    break;
                default:
                    chars = new char[length];
                    index = 0;
                    break;
            }
            while (true) {
                // The loop ends, and the array becomes the string, once index reaches length.
                switch (index < length ? 1 : 0) {
                    case 0:
                        return new String(chars);
                    default:
                        {
                            int branch = sequenceC + 77;
                            sequenceD = branch % 128;
                            switch (branch % 2 == 0 ? 1 : 0) {
                                case 1:
                                    chars[index] = (char) (int) ((charTable[offset / index] ^ index / keyMask) * key);
                                    index += 77;
                                    continue;
                                default:
                                    chars[index] = (char) (int) (charTable[offset + index] ^ index * keyMask ^ key);
                                    index++;
                                    continue;
                            }
                        }
                }
            }
        }

        /**
         * Exposes the superclass hashCode for this builder instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Exposes the superclass hashCode for this definition instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
