// Stand-in for the Smaato SDK (com.smaato.soma): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma;

public interface VideoInterface {
    VideoInterface.VideoState getState();
    void pause();
    void start();
    void stop();

    public enum VideoState {
        EMPTY, FINISHED, PAUSED, STOPPED, RUNNING;
    }
}
