package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.SafeRunnable;

/**
 * Built by {@link AbstractConnectorAdapter#replaceOnMediaPreparedListener(View, MediaPlayer.OnPreparedListener)}: as {@link MediaPreparedTask} for the player of a VideoView.
 */
final class MediaPreparedViewTask extends SafeRunnable {
    private final AbstractConnectorAdapter adapter;
    private final View target;
    private final MediaPlayer.OnPreparedListener listener;

    MediaPreparedViewTask(AbstractConnectorAdapter adapter, View target, MediaPlayer.OnPreparedListener listener) {
        this.adapter = adapter;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        MediaPlayer player = target instanceof VideoView ? ViewReflection.getVideoViewPlayer((VideoView) target) : null;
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
