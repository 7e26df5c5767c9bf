/*
 * Plays the audio file at path through a MediaPlayerHolder that is created on first use. Each
 * play() stops playback that is still running and then builds a fresh MediaPlayer. It prepares
 * that player asynchronously and attaches prepared and completion listener objects bound to the
 * same holder.
 */
package unnamed;

import android.media.MediaPlayer;

import record.wilson.flutter.com.flutter_plugin_record.utils.PlayState;

public class AudioPlayer {
    public String path;
    public MediaPlayerHolder playerHolder;

    public PlayStateListener stateListener;

    public interface PlayStateListener {
        void onStateChanged(PlayState state);
    }

    public AudioPlayer(String path) {
        this.path = path;
    }

    public void play() {
        if (playerHolder == null) {
            playerHolder = new MediaPlayerHolder();
            playerHolder.listener = new MediaPlayerHolder.PlayListener() {};
        }
        boolean playing = false;
        try {
            MediaPlayer mediaPlayer = playerHolder.mediaPlayer;
            // isPlaying can throw on a player in a bad state; such an exception is swallowed and
            // counted as not playing.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                playing = true;
            }
        } catch (Exception e) {
        }
        if (playing) {
            playerHolder.stop();
        }
        MediaPlayerHolder holder = playerHolder;
        try {
            holder.stopped = Boolean.FALSE;
            holder.mediaPlayer = new MediaPlayer();
            holder.mediaPlayer.setDataSource(path);
            // prepareAsync returns at once, so the player is not yet ready when play() returns.
            holder.mediaPlayer.prepareAsync();
            holder.mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(holder));
            holder.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(holder));
        } catch (Exception e) {
            // Failures such as an unreadable path are only printed, and play() returns normally.
            e.printStackTrace();
        }
    }
}
