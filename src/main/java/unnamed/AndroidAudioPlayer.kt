/*
 * Wraps an Android MediaPlayer for one player id. Volume, rate, release mode, route and flags are
 * kept in fields, so each MediaPlayer that createPlayer builds starts with the current values. A
 * source set through setSourceAsset or setDataSource is prepared asynchronously. onPrepared then
 * marks the player prepared, sends the duration over context.channel, starts playback if play was
 * already requested, and applies any seek saved while unprepared. resume asks for audio focus
 * first when that flag is on, and play either starts the live player or, after a stop, builds and
 * prepares a new one from the stored source.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaDataSource
import android.media.MediaPlayer
import android.os.PowerManager

import java.io.IOException

import xyz.luan.audioplayers.ReleaseMode

/**
 * Serves as its own prepared, completion, seek-complete and error listener, and createPlayer
 * registers it for those callbacks on every MediaPlayer it builds.
 */
class AndroidAudioPlayer(
    private val context: AudioPlayerContext,
    private val playerId: String,
) : AudioPlayer2(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnErrorListener {
    private var player: MediaPlayer? = null
    private var sourcePath: String? = null
    private var dataSource: MediaDataSource? = null
    /**
     * True only from onPrepared until the next stop or source change; start and seekTo are issued
     * directly only while it holds.
     */
    private var prepared = false
    /**
     * Requested playback state, which can be true before preparation finishes; in that case
     * onPrepared starts the player.
     */
    private var playing = false
    private var volume = 1.0
    private var rate = 1.0f
    private var releaseMode: ReleaseMode = ReleaseMode.RELEASE
    /**
     * Any value other than "speakers" makes applyAudioAttributes choose voice-communication usage.
     */
    private var playingRouteMode = "speakers"
    /**
     * True when there is no usable MediaPlayer; it starts true so that the first play builds one.
     */
    private var released = true
    /**
     * -1 means no seek is waiting, and any value of 0 or more is applied by onPrepared.
     */
    private var pendingSeek = -1

    private var focusRequest: AudioFocusRequest? = null
    private var audioFocusEnabled = false
    private var useWakeLock = false
    private var communicationMode = false

    /**
     * Looked up again from the application context on every access.
     */
    private val audioManager: AudioManager
        get() = context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Each flag takes effect only when its value changes, and reaches the live player only while
     * not released; otherwise createPlayer picks up the stored value later.
     */
    override fun updateFlags(
        communicationMode: Boolean,
        useWakeLock: Boolean,
        audioFocus: Boolean
    ) {
        if (this.communicationMode != communicationMode) {
            this.communicationMode = communicationMode
            if (!released) {
                player?.let {
                    applyAudioAttributes(it)
                }
            }
        }
        if (this.audioFocusEnabled != audioFocus) {
            audioFocusEnabled = audioFocus
            if (!released) {
                player?.let {
                    applyAudioAttributes(it)
                }
            }
        }
        // Only switching the wake lock on touches the current player here.
        if (this.useWakeLock != useWakeLock) {
            this.useWakeLock = useWakeLock
            if (!released && useWakeLock) {
                player?.setWakeMode(context.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK)
            }
        }
    }

    override fun getDuration(): Int? = player?.duration

    override fun getCurrentPosition(): Int? = player?.currentPosition

    override fun getPlayerId(): String {
        return playerId
    }

    /**
     * Reports false while playback is requested but preparation has not finished.
     */
    override fun isPlaying() = playing && prepared

    override fun pause() {
        if (playing) {
            playing = false
            player?.pause()
        }
    }

    override fun resume() {
        // With focus enabled, playback starts once focus is granted: at once, or later through the
        // focus listener.
        if (audioFocusEnabled) {
            // The focus request's usage depends on communicationMode only; unlike
            // applyAudioAttributes, it does not look at the route.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(if (communicationMode) AudioAttributes.USAGE_NOTIFICATION_RINGTONE else AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()

                setAudioAttributes(audioAttributes)
                    .setOnAudioFocusChangeListener(AudioFocusListener(this@AndroidAudioPlayer))
            }.build().also {
                if (audioManager.requestAudioFocus(it) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    play()
                }
            }
        } else {
            play()
        }
    }

    /**
     * Discards the MediaPlayer, so the next play builds a new one from dataSource or sourcePath; a
     * second call does nothing once released.
     */
    override fun stop() {
        if (released) return

        if (playing) player?.stop()
        player?.reset()
        player?.release()
        player = null

        prepared = false
        released = true
        playing = false
    }

    /**
     * Before preparation the position is stored and applied by onPrepared, and a later call before
     * then replaces it.
     */
    override fun seek(position: Int) {
        if (prepared) {
            player?.seekTo(position)
        } else {
            pendingSeek = position
        }
    }

    /**
     * Setting the same non-null source object again returns early without re-preparing; a new
     * source reuses the player and prepares it asynchronously.
     */
    override fun setDataSource(data: MediaDataSource?) {
        val mediaDataSource = dataSource
        if (mediaDataSource != null && mediaDataSource == data) return

        this.dataSource = data
        val mp = getOrCreatePlayer()
        mp.setDataSource(data)
        configureAndPrepare(mp)
    }

    /**
     * Switches the route by preparing a replacement player synchronously on sourcePath and
     * swapping it in at the old position, then restarting it if it was playing.
     */
    @Throws(IOException::class)
    override fun setSourceUrl(playingRoute: String) {
        if (playingRouteMode == playingRoute) return

        val wasPlaying = playing
        if (playing) {
            playing = false
            player?.pause()
        }

        // Updated before createPlayer, so the new player's audio attributes already follow the new
        // route.
        playingRouteMode = playingRoute
        // Read before the old player is released below; it falls back to 0 when there is no
        // player.
        val previousPosition = player?.currentPosition ?: 0
        released = false

        val newPlayer = createPlayer()
        newPlayer.setDataSource(sourcePath)
        newPlayer.prepare()
        player?.reset()
        player?.release()
        player = newPlayer
        // Goes straight to the new player only if prepared is already true; otherwise the position
        // becomes pendingSeek.
        seek(previousPosition)
        if (wasPlaying) {
            playing = true
            newPlayer.start()
        }
    }

    /**
     * Stored even when there is no player, so createPlayer and configureAndPrepare apply it later;
     * the same value goes to both channels.
     */
    override fun setVolume(volume: Double) {
        this.volume = volume
        val player = this.player ?: return
        player.setVolume(volume.toFloat(), volume.toFloat())
    }

    /**
     * Only LOOP maps to MediaPlayer looping; the other modes matter in onCompletion and release.
     */
    override fun setReleaseMode(releaseMode: ReleaseMode) {
        if (this.releaseMode == releaseMode) return

        this.releaseMode = releaseMode
        if (!released) {
            val player = this.player
            if (player != null) {
                player.setLooping(releaseMode == ReleaseMode.LOOP)
            }
        }
    }

    /**
     * Only a changed path reloads the player: it is stopped, reset and prepared asynchronously.
     * dataSource is cleared in every case, so a later play loads from sourcePath.
     */
    @Throws(IOException::class)
    override fun setSourceAsset(path: String, flutterAsset: Boolean) {
        if (sourcePath != path) {
            sourcePath = path
            val mp = getOrCreatePlayer()
            mp.stop()
            mp.reset()

            mp.setDataSource(path)
            configureAndPrepare(mp)
        }
        dataSource = null
    }

    override fun setRate(rate: Double) {
        if (this.rate != rate.toFloat()) {
            this.rate = rate.toFloat()
            if (!released) {
                // Copies the player's current playback params with the new speed and sets them
                // back.
                player?.let { it.setPlaybackParams(it.playbackParams.setSpeed(this.rate)) }
            }
        }
    }

    /**
     * Only a full gain starts playback; any other focus change is ignored here.
     */
    override fun onAudioFocusChange(focus: Int) {
        if (focus == AudioManager.AUDIOFOCUS_GAIN) {
            play()
        }
    }

    /**
     * Outside LOOP, this calls release. Under RELEASE that discards the player; under any other
     * mode it pauses and rewinds to 0. Completion is reported either way.
     */
    override fun onCompletion(mp: MediaPlayer) {
        if (releaseMode != ReleaseMode.LOOP) {
            release()
        }
        context.channel.invokeMethod("audio.onComplete", mapOf("playerId" to getPlayerId(), "value" to true), null)
    }

    /**
     * Both codes are turned into readable names, and unknown values are kept as numbers inside a
     * single error string.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        val whatMsg = when (what) {
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> "MEDIA_ERROR_SERVER_DIED"
            else -> "MEDIA_ERROR_UNKNOWN {what:$what}"
        }
        val extraMsg = when (extra) {
            MediaPlayer.MEDIA_ERROR_IO -> "MEDIA_ERROR_IO"
            MediaPlayer.MEDIA_ERROR_MALFORMED -> "MEDIA_ERROR_MALFORMED"
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> "MEDIA_ERROR_UNSUPPORTED"
            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> "MEDIA_ERROR_TIMED_OUT"
            MediaPlayer.MEDIA_ERROR_SYSTEM -> "MEDIA_ERROR_SYSTEM"
            else -> "MEDIA_ERROR_UNKNOWN {extra:$extra}"
        }
        context.channel.invokeMethod(
            "audio.onError",
            mapOf("playerId" to getPlayerId(), "value" to "MediaPlayer error with what:$whatMsg extra:$extraMsg"),
            null
        )
        // Returning false lets MediaPlayer go on to call onCompletion.
        return false
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        prepared = true
        context.channel.invokeMethod(
            "audio.onDuration",
            mapOf("playerId" to getPlayerId(), "value" to (getDuration() ?: 0)),
            null
        )

        if (playing) {
            player?.start()
            context.startPositionUpdates()
        }

        // Returns when no seek is waiting; the reassignment only passes the value through the
        // takeIf check.
        pendingSeek = pendingSeek.takeIf { it >= 0 } ?: return
        player?.seekTo(pendingSeek)
        pendingSeek = -1
    }

    override fun onSeekComplete(mediaPlayer: MediaPlayer) {
        context.seekFinished = true
    }

    /**
     * Focus is abandoned before the released check, so this also happens on a player that is
     * already released.
     */
    override fun release() {
        if (audioFocusEnabled) {
            val manager = audioManager
            focusRequest?.let { manager.abandonAudioFocusRequest(it) }
        }

        if (released) return

        // Modes other than RELEASE keep the player: a playing one is paused and rewound to 0, and
        // a stopped one is left alone.
        if (releaseMode != ReleaseMode.RELEASE) {
            if (!playing) return

            playing = false
            player?.pause()
            player?.seekTo(0)
        } else {
            stop()
        }
    }

    /**
     * Sets playing first, so a player still preparing is started later in onPrepared. After a stop
     * it rebuilds the player, preferring dataSource over sourcePath.
     */
    private fun play() {
        if (playing) return

        val current = player
        playing = true
        if (!released && current != null) {
            if (prepared) {
                current.start()
                context.startPositionUpdates()
            }
        } else {
            released = false
            val newPlayer = createPlayer()
            val source = dataSource
            if (source != null) {
                newPlayer.setDataSource(source)
            } else {
                newPlayer.setDataSource(sourcePath)
            }
            newPlayer.prepareAsync()
            player = newPlayer
        }
    }

    private fun createPlayer(): MediaPlayer = MediaPlayer().apply {
        setOnPreparedListener(this@AndroidAudioPlayer)
        setOnCompletionListener(this@AndroidAudioPlayer)
        setOnSeekCompleteListener(this@AndroidAudioPlayer)
        setOnErrorListener(this@AndroidAudioPlayer)
        if (useWakeLock) {
            setWakeMode(context.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK)
        }
        applyAudioAttributes(this)
        setVolume(volume.toFloat(), volume.toFloat())
        isLooping = releaseMode == ReleaseMode.LOOP
    }

    /**
     * Reuses the live player, resetting it only if it was prepared so it can take a new source;
     * otherwise it builds a new player and marks it live.
     */
    private fun getOrCreatePlayer(): MediaPlayer {
        var mp = player
        if (released || mp == null) {
            mp = createPlayer()
            player = mp
            released = false
        } else if (prepared) {
            mp.reset()
            prepared = false
        }
        return mp
    }

    /**
     * Sets volume and looping on the given player from the current fields before preparing it.
     */
    private fun configureAndPrepare(mp: MediaPlayer) {
        mp.setVolume(volume.toFloat(), volume.toFloat())
        mp.isLooping = releaseMode == ReleaseMode.LOOP
        mp.prepareAsync()
    }

    /**
     * For example, route "speakers" with communicationMode on gives ringtone usage, while any
     * other route gives voice-communication usage and turns the speakerphone off.
     */
    private fun applyAudioAttributes(mp: MediaPlayer) {
        val usage = when (playingRouteMode) {
            "speakers" -> if (communicationMode) AudioAttributes.USAGE_NOTIFICATION_RINGTONE else AudioAttributes.USAGE_MEDIA
            else -> AudioAttributes.USAGE_VOICE_COMMUNICATION
        }

        mp.setAudioAttributes(AudioAttributes.Builder().setUsage(usage).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        if (usage == AudioAttributes.USAGE_VOICE_COMMUNICATION) {
            audioManager.isSpeakerphoneOn = false
        }
    }
}
