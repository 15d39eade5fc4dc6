package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class represents a function invocation condition.
 */
public class FunctionNode extends Condition {

    public FunctionNode(String name, List<Condition> arguments, Location2 location) {
        super(location);
        this.name = ErrorKeys.normalize(name);

        this.arguments = new Condition[arguments.size()];
        arguments.toArray(this.arguments);
    }

    final String getName() {
        return name;
    }

    final Condition[] getArguments() {
        return arguments;
    }

    @Override
    public Response evaluate(AppConfig configuration, Session session) {
        // We first calculate the arguments
        List<Object> args = evaluateArguments(configuration, session);
        boolean error = (name.equals(decode((byte) 113, new String(new char[3]), 3).intern()));

        if (error) {
            LogUtils.LogError(decode((byte) 46, "", 4).intern() + session.getLogTag(), args.get(0) + "", null);
            return new Response(null);
        }

        // If the function is registered in the config then invoke it directly.
        boolean isRegistered = (session.getConfig().getFunction(name) != null);

        if (isRegistered) {
            return session.getConfig().getFunction(name).execute(configuration, session, args).setEnabled(false);
        } else {
            return new Response(session.getDataSource().callFunction(session, name, args, configuration));
        }
    }

    private String name;
    private Condition[] arguments;

    /**
     * Evaluates the arguments.
     * @return A list of the argument values.
     */
    final List<Object> evaluateArguments(AppConfig configuration, Session session) {
        // We first calculate the arguments
        List<Object> args = new ArrayList<>();
        for (Condition c : arguments) {
            // We need to resolve each argument before passing it in.
            args.add(c.resolve(configuration, session).getValue());
        }

        return args;
    }

    @Override
    public String toString() {
        return describe(arguments);
    }

    String describe(Object[] objects) {
        return name + decode((byte) 56, "", 1).intern() + joinValues(objects) + decode((byte) 105, "", 1).intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FunctionNode that = (FunctionNode)o;

        return name.equals(that.name) && Arrays.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        int result = (name != null) ? name.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(arguments);
        return result;
    }

// --- Obfuscation

    private static char gridKey = '\u0003';
    private static char[] cipherTable = {};

    private static String decode(byte offset, String str, int length)
    {
        char[] chars = str != null ? str.toCharArray() : null;
        char[] table = cipherTable;
        char key = gridKey;
        char[] result = new char[length];

        // An odd trailing character is only shifted
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - offset);
        }

        if (length > 1) {
            // The characters are decoded in pairs
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                char second = chars[index + 1];
                if (first == second) {
                    result[index] = (char) (first - offset);
                    result[index + 1] = (char) (second - offset);
                    continue;
                }

                int firstRow = CharMath.divide(first, key);
                int firstColumn = CharMath.remainder(first, key);
                int secondRow = CharMath.divide(second, key);
                int secondColumn = CharMath.remainder(second, key);
                if (firstColumn == secondColumn) {
                    int shiftedFirstRow = CharMath.previousIndex(firstRow, key);
                    int shiftedSecondRow = CharMath.previousIndex(secondRow, key);
                    int firstIndex = CharMath.multiplyAdd(shiftedFirstRow, firstColumn, key);
                    int secondIndex = CharMath.multiplyAdd(shiftedSecondRow, secondColumn, key);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                } else if (firstRow == secondRow) {
                    int shiftedFirstColumn = CharMath.previousIndex(firstColumn, key);
                    int shiftedSecondColumn = CharMath.previousIndex(secondColumn, key);
                    int firstIndex = CharMath.multiplyAdd(firstRow, shiftedFirstColumn, key);
                    int secondIndex = CharMath.multiplyAdd(secondRow, shiftedSecondColumn, key);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                } else {
                    int firstIndex = CharMath.multiplyAdd(firstRow, secondColumn, key);
                    int secondIndex = CharMath.multiplyAdd(secondRow, firstColumn, key);
                    result[index] = table[firstIndex];
                    result[index + 1] = table[secondIndex];
                }
            }
        }

        return new String(result);
    }
}
