/*
 * Holds one fixed value as a condition node that evaluates to that value whatever the config or
 * session.
 */
package com.dralatec.traceback.ads;

public class ConstantExpr<T> extends Condition {

    private T value;

    @Override
    public final Response evaluate(AppConfig appConfig, Session operationState) {
        return new Response(value);
    }

    public ConstantExpr(T value, Location2 location) {
        super(location);
        this.value = value;
    }

    @Override
    public String toString() {
        return "" + value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() check means a subclass instance never equals a plain ConstantExpr holding
        // the same value.
        if (o == null || getClass() != o.getClass()) return false;

        ConstantExpr that = (ConstantExpr) o;

        // Two constants that both hold null are equal, and both hash to 0.
        return value != null ? value.equals(that.value) : that.value == null;

    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
