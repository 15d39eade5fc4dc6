package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object whose methods a script calls by name.
 */
public interface Invocable2 {
    /**
     * @param method The method's name.
     * @param args The argument values.
     * @param context Where the listeners the call makes forward their events.
     * @param config The scope of the call.
     * @return The method's result.
     */
    Object callMethod(String method, List<Object> args, CallContext context, AppConfig config);
}
