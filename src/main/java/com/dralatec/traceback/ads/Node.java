package com.dralatec.traceback.ads;

/**
 * A statement of a script: a block, a branch, a loop, a try/catch, a return, break or continue, or
 * an expression run for its effect. Its response carries the flags that end blocks and loops.
 */
public abstract class Node {
    public abstract Response evaluate(AppConfig config, Session session);
}
