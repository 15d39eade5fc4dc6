/*
 * Evaluates a two-operand comparison by resolving both operands, comparing them by numeric value
 * through BigDecimal when both convert, and otherwise falling back to a subclass's own non-numeric
 * test. Subclasses supply only the two abstract checks.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class CompareOperation extends PairNode {
    public CompareOperation(Condition firstOperand, Condition secondOperand, Location2 location) {
        super(firstOperand, secondOperand, location);
    }

    @Override
    public final Response evaluate(AppConfig configuration, Session requestContext) {
        Object firstValue = getFirst().resolve(configuration, requestContext).getValue();
        Object secondValue = getSecond().resolve(configuration, requestContext).getValue();
        try {
            // Going through toString lets 2, 2.0 and "2.00" all compare as equal; a null operand
            // or non-numeric text throws, and the catch hands the raw values to compareValues.
            return new Response(isMatch(new BigDecimal(firstValue.toString()).compareTo(new BigDecimal(secondValue.toString()))));
        } catch (Exception e) {
            return new Response(compareValues(firstValue, secondValue));
        }
    }

    /**
     * Receives the compareTo result: negative, zero or positive.
     */
    abstract boolean isMatch(int comparison);

    abstract boolean compareValues(Object first, Object second);
}
