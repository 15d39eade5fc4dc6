package com.dralatec.traceback.ads;

/**
 * The arithmetic of two numbers: both sides are resolved, taken as numbers and computed.
 */
public abstract class AbstractNumberOp extends PairNode {
    public AbstractNumberOp(Condition first, Condition second, Location2 location) {
        super(first, second, location);
    }

    @Override
    public final Response evaluate(AppConfig config, Session session) {
        Number first = getFirst().resolve(config, session).asNumber();
        Number second = getSecond().resolve(config, session).asNumber();
        return new Response(compute(first, second));
    }

    public abstract Number compute(Number first, Number second);
}
