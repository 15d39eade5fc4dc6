// Stand-in for the Smaato SDK (com.smaato.soma): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma;

import com.smaato.soma.exception.StartingVideoFailed;

public interface VideoListener {
    void onVideoFinished(VideoInterface videoInterface);
    void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed;
}
