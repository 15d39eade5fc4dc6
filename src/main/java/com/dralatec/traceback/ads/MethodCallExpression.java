/*
 * Evaluates a call of a named method on a callee expression and wraps the result in a Response.
 * evaluate first evaluates the arguments. When the callee is a NameExpression whose name matches a
 * string-table entry, it hands the call to a function configured in the session. Otherwise it
 * resolves the callee to a target object and calls it through Invocable2, Invocable or reflection.
 * toString, describe and describeParameterTypes render the call as text, and equals and hashCode
 * compare callee and parameter types on top of the superclass state.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodCallExpression
        extends FunctionNode {
    /**
     * Counters shared by the methods of this class; every update takes a sum modulo 128, so both
     * stay within 0..127.
     */
    private static int sIndexA = 0;
    private static int sIndexB = 1;

    /**
     * Table that decodeString reads, together with sOffset, sSeedA and sShift, to produce the
     * literal strings used in messages and rendered text.
     */
    private static byte[] sEncodedBytes = {13, -11, -5, 2, -68, -11, 7, -12, 15, 24, -83, 12, -11, 17, 65, -82, 3, 9, 70, -68,
            -10, -7, 6, 9, 70, -84, 5, 1, 78, -68, -11, 7, -12, 15, -8, 77, -71, -7, 5, -11, -1, 18, -2, -19, 19, 69,
            -82, 3, -3, 0, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Read by decodeString instead of sEncodedBytes, but only when that array is null.
     */
    private static short[] sEncodedShorts;
    private static int sOffset = -1198969031;
    private static int sSeedA = 1028186745;
    private static int sShift = 44;

    /**
     * Expression whose resolved value is the object the method is called on; equals and hashCode
     * also accept it being null.
     */
    private Condition callee;
    /**
     * Null when no explicit signature was given, in which case evaluate chooses the method from
     * the runtime argument values.
     */
    private Condition[] parameterTypes;

    public MethodCallExpression(Condition callee, String name, List<Condition> parameterTypes, List<Condition> arguments, Location2 location)
    {
        super(name, arguments, location);
        this.callee = callee;
        // The list is copied into an array, so later changes to the caller's list do not reach
        // this node; a null list keeps parameterTypes null.
        if (parameterTypes != null)
        {
            this.parameterTypes = new Condition[parameterTypes.size()];
            parameterTypes.toArray(this.parameterTypes);
        }
    }

    @Override
    public final Response evaluate(AppConfig config, Session session)
    {
        int i = sIndexA + 33;
        sIndexB = i % 128;

        // Arguments are evaluated before the callee, so their effects happen even when the callee
        // later fails to resolve.
        List<Object> args = evaluateArguments(config, session);
        Response response;
        if (this.callee instanceof NameExpression)
        {
            i = sIndexA + 105;
            sIndexB = i % 128;
            // A NameExpression whose name equals this table entry is not resolved as an object;
            // the call goes to the function registered under getName() in the session's
            // configuration.
            if (((NameExpression) this.callee).getName().equals(decodeString(1198969031, (short)0, (byte)0, -39, -1028186630).intern()))
            {
                i = sIndexA + 63;
                sIndexB = i % 128;
                // The function's Response is returned after setEnabled(false) is applied to it,
                // skipping the object dispatch below entirely.
                response = session.getConfig().getFunction(getName())
                        .execute(config, session, args).setEnabled(false);
                i = sIndexB + 33;
                sIndexA = i % 128;
                return response;
            }
        }
        // Every other callee is resolved to a value; Invocable2 is tested first, so a target
        // implementing both interfaces goes through callMethod with the session's callback
        // handler.
        Object target = this.callee.resolve(config, session).getValue();
        if (target instanceof Invocable2) {
            response = new Response(((Invocable2) target).callMethod(getName(), args,
                    session.getCallbackHandler(), config));
        } else if (target instanceof Invocable) {
            response = new Response(((Invocable) target).invoke(session, getName(), args,
                    config));
        } else {
            try
            {
                Method method;
                if (this.parameterTypes == null) {
                    // Without explicit types, ReflectUtils picks the method from the name and the
                    // runtime argument values.
                    method = ReflectUtils.findMethod(target, getName(), args);
                } else {
                    // parameter types are given explicitly
                    List<Class> types = new ArrayList<>();
                    for (Condition node : this.parameterTypes) {
                        // Each parameter-type expression must resolve to a Class; any other value
                        // fails the cast, and the generic handler below rethrows that as a
                        // RuntimeException.
                        types.add((Class) node.resolve(config, session).getValue());
                    }
                    method = ReflectUtils.getMethodBySignature(target, getName(), types);
                    i = sIndexA + 89;
                    sIndexB = i % 128;
                }
                // A method that cannot be found is logged and then thrown as
                // NoSuchMethodException, which the generic handler wraps in a RuntimeException, so
                // this case never yields a null Response.
                if (method == null) {
                    LogHelper.logError(session.getLogTag(),
                            new StringBuilder()
                            .append(decodeString(1198969035, (short)0, (byte)0, -37, -1028186668).intern())
                            .append(getName()).append(describeParameterTypes())
                            .append(decodeString(1198969041, (short)0, (byte)0, -24, -1028186713).intern())
                            .append(args).toString(), null);
                    throw new NoSuchMethodException(new StringBuilder()
                            .append(decodeString(1198969035, (short)0, (byte)0, -37, -1028186668).intern())
                            .append(getName()).append(describeParameterTypes())
                            .append(decodeString(1198969041, (short)0, (byte)0, -24, -1028186713).intern())
                            .append(args).toString());
                }
                // The evaluated arguments are passed to the reflective call in their evaluated
                // order.
                response = new Response(method.invoke(target, args.toArray()));
            }
            catch (IllegalAccessException e)
            {
                // Access failures and argument mismatches are logged with this node's text and
                // return null instead of a Response, so callers of evaluate must expect null.
                LogHelper.logError(session.getLogTag(),
                        new StringBuilder().append(decodeString(1198969060, (short)0, (byte)0, -21, -1028186676).intern())
                        .append(this).toString(), e);
                return null;
            }
            catch (IllegalArgumentException e)
            {
                LogHelper.logError(session.getLogTag(),
                        new StringBuilder().append(decodeString(1198969060, (short)0, (byte)0, -21, -1028186676).intern())
                        .append(this).toString(), e);
                return null;
            }
            catch (Exception e)
            {
                // Any other failure, including an exception thrown inside the invoked method
                // (reported by Method.invoke as InvocationTargetException), is rethrown unchecked.
                throw new RuntimeException(e);
            }
            i = sIndexB + 5;
            sIndexA = i % 128;
            if (i % 2 != 0) {
                int k = 24 / 0;
            }
        }
        return response;
    }

    @Override
    public final String toString()
    {
        int i = sIndexB + 115;
        sIndexA = i % 128;
        String description = describe(getArguments());
        if (i % 2 != 0) {
            ((MethodCallExpression) null).superHashCode();
        }
        return description;
    }

    @Override
    final String describe(Object[] arguments)
    {
        // Output order is: callee, a separator, name, the optional parameter-type list, then the
        // arguments joined by the superclass helper between two further table strings; toString
        // supplies getArguments() here.
        StringBuilder builder = new StringBuilder();
        builder.append(this.callee);

        builder.append(decodeString(1198969082, (short)0, (byte)0, -43, -1028186699).intern());
        builder.append(getName());
        builder.append(describeParameterTypes());
        builder.append(decodeString(1198969082, (short)0, (byte)0, -43, -1028186705).intern());
        builder.append(super.joinValues(arguments));
        builder.append(decodeString(1198969082, (short)0, (byte)0, -43, -1028186704).intern());
        String result = builder.toString();
        int i = sIndexA + 99;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            int k = 88 / 0;
        }
        return result;
    }

    private String describeParameterTypes()
    {
        int i = sIndexA + 35;
        sIndexB = i % 128;
        String description;

        // An empty string leaves describe and the error messages unchanged when no signature was
        // given.
        if (this.parameterTypes == null) {
            description = "";
            i = sIndexB + 65;
            sIndexA = i % 128;
        }
        else
        {
            StringBuilder builder = new StringBuilder();
            // Explicit types are joined by the superclass helper and wrapped between two table
            // strings.
            builder.append(decodeString(1198969082, (short)0, (byte)0, -43, -1028186685).intern());
            builder.append(super.joinValues(this.parameterTypes));
            builder.append(decodeString(1198969082, (short)0, (byte)0, -43, -1028186683).intern());
            description = builder.toString();
        }
        return description;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean equal = true;

        int i = sIndexB + 121;
        sIndexA = i % 128;
        if (this == o) {
            return true;
        }
        if (o != null)
        {
            i = sIndexA + 29;
            sIndexB = i % 128;
            if (i % 2 == 0) {
                int k = 9 / 0;
            }
            // Equality needs the same class, equal superclass state, equal callees (two nulls
            // count as equal) and element-wise equal parameter-type arrays, where a null array
            // matches only another null array.
            if (getClass() == o.getClass())
            {
                if (!super.equals(o))
                {
                    i = sIndexA + 7;
                    sIndexB = i % 128;
                    if (i % 2 != 0) {
                        equal = false;
                    }
                    return equal;
                }
                MethodCallExpression other = (MethodCallExpression) o;
                if (this.callee != null) {
                    if (!this.callee.equals(other.callee)) {
                        return false;
                    }
                } else if (other.callee != null) {
                    return false;
                }
                if (this.parameterTypes != null) {
                    return Arrays.equals(this.parameterTypes, other.parameterTypes);
                }
                if (other.parameterTypes == null) {
                    i = sIndexB + 91;
                    sIndexA = i % 128;
                    return true;
                }
                return false;
            }
        }
        i = sIndexA + 87;
        sIndexB = i % 128;
        return false;
    }

    @Override
    public final int hashCode()
    {
        int typesHash = 0;
        // Combines the superclass hash, callee hash and parameter-type hash with multiply-by-31
        // steps, using 0 for a null callee or null types; for example super 1, callee 2 and no
        // types gives (2 + 31) * 31 + 0 = 1023.
        int base = super.hashCode() * 31;
        int calleeHash = this.callee != null ? this.callee.hashCode() : 0;
        int result = (calleeHash + base) * 31;
        if (this.parameterTypes == null) {
            int n = sIndexA + 17;
            sIndexB = n % 128;
        } else {
            int n = sIndexB + 47;
            sIndexA = n % 128;
            typesHash = Arrays.hashCode(this.parameterTypes);
            if (n % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return result + typesHash;
    }

    // Decodes an entry of the encoded string table.
    private static String decodeString(int offset, short seed, byte key, int sizeChange, int encodeSeed)
    {
        int n = 1;
        int extra = 0;
        StringBuilder localStringBuilder = new StringBuilder();
        // The string length is sizeChange plus sShift; only a result of -1 can switch to reading
        // the length from the table itself.
        int size = sizeChange + sShift;
        boolean hasSeed;
        if (size == -1)
        {
            int j = sIndexB + 63;
            sIndexA = j % 128;
            hasSeed = j % 2 == 0;
        }
        else
        {
            hasSeed = false;
        }
        if (hasSeed)
        {
            int j = sIndexA + 85;
            sIndexB = j % 128;
            if (sEncodedBytes != null) {
                size = (byte) (sEncodedBytes[sOffset + offset] + sShift);
            } else {
                size = (short) (sEncodedShorts[sOffset + offset] + sShift);
            }
        }
        if (size > 0)
        {
            int j = sIndexA + 87;
            sIndexB = j % 128;
            // Reading starts at table position offset + size - 2 + sOffset, moves one further when
            // the length came from the table, and then steps backwards one entry per character.
            int cursor = offset + size - 2 + sOffset;
            if (hasSeed) {
                j = sIndexA + 115;
                sIndexB = j % 128;
                extra = 1;
            } else {
                j = sIndexB + 103;
                sIndexA = j % 128;
            }
            cursor = extra + cursor;
            // The first character comes straight from sSeedA + encodeSeed; each later character is
            // the previous one plus the table entry shifted by seed and xored with key, so every
            // character depends on all earlier ones.
            char c = (char) (sSeedA + encodeSeed);
            localStringBuilder.append(c);
            while (n < size)
            {
                j = sIndexA + 39;
                sIndexB = j % 128;
                if (j % 2 == 0) {
                    int k = 7 / 0;
                }
                if (sEncodedBytes != null) {
                    c = (char) (((byte) (sEncodedBytes[cursor] + seed) ^ key) + c);
                } else {
                    c = (char) (((short) (sEncodedShorts[cursor] + seed) ^ key) + c);
                }
                localStringBuilder.append(c);
                n++;
                cursor--;
            }
        }
        // A length of zero or less yields an empty string.
        return localStringBuilder.toString();
    }

    /**
     * Gives access to the superclass hash, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
