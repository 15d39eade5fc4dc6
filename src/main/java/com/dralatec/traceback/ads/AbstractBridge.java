package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class AbstractBridge extends ReflectionArgs implements Invocable2 {

    private static char[] stringTable = new char[164];
    private static long stringMask = -3967315267302055915L;

    final IAgent getAgent() {
        return this.agent;
    }

    public abstract String getTag();

    interface Handler2 {
        Object handle(List<Object> args, CallContext ctx);
    }

    private String name;
    private IAgent agent;
    private Map<String, Handler2> handlers;
    private String tag;

    public AbstractBridge(String tag, IAgent agent) {
        this.tag = tag;
        this.agent = agent;
        handlers = createHandlers();

        handlers.put(decrypt(0, 17, '\ub4c5').intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    setName(castArgument(args, 0, String.class));
                    return name;
                }
            });

        handlers.put(decrypt(17, 19, '\ud80e').intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return hasName();
                }
            });

        handlers.put(decrypt(36, 8, '\u0000').intern(),
            new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return lookupClass((String) args.get(0), false);
                }
            });
    }

    abstract Map<String, Handler2> createHandlers();

    abstract Class findClass(String className);

    public String getName2() {
        return (this.name != null) ? this.name : getTag();
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean hasName() {
        return this.name != null;
    }

    @Override
    public Object callMethod(String method, List<Object> args, CallContext ctx, AppConfig config) {
        Handler2 handler = handlers.get(method);
        if (handler != null) {
            try {
                return handler.handle(args, ctx);
            }
            catch (Exception e) {
                LogHelper.logError(tag,
                    decrypt(44, 31, '\u5cb1').intern() + method + decrypt(98, 1, '\u0000').intern(),
                    e);
            }
        }
        else {
            try {
                LogHelper.logError(tag,
                    decrypt(44, 31, '\u5cb1').intern() + method + decrypt(75, 23, '\u0000').intern(),
                    null);
            }
            catch (Exception e) {
                LogHelper.logError(tag,
                    decrypt(44, 31, '\u5cb1').intern() + method + decrypt(98, 1, '\u0000').intern(),
                    e);
            }
        }
        return null;
    }

    public final Class decodeString(String className) {
        try {
            return Prode.useDirectClassReferences() ? findClass(className) : lookupClass(className, false);
        }
        catch (Throwable e) {
            return null;
        }
    }

    public final Class loadClass(String className) {
        return lookupClass(className, true);
    }

    private Class lookupClass(String className, boolean reportError) {
        try {
            if (className.contains(decrypt(99, 1, '\udcc2').intern())) {
                return ReflectUtils.loadClass(className, reportError);
            }
            if (className.equals(decrypt(100, 3, '\ua108').intern())) {
                return int.class;
            }
            if (className.equals(decrypt(103, 4, '\u1432').intern())) {
                return long.class;
            }
            if (className.equals(decrypt(107, 6, '\uba36').intern())) {
                return double.class;
            }
            if (className.equals(decrypt(113, 5, '\uf94d').intern())) {
                return float.class;
            }
            if (className.equals(decrypt(118, 4, '\u0000').intern())) {
                return boolean.class;
            }
            if (className.equals(decrypt(122, 4, '\u0000').intern())) {
                return char.class;
            }
            if (className.equals(decrypt(126, 4, '\u0000').intern())) {
                return byte.class;
            }
            if (className.equals(decrypt(130, 4, '\ud370').intern())) {
                return void.class;
            }
            if (className.equals(decrypt(134, 5, '\u0000').intern())) {
                return short.class;
            }
            return findClass(className);
        }
        catch (Throwable e) {
            if (reportError) {
                LogHelper.logError(tag,
                        decrypt(139, 6, '\uc428').intern() + className + decrypt(145, 10, '\u4c56').intern(),
                        e);
            }
        }
        return null;
    }

    final void dispatch(AdEventSink eventSink, CallContext ctx, String name, Object... args) {
        try {
            final List<Object> allArgs = new ArrayList<Object>(Arrays.asList(args));

            allArgs.add(0, eventSink);
            ctx.onEvent(name, allArgs);
        } catch (Throwable e) {
            LogHelper.logError(tag,
                    decrypt(155, 9, '\u0000').intern() + this,
                    e);
        }
    }

    // Decodes an entry of the obfuscated string table.
    private static String decrypt(int offset, int length, char key) {
        final char[] result = new char[length];
        for (int i = 0; ((i < length)); i++) {
            result[i] = (char) ((((stringTable[offset + i]) ^ (i * stringMask)) ^ key));
        }
        return new String(result);
    }
}
