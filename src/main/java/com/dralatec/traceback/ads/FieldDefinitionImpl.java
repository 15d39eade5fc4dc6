/*
 * Holds one description of a field search (the type to find, how many matches to skip, whether the
 * type must match exactly, which types to ignore) on top of the modifier and superclass settings
 * kept by PropertyBase. The nested builder creates a single FieldDefinitionImpl and writes
 * straight into its fields, and build hands back that same instance. Both classes also accept
 * calls by method name through callMethod. The name is first narrowed by its hashCode and then
 * confirmed with equals against a decoded name before an index selects the action. reset2 restores
 * every default and can run again on an instance already in use.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.FieldDefinition;
import com.dralatec.traceback.FieldDefinitionBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable and not copied on build, so its state is whatever the last configure, reset2 or builder
 * call left.
 */
public final class FieldDefinitionImpl extends PropertyBase implements FieldDefinition {
    private Class typeToFind;
    private int skipFields;
    /**
     * The list is created once and only ever cleared in place, so a reference taken from
     * getTypesToIgnore stays live across resets.
     */
    private List<Class> typesToIgnore = new ArrayList<>();
    /**
     * Defaults to true in both the constructor and reset2.
     */
    private boolean searchForExactType;

    public FieldDefinitionImpl() {
        // Sets the same defaults as reset2, calling the superclass reset first so inherited state
        // is also at its defaults.
        super.reset2();

        typeToFind = null;
        skipFields = 0;
        searchForExactType = true;
        typesToIgnore.clear();
    }

    @Override
    protected final void reset2() {
        // The superclass reset runs first, then the fields declared here return to their defaults:
        // null type, no skip, exact matching on, no ignored types.
        super.reset2();

        typeToFind = null;
        skipFields = 0;
        searchForExactType = true;
        typesToIgnore.clear();
    }

    public final void configure(Class typeToFind, int skipFields, boolean searchForExactType,
                          int requiredModifiers, int excludedModifiers, boolean searchSuper, int maxSuperclasses) {
        // Resetting first empties typesToIgnore, and configure takes no ignored types, so after
        // configure the list is always empty.
        reset2();

        super.setState(requiredModifiers, excludedModifiers, searchSuper, maxSuperclasses);

        this.typeToFind = typeToFind;
        this.skipFields = skipFields;
        this.searchForExactType = searchForExactType;
    }

    @Override
    public final Class getTypeToFind() {
        return typeToFind;
    }

    @Override
    public final int getSkipFields() {
        return skipFields;
    }

    @Override
    public final boolean shouldSearchForExactType() {
        return searchForExactType;
    }

    @Override
    public final List<Class> getTypesToIgnore() {
        return typesToIgnore;
    }

    @Override
    public final Object callMethod(String methodName, List<Object> args, CallContext callingContext, AppConfig appConfig) {
        int methodIndex;
        // Equal hash codes do not prove equal strings, so each case confirms with equals. A name
        // whose hash matches but whose text differs gets -1 and is handed to the superclass.
        switch (methodName.hashCode()) {
            case -1697766748:
                methodIndex = methodName.equals(decodeCalledName(9, 13, '\0').intern()) ? 1 : -1;
                break;
            case -1694235413:
                methodIndex = methodName.equals(decodeCalledName(35, 24, '\u83fe').intern()) ? 3 : -1;
                break;
            case -514282226:
                methodIndex = methodName.equals(decodeCalledName(22, 13, '\ub500').intern()) ? 2 : -1;
                break;
            case 206689723:
                methodIndex = methodName.equals(decodeCalledName(0, 9, '\0').intern()) ? 0 : -1;
                break;
            case 463659024:
                methodIndex = methodName.equals(decodeCalledName(59, 16, '\0').intern()) ? 4 : -1;
                break;
            default:
                methodIndex = -1;
                break;
        }
        Object result;
        switch (methodIndex) {
            case 0: {
                // Arguments are read in this order: type, skip count, exact flag, required
                // modifiers, excluded modifiers, superclass flag, superclass limit. A null in an
                // Integer or Boolean slot throws NullPointerException when unboxed.
                configure(
                        castArgument(args, 0, Class.class),
                        castArgument(args, 1, Integer.class),
                        castArgument(args, 2, Boolean.class),
                        castArgument(args, 3, Integer.class),
                        castArgument(args, 4, Integer.class),
                        castArgument(args, 5, Boolean.class),
                        castArgument(args, 6, Integer.class));
                result = null;
            }
            break;
            case 1:
                result = getTypeToFind();
                break;
            case 2:
                // The int and boolean results from these getters come back boxed as Integer and
                // Boolean.
                result = getSkipFields();
                break;
            case 3: {
                result = shouldSearchForExactType();
            }
            break;
            case 4: {
                result = getTypesToIgnore();
            }
            break;
            default:
                result = super.callMethod(methodName, args, callingContext, appConfig);
                break;
        }
        return result;
    }

    private static char[] ENCODED_STRING = {};
    private static long DECODE_KEY = 157039532503867301L;

    // Decodes a method name stored as an XOR-masked slice of ENCODED_STRING.
    private static String decodeCalledName(int param, int length, char encoded) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads ENCODED_STRING from param to param+length-1. The long product i*DECODE_KEY is
            // XORed with the stored char and the per-call char, and the cast keeps only the low 16
            // bits.
            chars[i] = (char) (int) (ENCODED_STRING[param + i] ^ i * DECODE_KEY ^ encoded);
        }
        return new String(chars);
    }

    /**
     * Every setter returns this for chaining. Because build returns the shared config, calls made
     * after build still change the definition already handed out, and reset clears it.
     */
    public static final class FieldDefinitionBuilderImpl extends PropertyBase.Placeholder
            implements FieldDefinitionBuilder {
        private static char[] ENCODED_NAMES = {};

        private FieldDefinitionImpl config;

        public FieldDefinitionBuilderImpl() {
            config = new FieldDefinitionImpl();
        }

        @Override
        public final FieldDefinitionBuilder addModifiersToInclude(int modifier) {
            // Bits accumulate by OR and are never removed except by reset. For example, adding
            // Modifier.PUBLIC (1) and then Modifier.STATIC (8) leaves 9.
            config.requiredModifiers |= modifier;
            return this;
        }

        @Override
        public final FieldDefinitionBuilder addModifiersToExclude(int modifier) {
            config.excludedModifiers |= modifier;
            return this;
        }

        @Override
        public final FieldDefinitionBuilder reset() {
            config.reset2();
            return this;
        }

        @Override
        public final Object callMethod(String methodName, List<Object> args, CallContext callingContext, AppConfig appConfig) {
            // Setter-style cases leave result as this so callers can keep chaining. Unknown names
            // return null here rather than going to a superclass.
            Object result = this;
            int methodIndex;
            switch (methodName.hashCode()) {
                case -1347544616:
                    methodIndex = methodName.equals(decodeName(true, new int[4], "").intern()) ? 2 : -1;
                    break;
                case -923635536:
                    methodIndex = methodName.equals(decodeName(false, new int[4], "").intern()) ? 0 : -1;
                    break;
                case -216533736:
                    methodIndex = methodName.equals(decodeName(true, new int[4], "").intern()) ? 1 : -1;
                    break;
                case 94094958:
                    methodIndex = methodName.equals(decodeName(false, new int[4], "").intern()) ? 8 : -1;
                    break;
                case 108404047:
                    methodIndex = methodName.equals(decodeName(true, new int[4], "").intern()) ? 7 : -1;
                    break;
                case 387034026:
                    methodIndex = methodName.equals(decodeName(true, new int[4], "").intern()) ? 5 : -1;
                    break;
                case 391966482:
                    methodIndex = methodName.equals(decodeName(false, new int[4], "").intern()) ? 3 : -1;
                    break;
                case 1067445448:
                    methodIndex = methodName.equals(decodeName(true, new int[4], "").intern()) ? 6 : -1;
                    break;
                case 1423210564:
                    methodIndex = methodName.equals(decodeName(false, new int[4], "").intern()) ? 4 : -1;
                    break;
                default:
                    methodIndex = -1;
                    break;
            }
            switch (methodIndex) {
                case 0:
                    config.typeToFind = castArgument(args, 0, Class.class);
                    break;
                case 1:
                    config.skipFields = castArgument(args, 0, Integer.class);
                    break;
                case 2: {
                    config.searchForExactType = castArgument(args, 0, Boolean.class);
                }
                break;
                case 3: {
                    result = addModifiersToInclude(castArgument(args, 0, Integer.class));
                }
                break;
                case 4: {
                    result = addModifiersToExclude(castArgument(args, 0, Integer.class));
                }
                break;
                case 5: {
                    boolean enabled = castArgument(args, 0, Boolean.class);
                    // The second argument is optional. When it is absent the limit becomes -1, the
                    // same value the one-argument searchInSuperclass stores.
                    int level = args.size() > 1 ? castArgument(args, 1, Integer.class) : -1;
                    config.searchSuper = enabled;
                    config.maxSuperclasses = level;
                }
                break;
                case 6:
                    // No duplicate check is made, so adding the same class twice keeps two
                    // entries.
                    config.typesToIgnore.add(castArgument(args, 0, Class.class));
                    break;
                case 7: {
                    result = reset();
                }
                break;
                case 8: {
                    // Gives the same shared instance as build.
                    result = config;
                }
                break;
                default:
                    result = null;
                    break;
            }
            return result;
        }

        @Override
        public final FieldDefinitionBuilder skipFields(int skipFields) {
            config.skipFields = skipFields;
            return this;
        }

        @Override
        public final FieldDefinitionBuilder setTypeToFind(Class type) {
            config.typeToFind = type;
            return this;
        }

        @Override
        public final FieldDefinition build() {
            // No copy is made, and the builder keeps writing to this object.
            return config;
        }

        @Override
        public final FieldDefinitionBuilder addTypeToIgnore(Class type) {
            config.typesToIgnore.add(type);
            return this;
        }

        @Override
        public final FieldDefinitionBuilder searchInSuperclass(boolean enabled, int level) {
            config.searchSuper = enabled;
            config.maxSuperclasses = level;
            return this;
        }

        @Override
        public final FieldDefinitionBuilder searchInSuperclass(boolean enabled) {
            config.searchSuper = enabled;
            // Uses -1 as the limit, matching what the dispatcher stores when no level argument is
            // passed.
            config.maxSuperclasses = -1;
            return this;
        }

        @Override
        public final FieldDefinitionBuilder searchForExactType(boolean searchForExactType) {
            config.searchForExactType = searchForExactType;
            return this;
        }

        // Decodes a method name from a slice of ENCODED_NAMES: key holds start, length, shift and rotation;
        // flags (if any) select the delta decoding, reverse flips the result.
        private static String decodeName(boolean reverse, int[] key, String flagText) {
            try {
                // ISO-8859-1 turns each char into exactly one byte, so flags[i] lines up with
                // chars[i]. A null flagText skips the delta stage entirely.
                byte[] flags = flagText != null ? flagText.getBytes("ISO-8859-1") : null;
                int start = key[0];
                int length = key[1];
                int shift = key[2];
                int rotation = key[3];
                char[] chars = new char[length];
                // Precondition: start+length must stay within ENCODED_NAMES, and in the delta
                // stage flags must have at least length bytes.
                System.arraycopy(ENCODED_NAMES, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flags[i] == 1) {
                            // Each output is twice the stored char plus the flag bit, minus the
                            // previous output. For example, stored 50 with flag 1 after a previous
                            // output of 0 gives 101, and the next char is then reduced by 101.
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                    chars = decoded;
                }
                // Rotates left by rotation, which must not exceed length. For example, with length
                // 5 and rotation 2, copy[0..1] goes to the end and copy[2..4] to the front, so
                // abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                // Reversal runs after rotation, so swapping these two stages would give a
                // different string.
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (int i = 0; i < length; i++) {
                        // Subtracts key[2], the same value as shift. Char arithmetic wraps, so a
                        // value below the shift wraps around to a high code point.
                        chars[i] -= key[2];
                    }
                }
                return new String(chars);
            } catch (Throwable thrown) {
                // Covers the checked UnsupportedEncodingException from getBytes as well as index
                // errors, passing each one on unchanged.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Declaring a RuntimeException return lets callers write throw rethrow(x), so the
            // compiler sees the calling path end. Because T is erased, the cast does nothing at
            // run time.
            throw (T) thrown;
        }
    }
}
