// Stand-in for com.elmetia.open.ElmeTia, the runtime of another product (not to be had here):
// only ktClassLoader(), which gives the class loader its views are loaded with; here the one
// that loads the app's own classes.
package com.elmetia.open;

public final class ElmeTia {

    private ElmeTia() {
    }

    public static ClassLoader ktClassLoader() {
        return ElmeTia.class.getClassLoader();
    }
}
