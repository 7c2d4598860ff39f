package com.ralleria.android.neutron.commons.audio

import android.content.Context
import android.media.SoundPool
import com.sybenia.shared.rx.subscribeBy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * At most this many loaded samples stay in the SoundPool at once.
 */
private const val SOUNDPOOL_LRU_CACHE_SIZE = 10

private val playInLoopErrorHandler = { throwable: Throwable ->
    Timber.e(throwable, "Exception occurred while emitting periodically sound")
}

/**
 * A high level wrapper for Android's [SoundPool] class, offering a simple, straight-forward API to play sounds.
 * It provides support for playing looped sounds and caching of loaded assets.
 * It is designed to streamline and simplify the use of [SoundPool] API.
 */
class AudioPlayer(context: Context, maxPolyphony: Int = 4) {

    private val appContext = context.applicationContext
    private val soundPool = SoundPoolFactory.createSoundPool(maxPolyphony)
    /**
     * Sounds whose load has started but not completed, keyed to the SoundPool sample ID. Entries
     * are removed when the load-complete callback arrives.
     */
    private val loadingSound = HashMap<SoundId, SoundLoading>()

    /**
     * LRU cache for [SoundPool] assets handles.
     * When this cache runs out of capacity (at max [SOUNDPOOL_LRU_CACHE_SIZE] entries) then the least recently used
     * entry is removed and the evicted assets' resources are unloaded from the [SoundPool].
     * If there is enough capacity in cache, then the asset is kept and does not need to be loaded again.
     */
    private val cachedSoundIds = EvictionNotifyingLruCache(SOUNDPOOL_LRU_CACHE_SIZE, ::unload)
    /**
     * Holds only the latest stream per sound, because play overwrites it. stop therefore halts
     * only the most recent playback.
     */
    private val cachedStreamIds = mutableMapOf<SoundId, Int>()

    init {
        // Zero or a negative value throws IllegalArgumentException.
        require(maxPolyphony >= 1) { "maxPolyphony parameter must be a positive number. Was: $maxPolyphony" }

        // Loads only start through play or preload, so the listener is always in place before any
        // callback can fire.
        soundPool.setOnLoadCompleteListener { _, sampleId, status -> onLoadCompleted(sampleId, status) }
    }

    @Synchronized
    internal fun play(soundId: SoundId) {
        try {
            // On a cache miss, the sound plays after its load completes, so the first play of an
            // unloaded sound is delayed.
            val loadedSound = cachedSoundIds[soundId]
            if (loadedSound != null) {
                play(soundId, loadedSound.value)
            } else {
                loadAndPlay(soundId)
            }
        } catch (exception: Exception) {
            handleUnexpectedError("Failed to play sound '$soundId'", exception)
        }
    }

    @Synchronized
    internal fun stop(soundId: SoundId) {
        try {
            val streamId = cachedStreamIds[soundId]

            if (streamId != null) {
                // Removed before stopping, so a later stop for the same sound does nothing, even
                // if stop throws.
                cachedStreamIds.remove(soundId)
                soundPool.stop(streamId)
            }
        } catch (exception: Exception) {
            handleUnexpectedError("Failed to stop sound '$soundId'", exception)
        }
    }

    /**
     * Play the provided sound in a loop, using [period] as the period in seconds between playing each sample.
     * For example, providing a [period] of 60 means the sound will be play periodically every 60 seconds.
     * This function returns a [Disposable] which allows to stop the looped playback.
     */
    fun playInLoop(soundId: SoundId, period: Long): Disposable =
        Observable.interval(0, period, TimeUnit.SECONDS)
            .doOnNext { play(soundId) }
            .subscribeBy(onError = playInLoopErrorHandler)

    /**
     * Immediately start loading the assets referenced by [SoundId] so the asset is ready to play
     * without having the need to be loaded first.
     * Failing to preload assets means the asset will be loaded on-demand and played right
     * after loading is done, which may cause delays in actual playback.
     */
    @Synchronized
    internal fun preload(id: SoundId) {
        // Repeated preloads of the same sound never start a second load.
        if (isLoadedOrLoading(id)) return

        val loadedSoundId = load(id)
        if (loadedSoundId != null) {
            loadingSound[id] = SoundLoading(loadedSoundId)
        } else {
            handleUnexpectedError("Failed to load sound '$id'")
        }
    }

    private fun play(soundId: SoundId, soundPoolId: Int) {
        // Arguments are left/right volume 1, priority 1, loop 0 (play once) and rate 1.
        val streamId = soundPool.play(soundPoolId, 1F, 1F, 1, 0, 1F)

        cachedStreamIds[soundId] = streamId
        // SoundPool returns 0 when playback did not start. The sound is then loaded again and
        // played once that load completes.
        if (streamId == 0) {
            loadAndPlay(soundId)

            handleUnexpectedError("Failed to play sound '$soundId' for unknown reason - no stream ID was returned")
        }
    }

    private fun loadAndPlay(soundId: SoundId) {
        // If a load is already running, it is flagged to play on completion. If a new load fails,
        // nothing is recorded and the sound is not played.
        loadingSound[soundId]
            ?.let { waitingToBePlay(it.soundPoolInternalId, soundId) } ?: loadAndWait(soundId)
    }

    private fun waitingToBePlay(it: SoundPoolInternalId, soundId: SoundId) {
        loadingSound[soundId] = SoundLoading(it, playAfterLoad = true)
    }

    private fun loadAndWait(soundId: SoundId) {
        load(soundId)?.let { soundPoolInternalId ->
            loadingSound[soundId] = SoundLoading(soundPoolInternalId, playAfterLoad = true)
        }
    }

    private fun load(soundId: SoundId): SoundPoolInternalId? {
        return try {
            val soundPoolId = when (soundId) {
                is SoundId.RawId -> soundPool.load(appContext, soundId.rawId, 1)
                is SoundId.FilePath -> soundPool.load(soundId.filePath, 1)
                is SoundId.FileDescriptor -> soundPool.load(soundId.fileDescriptor, 1)
            }
            SoundPoolInternalId(soundPoolId)
        } catch (exception: Exception) {
            handleUnexpectedError("Exception occurred while attempting to load sound '$soundId'", exception)
            null
        }
    }

    /**
     * Callbacks for sample IDs not in loadingSound are ignored.
     */
    @Synchronized
    private fun onLoadCompleted(sampleId: Int, status: Int) {
        findSoundId(sampleId)
            ?.let { soundId -> loadingSound.remove(soundId)?.let { it to soundId } }
            ?.let { (soundLoading, soundId) ->
                if (status == 0) cachedSoundIds.put(soundId, soundLoading.soundPoolInternalId)
                // The sound is already cached at this point, so play takes the direct path.
                playIfNeeded(soundLoading, soundId, status)
            }
    }

    /**
     * A linear reverse lookup over the in-flight loads.
     */
    private fun findSoundId(sampleId: Int): SoundId? {
        val soundPoolInternalId = SoundPoolInternalId(sampleId)
        return loadingSound
            .filterValues { it.soundPoolInternalId == soundPoolInternalId }
            .keys
            .firstOrNull()
    }

    private fun playIfNeeded(
        soundLoading: SoundLoading,
        soundId: SoundId,
        status: Int
    ): SoundLoading? {
        return soundLoading
            .takeIf { it.playAfterLoad }
            ?.also {
                // SoundPool reports 0 for a successful load.
                if (status == 0) {
                    play(soundId)
                } else {
                    handleUnexpectedError("Failed to load sound $soundId with a status of $status")
                }
            }
    }

    /**
     * Called by the LRU cache when it evicts an entry.
     */
    private fun unload(soundId: SoundPoolInternalId) {
        try {
            soundPool.unload(soundId.value)
        } catch (exception: Exception) {
            handleUnexpectedError("Failed to unload sound ${soundId.value}", exception)
        }
    }

    private fun isLoadedOrLoading(soundId: SoundId): Boolean =
        loadingSound[soundId] != null || cachedSoundIds[soundId] != null

    /**
     * Errors are only logged, never rethrown to callers.
     */
    private fun handleUnexpectedError(errorMessage: String, exception: Exception? = null) {
        Timber.e(exception, errorMessage)
    }
}
