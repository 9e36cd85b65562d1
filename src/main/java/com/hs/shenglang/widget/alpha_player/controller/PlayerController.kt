/*
 * Drives gift video playback. It owns a VideoGiftView that a caller places in a container with
 * attachAlphaView, gives each DataSource path to the DefaultSystemPlayer, and relays the player's
 * events. The view's surface reaches the player through the surface listener set at construction.
 * Once the video is prepared, the frame size goes to the view and to the IPlayerAction; completion
 * and errors go to the IMonitor, and both end the action. As a lifecycle observer it pauses and
 * resumes the player with the owner and releases it on ON_DESTROY.
 */
package com.hs.shenglang.widget.alpha_player.controller

import android.content.res.Configuration as ResConfiguration
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.hs.shenglang.widget.alpha_player.IMonitor
import com.hs.shenglang.widget.alpha_player.IPlayerAction
import com.hs.shenglang.widget.alpha_player.VideoGiftView
import com.hs.shenglang.widget.alpha_player.model.Configuration
import com.hs.shenglang.widget.alpha_player.model.DataSource
import com.hs.shenglang.widget.alpha_player.player.DefaultSystemPlayer

/**
 * Plays gift videos into a view it attaches to a container; pauses with the owner's lifecycle
 * and releases the player when the owner is destroyed.
 */
class PlayerController private constructor(
    private val configuration: Configuration,
    private val player: DefaultSystemPlayer
) : LifecycleEventObserver {

    companion object {
        @JvmStatic
        fun get(configuration: Configuration, player: DefaultSystemPlayer): PlayerController =
            PlayerController(configuration, player)
    }

    private val videoView = VideoGiftView(configuration.context)
    private var playerAction: IPlayerAction? = null
    private var monitor: IMonitor? = null

    init {
        // With no lifecycle owner, nothing pauses or releases the player automatically, and the
        // caller must call release.
        configuration.lifecycleOwner?.lifecycle?.addObserver(this)
        // Whenever the view has a surface, including one that existed before this listener was
        // set, the player gets it as its output.
        videoView.setSurfaceListener { surface -> player.setSurface(surface) }
    }

    fun setPlayerAction(playerAction: IPlayerAction?) {
        this.playerAction = playerAction
    }

    fun setMonitor(monitor: IMonitor?) {
        this.monitor = monitor
    }

    fun attachAlphaView(parentView: ViewGroup?) {
        // A view can have only one parent, so it is removed from any other container before being
        // added; adding it to the parent it already has is skipped.
        if (parentView == null || videoView.parent === parentView) return
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        parentView.addView(videoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun detachAlphaView(parentView: ViewGroup?) {
        parentView?.removeView(videoView)
    }

    fun start(dataSource: DataSource) {
        // Any orientation other than landscape, including an undefined one, picks the portrait
        // path and scale type.
        val portrait = configuration.context.resources.configuration.orientation != ResConfiguration.ORIENTATION_LANDSCAPE
        val scaleType = dataSource.getScaleType(portrait)
        player.play(dataSource.getPath(portrait), object : DefaultSystemPlayer.Listener {
            // Runs before playback starts, so the view is fitted to the frame before the first
            // frame shows.
            override fun onPrepared(videoWidth: Int, videoHeight: Int) {
                videoView.setVideoSize(videoWidth, videoHeight, scaleType)
                playerAction?.onVideoSizeChanged(videoWidth, videoHeight, scaleType)
                playerAction?.startAction()
            }

            override fun onCompletion() {
                // Completion is reported as success with zero codes and empty error text;
                // completion and error both call endAction, so the action ends on either outcome.
                monitor?.monitor(true, "system", 0, 0, "")
                playerAction?.endAction()
            }

            override fun onError(what: Int, extra: Int, errorInfo: String) {
                monitor?.monitor(false, "system", what, extra, errorInfo)
                playerAction?.endAction()
            }
        })
    }

    /**
     * Also reached on ON_DESTROY; removing the observer afterwards means the owner's lifecycle no
     * longer calls into this controller.
     */
    fun release() {
        player.release()
        configuration.lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Pause and resume go only to the player, which resumes only playback that it paused
            // itself.
            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_RESUME -> player.resume()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {}
        }
    }
}
