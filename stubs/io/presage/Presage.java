// Stand-in for the Presage (Ogury) SDK (io.presage): only the members the SDK's bridge uses; no ad logic.
package io.presage;

public class Presage {
    public static Presage instance;

    public static Presage getInstance() {
        return instance;
    }
}
