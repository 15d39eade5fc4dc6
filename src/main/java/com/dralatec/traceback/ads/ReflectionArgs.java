package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base of the objects that scripts call: reads the arguments of a call.
 */
public abstract class ReflectionArgs {
    /**
     * @return The argument at the index as the type.
     * @throws ClassCastException if it is not of the type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T castArgument(List<Object> args, int index, Class<? super T> type) {
        return (T) type.cast(args.get(index));
    }
}
