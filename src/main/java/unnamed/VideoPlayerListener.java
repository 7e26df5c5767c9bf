/*
 * Turns ExoPlayer listener callbacks into maps with an "event" key and hands them to a zh1 sink.
 * Each event is added to the sink's b unless its c is set, and then d() is called. Buffering start
 * and end go through sendBufferingEvent, which sends only on changes. The one-time "initialized"
 * event, with duration and display size, goes through the owner's eventSink. Playing changes,
 * completion and errors go through eventChannel.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.HashMap;

public class VideoPlayerListener implements Player.Listener {
    public final VideoPlayer owner;
    public final zh1 eventChannel;
    /**
     * Last buffering state sent, so repeated reports of the same state are dropped.
     */
    public boolean buffering;

    public VideoPlayerListener(VideoPlayer owner, zh1 eventChannel) {
        this.owner = owner;
        this.eventChannel = eventChannel;
        buffering = false;
    }

    public void sendBufferingEvent(boolean isBuffering) {
        // Example: two true calls in a row send one "bufferingStart", and a later false sends one
        // "bufferingEnd".
        if (this.buffering != isBuffering) {
            this.buffering = isBuffering;
            HashMap<String, Object> event = new HashMap<>();
            event.put("event", this.buffering ? "bufferingStart" : "bufferingEnd");
            zh1 sink = eventChannel;
            if (!sink.c) {
                sink.b.add(event);
            }
            sink.d();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        if (eventChannel != null) {
            HashMap<String, Object> value = new HashMap<>();
            value.put("event", "isPlayingStateUpdate");
            value.put("isPlaying", playing);
            zh1 sink = eventChannel;
            if (!sink.c) {
                sink.b.add(value);
            }
            sink.d();
        }
    }

    @Override
    public void onPlaybackStateChanged(final int playbackState) {
        // Buffering sends the start event first, then calls the owner's notifyReady.
        if (playbackState == Player.STATE_BUFFERING) {
            sendBufferingEvent(true);
            final VideoPlayer videoPlayer = owner;
            videoPlayer.notifyReady();
        } else if (playbackState == Player.STATE_READY) {
            final VideoPlayer videoPlayer = owner;
            // The owner's initialized flag makes "initialized" go out only once per player, even
            // when READY recurs after seeks or rebuffering.
            if (!videoPlayer.initialized) {
                videoPlayer.initialized = true;
                HashMap<String, Object> event = new HashMap<>();
                event.put("event", "initialized");
                event.put("duration", videoPlayer.player.getDuration());

                if (videoPlayer.player.getVideoFormat() != null) {
                    Format videoFormat = videoPlayer.player.getVideoFormat();
                    int width = videoFormat.width;
                    int height = videoFormat.height;
                    int rotationDegrees = videoFormat.rotationDegrees;
                    // Switch the width/height if video was taken in portrait mode
                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                        width = videoPlayer.player.getVideoFormat().height;
                        height = videoPlayer.player.getVideoFormat().width;
                    }
                    event.put("width", width);
                    event.put("height", height);
                    // Only a 180 degree rotation is reported for correction.
                    if (rotationDegrees == 180) {
                        event.put("rotationCorrection", rotationDegrees);
                    }
                }
                zh1 sink = videoPlayer.eventSink;
                if (!sink.c) {
                    sink.b.add(event);
                }
                sink.d();
            }
        } else if (playbackState == Player.STATE_ENDED) {
            HashMap<String, Object> event = new HashMap<>();
            event.put("event", "completed");
            zh1 sink = eventChannel;
            if (!sink.c) {
                sink.b.add(event);
            }
            sink.d();
        }
        // Every state other than buffering ends buffering. For READY or ENDED, "bufferingEnd"
        // therefore follows the state-specific event.
        if (playbackState != Player.STATE_BUFFERING) {
            sendBufferingEvent(false);
        }
    }

    @Override
    public void onPlayerError(@NonNull final PlaybackException error) {
        // Clears the buffering state before reporting the error under code "VideoError".
        sendBufferingEvent(false);
        if (eventChannel != null)
            eventChannel.b("VideoError", "Video player had error " + error, null);
    }
}
