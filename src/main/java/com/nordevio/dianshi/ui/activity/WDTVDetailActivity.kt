/*
 * Plays a TV channel stream with ExoPlayer, starting from the first URL of the ChannelBean passed
 * in the intent, and switches streams when the shared view model's current TV id or route number
 * changes. Each switch records a history entry through VideoDatabaseHelper. In fullscreen,
 * horizontal drags seek and vertical drags change volume, and the volume and mute choice are saved
 * in MyPreferencesHelper. The player plays on resume, pauses on pause and stop, and is released on
 * destroy, while two tabs below the player host the channel list and the route switcher.
 */
package com.nordevio.dianshi.ui.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.R
import com.nordevio.dianshi.adapter.ChannelRoutePagerAdapter
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.bean.ChannelBean
import com.nordevio.dianshi.csj.lzy.LZYInitCPAdsUtils
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.databinding.ActivityTvDetailBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.utils.lzy.DemoUtils
import com.nordevio.dianshi.utils.lzy.LZYADSUtils
import com.nordevio.dianshi.utils.lzy.LZYLog
import com.nordevio.dianshi.utils.lzy.MyPreferencesHelper
import com.nordevio.dianshi.utils.lzy.ScreenUtils

class WDTVDetailActivity : LZYBaseActivity<ActivityTvDetailBinding>() {
    private lateinit var binding: ActivityTvDetailBinding
    lateinit var exoPlayer: ExoPlayer
    private lateinit var videoDatabaseHelper: VideoDatabaseHelper
    private lateinit var channel: ChannelBean
    /**
     * These two flags make each view model observer ignore its first callback, which is delivered
     * when observation starts. Only later changes switch the stream.
     */
    private var changeChannel = false
    private var changeTV = false
    private lateinit var lzyadsUtils: LZYADSUtils
    /**
     * Keeps its own reference to the inflated binding so that initView and the listeners can reach
     * the player views.
     */
    override fun createBinding(): ActivityTvDetailBinding {
        binding = ActivityTvDetailBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * The volume captured at touch-down; vertical drags are measured relative to it.
     */
    private var startVolume: Float = 0f
    private var touchStartY: Float = 0f
    private var touchStartX: Float = 0f
    /**
     * Despite its name, this holds the playback position in milliseconds at touch-down, the base
     * for horizontal seeking.
     */
    private var touchStartTime: Float = 0f
    /**
     * The upper limit on how many times the error listener calls prepare() again.
     */
    private val maxRetryCount = 10
    /**
     * -1 means no seek is pending. Any other value is the position that ACTION_UP seeks to.
     */
    private var seekTargetMs: Float = -1f
    /**
     * -1 means no gesture has been chosen yet, 1 means seek and 2 means volume; the first mode
     * chosen holds until the finger lifts.
     */
    private var gestureMode = -1
    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    /**
     * Touch gestures run only while this is true, and the fullscreen button flips it.
     */
    private var isFullscreen = false

    private fun initView() {
        // Expects a ChannelBean under the "channel" extra; its name and first URL drive the
        // initial playback and history entry.
        channel = intent.getSerializableExtra("channel") as ChannelBean
        videoDatabaseHelper = VideoDatabaseHelper(this)
        lzyadsUtils = LZYADSUtils("TVDetailActivity", this)
        LZYInitCPAdsUtils.showAdCpTurnNormal(this)

        // Route 1 is the first URL; later route numbers from the view model are 1-based indexes
        // into urls.
        val PLAYER_URL = channel.urls[0]
        val mediaSourceFactory = DefaultMediaSourceFactory(this)
        exoPlayer =
            ExoPlayer.Builder(this)
                .setMediaSourceFactory(mediaSourceFactory)
                .build()
        binding.playerView.player = exoPlayer
        val mediaItem = MediaItem.fromUri(Uri.parse(PLAYER_URL))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
        // Finds the new channel inside the current category. The title is updated first, so the
        // history entry records the new channel's name.
        APP.commonViewModel.currentTVId.observe(this) { tvId ->
            if (changeTV) {
                val categoryBean = APP.commonViewModel.tvData.value!!.first {
                    it.categoryId == APP.commonViewModel.currentCategoryId.value
                }
                val channelBean = categoryBean.channels.first { it.channelId == tvId }
                binding.playerView.findViewById<TextView>(R.id.exo_lzy_title).text =
                    channelBean.channelName
                // If another route is selected, resetting it to 1 makes the currentChannelNum
                // observer switch and record history. Only when route 1 is already selected does
                // the switch happen here.
                if (APP.commonViewModel.currentChannelNum.value != 1) {
                    APP.commonViewModel.currentChannelNum.value = 1
                } else {
                    switchMediaSource(channelBean.urls[APP.commonViewModel.currentChannelNum.value!! - 1])
                    videoDatabaseHelper.addHistory(
                        binding.playerView.findViewById<TextView>(R.id.exo_lzy_title).text.toString(),
                        channelBean.urls[APP.commonViewModel.currentChannelNum.value!! - 1],
                        APP.commonViewModel.currentConfig.value!!
                    )
                }
            } else {
                changeTV = true
            }
        }
        // The callback value is the 1-based route number, for example 2 picks urls[1] of the
        // channel that currentTVId currently selects.
        APP.commonViewModel.currentChannelNum.observe(this) {
            if (changeChannel) {
                val categoryBean = APP.commonViewModel.tvData.value!!.first {
                    it.categoryId == APP.commonViewModel.currentCategoryId.value
                }
                val channelBean = categoryBean.channels.first {
                    it.channelId == APP.commonViewModel.currentTVId.value
                }

                val url = channelBean.urls[it - 1]
                switchMediaSource(url)
                videoDatabaseHelper.addHistory(
                    binding.playerView.findViewById<TextView>(R.id.exo_lzy_title).text.toString(),
                    url,
                    APP.commonViewModel.currentConfig.value!!
                )
            } else {
                changeChannel = true
            }
        }


        exoPlayer.addListener(object : Player.Listener {
            // The counter lives on this listener object, so attempts add up across every error it
            // receives.
            var retryCount = 0
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)

                Log.e("lzystate", error.message.toString())
                // Each attempt calls prepare() again on the current media item, up to
                // maxRetryCount (10) attempts.
                if (retryCount < maxRetryCount) {
                    retryCount++
                    exoPlayer.prepare()
                    Log.e("ExoPlayer", "Error occurred, retrying... Attempt #$retryCount")
                } else {
                    Log.e("ExoPlayer", "Max retry attempts reached.")
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    // The progress bar shows only while buffering, and READY and ENDED hide it.
                    Player.STATE_READY -> {
                        binding.progressBar.visibility = View.GONE
                        // Restores playWhenReady in case a paused seek left it false when the
                        // stream became ready again; a pause from onPause/onStop holds until
                        // onResume.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                            exoPlayer.playWhenReady = true
                        LZYLog.i("lzystate", "Player.STATE_READY")

                    }

                    Player.STATE_BUFFERING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        LZYLog.i("lzystate", "Player.STATE_BUFFERING")
                    }

                    Player.STATE_ENDED -> {
                        binding.progressBar.visibility = View.GONE
                        LZYLog.i("lzystate", "Player.STATE_ENDED")
                    }

                    Player.STATE_IDLE -> {
                        LZYLog.i("lzystate", "Player.STATE_IDLE")
                    }
                }
            }

        })


        //全屏时触控屏幕，上下滑动用来调节音量/左右滑动用来快进/后退
        val exo_lzy_volume =
            binding.playerView.findViewById<TextView>(R.id.exo_lzy_volume)
        // Outside fullscreen the listener returns false, so PlayerView handles every touch itself.
        binding.playerView.setOnTouchListener { view, event ->
            if (!isFullscreen) return@setOnTouchListener false
            // 处理触摸事件
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each new touch clears the mode and captures the start point, position and
                    // volume so that later moves are measured from here.
                    gestureMode = -1
                    touchStartX = event.x
                    touchStartY = event.y
                    touchStartTime = exoPlayer.currentPosition.toFloat()
                    startVolume = exoPlayer.volume
                    LZYLog.i("lzyvolume", "startVolume:$startVolume")
                    // 用户开始触摸屏幕
                    val exo_duration =
                        binding.playerView.findViewById<TextView>(R.id.exo_lzy_duration)
                    // Copies the player's own duration text into the custom seek overlay.
                    exo_duration.text = binding.playerView.findViewById<TextView>(R.id.exo_duration).text
                    // Returning false lets PlayerView's own touch handling see the down event as
                    // well.
                    false
                }

                MotionEvent.ACTION_UP -> {
                    binding.playerView.findViewById<LinearLayout>(R.id.exo_lzy_change_progress_view).visibility =
                        View.GONE
                    exo_lzy_volume.visibility = View.GONE
                    val pref = MyPreferencesHelper(this)
                    // Only a volume gesture persists anything; the volume is saved and voiceMode
                    // is true unless the volume reached 0.
                    if (gestureMode == 2) {
                        pref.apply {
                            voice = exoPlayer.volume
                            voiceMode = !(exoPlayer.volume == 0f)
                        }
                    }
                    val exo_lzy_volume_button: ImageView =
                        binding.playerView.findViewById(R.id.exo_lzy_volume_button)
                    // The icon is refreshed from the stored voiceMode, so it stays in step with a
                    // volume drag that ended at or above zero.
                    if (!pref.voiceMode) {
                        exo_lzy_volume_button.setImageResource(R.mipmap.icon_volume_close)
                    } else {
                        exo_lzy_volume_button.setImageResource(R.mipmap.icon_volume_open)
                    }
                    // The seek is applied once, on lift, to the last target computed during the
                    // move. The target may be negative when the drag went before the start.
                    if (seekTargetMs != -1f)
                        exoPlayer.seekTo(seekTargetMs.toLong())
                    // A recognised gesture resumes playback if the player is not playing.
                    if (gestureMode != -1 && !exoPlayer.isPlaying)
                        exoPlayer.playWhenReady = true
                    touchStartX = 0f
                    touchStartTime = 0f
                    touchStartY = 0f
                    seekTargetMs = -1f
                    // Consumes the lift only when a gesture was recognised, so a plain tap still
                    // reaches PlayerView.
                    gestureMode != -1
                }

                MotionEvent.ACTION_MOVE -> {
                    // 用户在屏幕上移动手指
                    // 进行滑动操作的处理
                    val deltaX = event.x - touchStartX
                    val deltaY = event.y - touchStartY
                    val absDeltaX = Math.abs(deltaX)
                    val absDeltaY = Math.abs(deltaY)
                    // Horizontal needs more than 100 px and vertical more than 60 px, and the
                    // dominant axis wins; small jitter leaves gestureMode at -1.
                    if (absDeltaX > 100 && absDeltaX > absDeltaY) {
                        // The mode is set only while still -1, so a drag that starts horizontal
                        // keeps seeking even if it later turns vertical.
                        if (gestureMode == -1) {
                            gestureMode = 1
                        }
                    } else if (absDeltaY > 60 && absDeltaY > absDeltaX) {
                        if (gestureMode == -1) {
                            gestureMode = 2
                        }
                    }
                    if (gestureMode == 1) {
                        binding.playerView.showController()
                        //快进
                        binding.playerView.findViewById<LinearLayout>(R.id.exo_lzy_change_progress_view).visibility =
                            View.VISIBLE
                        val video_duration = exoPlayer.duration.toFloat()
                        // Drag distance maps linearly onto the duration. For example, 540 px on a
                        // 1080 px view of a 3,600,000 ms stream gives 1,800,000 ms; from a start
                        // of 600,000 the target is 2,400,000.
                        val moveTime = deltaX / binding.playerView.width * video_duration
                        seekTargetMs = touchStartTime + moveTime
                        // A stream of at least one hour (3,600,000 ms divided by 1000 and by 3600
                        // gives 1 or more) uses HH:MM:SS, and shorter streams use MM:SS. Negative
                        // targets show zero.
                        val position: String = if (seekTargetMs < 0
                            && (video_duration / 1000 / 3600).toInt() == 0
                        ) {
                            ("00:00")
                        } else if (seekTargetMs < 0
                            && (video_duration / 1000 / 3600).toInt() != 0
                        ) {
                            ("00:00:00")
                        } else if ((video_duration / 1000 / 3600).toInt() == 0) {
                            DemoUtils.formatDurationMMSS(seekTargetMs.toLong())
                        } else
                            DemoUtils.formatDurationHHMMSS(seekTargetMs.toLong())
                        binding.playerView.findViewById<TextView>(R.id.exo_lzy_position).text =
                            position
                    } else if (gestureMode == 2) {
                        //调节音量
                        binding.playerView.showController()
                        exo_lzy_volume.visibility = View.VISIBLE
                        // Screen y grows downward, so dragging down lowers the volume. For
                        // example, 270 px on a 1080 px view gives 0.25, and a start volume of 0.8
                        // becomes 0.55, shown as "55%".
                        val percent = deltaY / binding.playerView.height
                        // Clamped to ExoPlayer's 0 to 1 volume range.
                        val volume = (startVolume - percent).coerceIn(0f, 1f)
                        LZYLog.i("lzyvolume", volume.toString())
                        exoPlayer.volume = volume
                        exo_lzy_volume.text =
                            "${(volume * 100).toInt()}%"
                    }
                    true
                }

                else -> false
            }
        }

        // Portrait uses a fixed 300 dp player height, and fullscreen uses reverse landscape with
        // the player filling its parent.
        binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen).setOnClickListener(
            DebounceClickListener {
                if (isFullscreen) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    setPlayerViewHeight(ScreenUtils.dip2px(300, this))
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    setPlayerViewHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                }
                isFullscreen = !isFullscreen
            }
        )
        val pref = MyPreferencesHelper(this)
        val exo_lzy_volume_button: ImageView =
            binding.playerView.findViewById(R.id.exo_lzy_volume_button)
        // Starts unmuted only when voiceMode is on and a non-zero volume is stored; otherwise the
        // player starts silent.
        if (pref.voiceMode && pref.voice != 0f) {
            exo_lzy_volume_button.setImageResource(R.mipmap.icon_volume_open)
            exoPlayer.volume = pref.voice
        } else {
            exo_lzy_volume_button.setImageResource(R.mipmap.icon_volume_close)
            exoPlayer.volume = 0f
        }
        exo_lzy_volume_button.setOnClickListener(
            DebounceClickListener {
                // Muting changes only voiceMode and keeps the stored volume, so unmuting restores
                // the last saved level.
                if (pref.voiceMode && pref.voice != 0f) {
                    pref.voiceMode = false
                    exo_lzy_volume_button.setImageResource(R.mipmap.icon_volume_close)
                    exoPlayer.volume = 0f
                } else {
                    pref.voiceMode = true
                    exo_lzy_volume_button.setImageResource(R.mipmap.icon_volume_open)
                    exoPlayer.volume = pref.voice
                }
            }
        )
        binding.playerView.findViewById<ImageView>(R.id.exo_lzy_back).setOnClickListener(
            DebounceClickListener {
                finish()
            }
        )
        // The top bar's top padding equals the status bar height, keeping its controls below the
        // status bar in immersive mode.
        binding.playerView.findViewById<ConstraintLayout>(R.id.exo_lzy_top).setPadding(
            ScreenUtils.dip2px(6, this),
            statusBarHeight,
            ScreenUtils.dip2px(6, this),
            ScreenUtils.dip2px(6, this)
        )
        binding.playerView.findViewById<TextView>(R.id.exo_lzy_title).text =
            channel.channelName
        // Records the channel that opened this screen, with its first route.
        videoDatabaseHelper.addHistory(
            channel.channelName,
            channel.urls[0],
            APP.commonViewModel.currentConfig.value!!
        )
        // 绑定适配器到ViewPager2
        val viewPager2Adapter = ChannelRoutePagerAdapter(this)
        binding.viewPager.adapter = viewPager2Adapter
        // 将TabLayout与ViewPager2绑定
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "频道"
                1 -> "切换路线"
                else -> "未定义"
            }
        }.attach()


    }

    /**
     * The layout params are assigned back so that the new height triggers a layout pass.
     */
    private fun setPlayerViewHeight(height: Int) {
        val layoutParams = binding.playerView.layoutParams
        layoutParams.height = height
        binding.playerView.layoutParams = layoutParams
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts each time the activity returns to the foreground.
        exoPlayer.play()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player frees its resources. The orientation is reset to portrait on the
        // way out.
        exoPlayer.release()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    override fun onStop() {
        super.onStop()
        exoPlayer.pause()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Replaces the single media item, then prepares and plays it. Listeners and volume stay on the
     * same player instance.
     */
    private fun switchMediaSource(newUrl: String) {
        Log.i("lzytest", newUrl)
        val mediaItem =
            MediaItem.fromUri(Uri.parse(newUrl))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
        Log.e("ExoPlayer", "Switching media source to $newUrl")
    }
}
