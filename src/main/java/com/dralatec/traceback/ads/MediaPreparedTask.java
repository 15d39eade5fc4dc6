package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Built by {@link AbstractConnectorAdapter#replaceOnMediaPreparedListener(MediaPlayer, MediaPlayer.OnPreparedListener)}: the player's prepared event reaches the connector's listener first, then its own.
 */
final class MediaPreparedTask extends SafeRunnable {
    private final AbstractConnectorAdapter adapter;
    private final MediaPlayer target;
    private final MediaPlayer.OnPreparedListener listener;

    MediaPreparedTask(AbstractConnectorAdapter adapter, MediaPlayer target, MediaPlayer.OnPreparedListener listener) {
        this.adapter = adapter;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        MediaPlayer player = target;
        if (player != null) {
            ViewReflection.wrapOnPreparedListener(player, new PreparedListenerWrapper.PreparedHandler() {
                @Override
                public void dispatchPrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    listener.onPrepared(mediaPlayer);
                }
            });
        }
    }
}
