package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Built by {@link AbstractConnectorAdapter#replaceOnMediaCompletionListener(MediaPlayer, MediaPlayer.OnCompletionListener)}: the player's completion reaches the connector's listener first, then its own.
 */
final class MediaCompletionTask extends SafeRunnable {
    private final AbstractConnectorAdapter adapter;
    private final MediaPlayer target;
    private final MediaPlayer.OnCompletionListener listener;

    MediaCompletionTask(AbstractConnectorAdapter adapter, MediaPlayer target, MediaPlayer.OnCompletionListener listener) {
        this.adapter = adapter;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        MediaPlayer player = target;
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
