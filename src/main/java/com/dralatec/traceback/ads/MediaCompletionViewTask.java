package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.SafeRunnable;

/**
 * Built by {@link AbstractConnectorAdapter#replaceOnMediaCompletionListener(View, MediaPlayer.OnCompletionListener)}: as {@link MediaCompletionTask} for the player of a VideoView.
 */
final class MediaCompletionViewTask extends SafeRunnable {
    private final AbstractConnectorAdapter adapter;
    private final View target;
    private final MediaPlayer.OnCompletionListener listener;

    MediaCompletionViewTask(AbstractConnectorAdapter adapter, View target, MediaPlayer.OnCompletionListener listener) {
        this.adapter = adapter;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        MediaPlayer player = target instanceof VideoView ? ViewReflection.getVideoViewPlayer((VideoView) target) : null;
        if (player != null) {
            ViewReflection.wrapOnCompletionListener(player, new CompletionListenerWrapper.CompletionHandler() {
                @Override
                public void dispatchCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    listener.onCompletion(mediaPlayer);
                }
            });
        }
    }
}
