package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The native functions of connector scripts: a script's call of a function it does not define
 * runs the public static method of that name in {@link AgentAccessor} or {@link ErrorReporter},
 * given the session (and the argument list, where the method takes one).
 */
final class JsBridgeDispatcher implements DataStore {
    private static final Class[] NATIVES = {AgentAccessor.class, ErrorReporter.class};

    private final Map<String, Method> functions = new HashMap<>();

    JsBridgeDispatcher() {
        for (Class natives : NATIVES) {
            for (Method method : natives.getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                    functions.put(method.getName(), method);
                }
            }
        }
    }

    @Override
    public final Object callFunction(Session session, String name, List<Object> args, AppConfig scope) {
        Method method = functions.get(name);
        if (method == null) {
            LogUtils.LogError(session.getLogTag(), name, null);
            return null;
        }
        Class[] parameters = method.getParameterTypes();
        Object[] values = new Object[parameters.length];
        if (parameters.length > 0) {
            values[0] = session;
        }
        if (parameters.length > 1) {
            values[1] = args;
        }
        try {
            return method.invoke(null, values);
        } catch (Exception e) {
            throw new RuntimeException(name, e);
        }
    }
}
