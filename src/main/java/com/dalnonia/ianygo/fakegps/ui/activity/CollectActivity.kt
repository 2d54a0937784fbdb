/*
 * Runs a two-page pager where page 0 lists favorites and page 1 lists history. It scales the two
 * tab titles as the pager scrolls and swaps in the matching title bar when a page is selected.
 * Edit mode and search mode each replace the favorites title bar, and the back key leaves edit
 * mode first, then search, before it closes the screen. Choosing an item writes it into the
 * app-wide map view model and finishes, unless a route is already moving. From onCreate to
 * onDestroy the screen holds RouteRepository's auth-expiry callback, which sends the user to
 * login.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.viewpager2.widget.ViewPager2

import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityCollectBinding
import com.dalnonia.ianygo.fakegps.ui.adapter.CollectViewPageAdapter
import com.dalnonia.ianygo.fakegps.ui.fragment.CollectListFragment

import unnamed.CollectEntity
import unnamed.ConfirmDialog
import unnamed.EventTracker
import unnamed.LocationDatabaseHelper
import unnamed.MoveState
import unnamed.RouteItem
import unnamed.RouteRepository
import unnamed.ToastUtils

class CollectActivity : DialogActivity<ActivityCollectBinding>() {

    /**
     * Set only while search is open and null otherwise, so typed keywords reach a list only during
     * a search.
     */
    private var searchFragment: CollectListFragment? = null

    /** Posted to the UI thread, so login navigation and finish run there whatever thread calls it. */
    private val onAuthExpired = {
        runOnUiThread {
            gotoLogin(true)
            finish()
        }
    }

    /**
     * Lazy, so the adapter is built on first use in setupPager, and the later edit and search
     * calls reach that same instance.
     */
    val pageAdapter: CollectViewPageAdapter by lazy {
        CollectViewPageAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPager()
        setupListeners()

        RouteRepository.syncRoutes(this)
        // Replaces any callback already held, so an auth expiry reported while this screen lives
        // closes it and opens login.
        RouteRepository.onAuthExpired = onAuthExpired
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only while it is still this screen's: the main screen sets its own on resume.
        if (RouteRepository.onAuthExpired === onAuthExpired) RouteRepository.onAuthExpired = null
    }

    private fun setupPager() {
        // Defaults to page 0, favorites, when the intent carries no "page" extra.
        val page = intent.getIntExtra("page", 0)
        binding.vpCollectHistory.adapter = pageAdapter
        binding.vpCollectHistory.setPageTransformer { _, _ -> }
        binding.vpCollectHistory.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The last scale applied to each title, used as the start of the next animation so the
            // size changes smoothly between scroll frames.
            private var historyScale = 1f
            private var collectScale = 1f

            // Scales the two tab titles between 1.0 and 0.6 while the pager scrolls
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // On page 0 an offset of 0.5 gives the favorites title 1 - 0.2 = 0.8 and the
                // history title 0.6 + 0.2 = 0.8, and at offset 0 they sit at 1.0 and 0.6. Any
                // other position uses the mirrored formulas, so page 1 at rest gives 0.6 and 1.0.
                if (position == 0) {
                    animateView(binding.collectTv, collectScale, 1f - positionOffset * 0.4f)
                    collectScale = 1f - positionOffset * 0.4f

                    animateView(binding.historyTv, historyScale, 0.6f + positionOffset * 0.4f)
                    historyScale = 0.6f + positionOffset * 0.4f
                } else {
                    animateView(binding.collectTv, collectScale, 0.6f + positionOffset * 0.4f)
                    collectScale = 0.6f + positionOffset * 0.4f

                    animateView(binding.historyTv, historyScale, 1f - positionOffset * 0.4f)
                    historyScale = 1f - positionOffset * 0.4f
                }
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    showCollectTab()
                    EventTracker.sendEvent(this@CollectActivity, "CollectHistory", "EnterFavorite","ToSwitch_1")
                } else {
                    // Edit mode belongs to the favorites page, so moving to history ends it and
                    // logs the exit with the tab-switch label.
                    if (binding.rlEditBar.visibility == View.VISIBLE) {
                        hideEditBar()
                        EventTracker.sendEvent(this@CollectActivity, "CollectHistory", "ExitEditingFavorite", "switchtabexit")
                    }
                    showHistoryTab()
                    EventTracker.sendEvent(this@CollectActivity, "CollectHistory", "EnterHistory", "ToSwitch_2")
                }
            }
        })

        // Jumps without smooth scrolling. Opening on page 1 hides the favorites title and disables
        // swiping, so that screen shows history only.
        binding.vpCollectHistory.setCurrentItem(page, false)
        if (page == 1) {
            binding.collectTv.visibility = View.GONE
            binding.vpCollectHistory.isUserInputEnabled = false
        }
    }

    /**
     * The duration is 0 by default, so the scale jumps straight to the target, and fillAfter keeps
     * the view at that scale afterwards. The pivot is the horizontal center and 80% down the
     * view's height.
     */
    fun animateView(view: View, fromScaleXY: Float, targetScaleXY: Float, durationMills: Long = 0) {
        ScaleAnimation(
            fromScaleXY, targetScaleXY,
            fromScaleXY, targetScaleXY,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.8f
        ).apply {
            duration = durationMills
            fillAfter = true
            view.startAnimation(this)
        }
    }

    private fun showCollectTab() {
        binding.rlCollectTitle.visibility = View.VISIBLE
        binding.rlHistoryTitle.visibility = View.GONE
    }

    private fun showHistoryTab() {
        binding.rlCollectTitle.visibility = View.GONE
        binding.rlHistoryTitle.visibility = View.VISIBLE
    }

    fun setupListeners() {
        binding.apply {
            collectTv.setOnClickListener {
                vpCollectHistory.currentItem = 0
            }

            historyTv.setOnClickListener {
                vpCollectHistory.currentItem = 1
            }

            ivCollectBack.setOnClickListener {
                finish()
            }

            ivHistoryClean.setOnClickListener {
                showClearDialog()
            }

            ivSearchBack.setOnClickListener {
                closeSearch()
            }

            ivSearchCancel.setOnClickListener {
                // Clearing the field fires afterTextChanged, so the open search list gets an empty
                // keyword.
                etSearch.setText("")
            }

            ivCollectSearch.setOnClickListener {
                openSearch()
                EventTracker.sendEvent(this@CollectActivity, "CollectHistory", "ClickToSearch_Fvorite", "")
            }

            ivCollectEdit.setOnClickListener {
                showEditBar()
                EventTracker.sendEvent(this@CollectActivity, "CollectHistory", "FavoriteEditing", "")
            }

            tvCollectSave.setOnClickListener {
                hideEditBar()
                EventTracker.sendEvent(this@CollectActivity, "CollectHistory", "ExitEditingFavorite", "voluntarilyquit")
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Runs for every edit, including programmatic clears, and sends the search event
                // each time, even when searchFragment is null.
                override fun afterTextChanged(s: Editable?) {
                    searchFragment?.applyKeyword(s.toString())
                    EventTracker.sendEvent(this@CollectActivity, "CollectHistory", "TriggerFavoriteSearch", "")
                }
            })

        }
    }

    private fun showEditBar() {
        // Switches the adapter's lists into edit mode. hideEditBar undoes both this step and the
        // bar change.
        pageAdapter.startEditMode()
        binding.apply {
            rlEditBar.visibility = View.VISIBLE
            rlCollectTitleBar.visibility = View.GONE
        }
    }

    fun hideEditBar() {
        pageAdapter.endEditMode()
        binding.apply {
            rlEditBar.visibility = View.GONE
            rlCollectTitleBar.visibility = View.VISIBLE
        }
    }

    fun openSearch() {
        // Cleared while searchFragment is still null after closeSearch, so no list receives this
        // empty keyword, though the search event is still sent.
        binding.etSearch.setText("")

        binding.apply {
            rlSearchBar.visibility = View.VISIBLE
            llSearchList.visibility = View.VISIBLE
            rlCollectTitleBar.visibility = View.GONE
        }

        // Each time search opens, a new list fragment is added into llSearchList, and closeSearch
        // removes it again.
        searchFragment = CollectListFragment()
        supportFragmentManager.beginTransaction()
            .add(binding.llSearchList.id, searchFragment!!).commit()

        binding.etSearch.requestFocus()
        keyboardHelper.show(binding.etSearch)
    }

    fun closeSearch() {
        binding.apply {
            rlSearchBar.visibility = View.GONE
            llSearchList.visibility = View.GONE
            rlCollectTitleBar.visibility = View.VISIBLE
        }

        pageAdapter.closeSearchMode()

        searchFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it).commit()
        }
        // Dropped so that later text changes no longer reach the removed fragment.
        searchFragment = null
    }

    fun useHistoryItem(historyInfo: RouteItem, isCollect: Boolean) {
        // Types 2 and 3 count as routes and every other type counts as coordinates for the event
        // names. isCollect picks the favorites label or the history label.
        if (historyInfo.type == 2 || historyInfo.type == 3) {
            EventTracker.sendEvent(
                this, "CollectHistory", "UseRoute",
                if (isCollect) "Favorite_1" else "History_1"
            )
        } else {
            EventTracker.sendEvent(
                this, "CollectHistory", "UseCoordinates",
                if (isCollect) "Favorite_2" else "History_2"
            )
        }

        val vm = FakeGpsApp.getInstance()?.mapViewModel
        if (vm != null) {
            // While a route is running, paused or in rocker movement, the item is refused with a
            // toast and the screen stays open.
            if (vm.getRouteState() == MoveState.RUNNING
                || vm.getRouteState() == MoveState.PAUSED
                || vm.getRouteState() == MoveState.ROCKER_MOVING
            ) {
                ToastUtils.show(this, R.string.moving_cant_mark)
                return
            }

            vm.setCurrentRecord(historyInfo)

            // Routes set MULTIPOINT. A favorite also passes its timestamp as the marked time,
            // while a history item clears it. Type 1 sets NORMAL, and any other type only sets the
            // record.
            when {
                historyInfo.type == 2 || historyInfo.type == 3 -> {
                    vm.setRouteState(MoveState.MULTIPOINT)
                    if (isCollect) {
                        vm.setTime(historyInfo.timestamp)
                    } else {
                        vm.setTime(null)
                    }
                }

                historyInfo.type == 1 -> {
                    vm.setRouteState(MoveState.NORMAL)
                }
            }
        }

        // Also reached when the app instance or its view model is missing, so the screen closes
        // without applying the item.
        finish()
    }

    fun showClearDialog() {
        // Sent when the dialog opens, before the user confirms anything.
        EventTracker.sendEvent(this, "CollectHistory", "ClearHistoryList", "")
        ConfirmDialog(this, R.string.clear_history_prompt) {
            // Runs only on confirm, and is skipped when the database repository or its history DAO
            // is null.
            LocationDatabaseHelper.roomRepo?.historyDao()?.deleteAll()
        }.show()
    }

    fun deleteFavorites(dataList: List<CollectEntity>) {
        val ids: MutableList<Long> = mutableListOf()
        // Throws if the app instance is null.
        val vm = FakeGpsApp.getInstance()!!.mapViewModel
        dataList.forEach {
            // Timestamps serve as the route ids passed to removeRoutesByTime. If the view model's
            // marked time equals a deleted item's timestamp, that mark is cleared so it does not
            // point to a removed favorite.
            ids.add(it.timestamp)
            val markTime = vm.timeValue
            if (markTime != null && markTime == it.timestamp) {
                vm.setTime(null)
            }
        }

        RouteRepository.removeRoutesByTime(this, ids)

        // The listener, if one is set, receives the deleted entities after removal has been
        // requested.
        RouteRepository.onUpdate?.invoke(dataList)

        // The event label carries the number of items deleted.
        EventTracker.sendEvent(this, "CollectHistory", "DeleteFavoriteData", dataList.size.toString())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Edit mode is checked before search, and neither branch calls super, so the back key
            // closes that mode instead of the screen.
            if (binding.rlEditBar.visibility == View.VISIBLE) {
                hideEditBar()
                EventTracker.sendEvent(this, "CollectHistory", "ExitEditingFavorite", "voluntarilyquit")
                false
            } else if (binding.rlSearchBar.visibility == View.VISIBLE) {
                closeSearch()
                false
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        /**
         * Opens on page 0 with both tabs and swiping enabled. openHistory passes page 1, which
         * gives the history-only layout.
         */
        fun openCollect(context: Context) {
            context.startActivity(Intent(context, CollectActivity::class.java).apply {
                putExtra("page", 0)
            })
            EventTracker.sendEvent(context, "CollectHistory", "EnterFavorite","Click_1")
            EventTracker.sendEvent(context, "CollectHistory", "AccountSuccess_collect", "")
        }

        fun openHistory(context: Context) {
            context.startActivity(Intent(context, CollectActivity::class.java).apply {
                putExtra("page", 1)
            })
            EventTracker.sendEvent(context, "CollectHistory", "EnterHistory", "Click_2")
        }
    }
}
