/*
 * Declares the abstract contract for an audio player: choosing a source by URL, asset key or
 * MediaDataSource, controlling playback and seeking, setting rate, volume and release mode, and
 * querying state. Duration and current position are nullable Integers, so callers must check for
 * null before unboxing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import xyz.luan.audioplayers.ReleaseMode;

public abstract class AudioPlayer2 {
    public abstract @Nullable
    Integer getDuration();

    public abstract @Nullable
    Integer getCurrentPosition();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void release();

    public abstract void resume();

    public abstract void seek(int position);

    public abstract void setRate(double rate);

    public abstract void setReleaseMode(@NotNull ReleaseMode releaseMode);

    /**
     * Both setSourceUrl and setSourceAsset declare IOException, so callers must handle a load that
     * fails.
     */
    public abstract void setSourceUrl(@NotNull String url) throws IOException;

    public abstract void setDataSource(@Nullable MediaDataSource mediaDataSource);

    public abstract void setVolume(double volume);

    public abstract void stop();

    public abstract void updateFlags(boolean first, boolean second, boolean third);

    @NotNull
    public abstract String getPlayerId();

    public abstract void setSourceAsset(@NotNull String key, boolean pack) throws IOException;
}
