package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Built by {@link AbstractConnectorAdapter#replaceOnMediaInfoListener}: the player's info events reach the connector's listener first, then its own.
 */
final class MediaInfoTask extends SafeRunnable {
    private final AbstractConnectorAdapter adapter;
    private final MediaPlayer target;
    private final MediaPlayer.OnInfoListener listener;

    MediaInfoTask(AbstractConnectorAdapter adapter, MediaPlayer target, MediaPlayer.OnInfoListener listener) {
        this.adapter = adapter;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        MediaPlayer player = target;
        if (player != null) {
            ViewReflection.wrapOnInfoListener(player, new InfoListenerWrapper.InfoHandler() {
                @Override
                public boolean dispatchInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra) {
                    return listener.onInfo(mediaPlayer, what, extra);
                }
            });
        }
    }
}
