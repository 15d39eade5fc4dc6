package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The built-in functions of the scripts, those a script does not define itself.
 */
public interface DataStore {
    Object callFunction(Session session, String name, List<Object> args, AppConfig config);
}
