package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object whose methods a script calls by name, with the session that runs the script.
 */
public interface Invocable {
    Object invoke(Session session, String method, List<Object> args, AppConfig config);
}
