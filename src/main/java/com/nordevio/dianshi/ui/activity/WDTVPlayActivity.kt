/*
 * Full-screen player for one stream URL taken from the intent. initViews builds an ExoPlayer,
 * binds it to the player view, starts playback and ties a loading spinner to buffering. It then
 * fills in the custom controller's title, back button and top padding, and sets up a single-page
 * channel tab. The player is paused in onPause and released in onDestroy, and both rely on
 * initViews having created it.
 */
package com.nordevio.dianshi.ui.activity

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.R
import com.nordevio.dianshi.base.lzy.LZYBaseActivity
import com.nordevio.dianshi.bean.ChannelBean
import com.nordevio.dianshi.databinding.ActivityTvDetailBinding
import com.nordevio.dianshi.listener.lzy.DebounceClickListener
import com.nordevio.dianshi.ui.fragment.TVTab3Fragment
import com.nordevio.dianshi.utils.lzy.ScreenUtils

/**
 * Plays one saved source (from history or collections): extras sourceName and sourceUrl.
 */
class WDTVPlayActivity : LZYBaseActivity<ActivityTvDetailBinding>() {
    private lateinit var binding: ActivityTvDetailBinding
    /**
     * Created in initViews; onPause and onDestroy read it, so they assume initViews has already
     * run.
     */
    lateinit var exoPlayer: ExoPlayer

    override fun createBinding(): ActivityTvDetailBinding {
        binding = ActivityTvDetailBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        val sourceName = intent.getStringExtra("sourceName") ?: ""
        // Missing extras become empty strings, and an empty URL is still handed to the player.
        val sourceUrl = intent.getStringExtra("sourceUrl") ?: ""

        exoPlayer = ExoPlayer.Builder(this).build()
        binding.playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(sourceUrl)))
        exoPlayer.prepare()
        exoPlayer.play()
        // Added after play, so state changes from then on drive the spinner: it is visible only
        // while buffering and gone in the ready, ended and idle states.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.progressBar.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }
        })

        binding.playerView.findViewById<TextView>(R.id.exo_lzy_title).text = sourceName
        binding.playerView.findViewById<ImageView>(R.id.exo_lzy_back).setOnClickListener(
            DebounceClickListener {
                finish()
            }
        )
        // The top padding equals the status bar height, so the controller's top bar sits below it
        // in immersion mode; the other sides get 6 dp.
        binding.playerView.findViewById<ConstraintLayout>(R.id.exo_lzy_top).setPadding(
            ScreenUtils.dip2px(6, this),
            statusBarHeight,
            ScreenUtils.dip2px(6, this),
            ScreenUtils.dip2px(6, this)
        )

        // 只有一页：正在播放的这一个频道
        val tvList = listOf(ChannelBean(0, sourceName, mutableListOf(sourceUrl)))
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment = TVTab3Fragment(tvList)
        }
        // Every tab gets the same label, and with one page there is one tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
            tab.text = "频道"
        }.attach()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // release frees the player, which cannot be used afterwards.
        exoPlayer.release()
    }
}
