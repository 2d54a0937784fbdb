/*
 * Shows a purchase screen with benefit tabs, a rotating banner and an animated pay button. It
 * starts a purchase of the product chosen in the current tab's fragment. It also reports page
 * entry, purchase start, purchase result and exit to an analytics tracker. onCreate reads an entry
 * bitmask from the launching intent and wires everything up; the tracking methods then read shared
 * state set along the way: entryFlags, selectedPage from the page callback and purchasePeriod from
 * each pay click. Results arrive through the view model's payResult observer, which picks the
 * success, failure or cancel report, and onDestroy stops the pay button's self-restarting
 * animation loop.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityPurchaseBinding
import com.dalnonia.ianygo.fakegps.ui.adapter.BannerAdapter
import com.dalnonia.ianygo.fakegps.ui.adapter.PurchaseAdapter
import com.dalnonia.ianygo.fakegps.ui.fragment.AndroidBenefitsFragment
import com.dalnonia.ianygo.fakegps.ui.fragment.IosBenefitsFragment
import com.dalnonia.ianygo.fakegps.ui.viewmodel.PayVM

import unnamed.ButtonGradient
import unnamed.AppInfoProvider
import unnamed.EventTracker

/**
 * binding is not declared in this class, so it comes from DialogActivity, typed to
 * ActivityPurchaseBinding.
 */
class PurchaseActivity : DialogActivity<ActivityPurchaseBinding>() {

    /**
     * Activity-scoped view model; its pay call starts a purchase attempt and its observable
     * payResult later delivers the outcome.
     */
    private val payViewModel by viewModels<PayVM>()
    /**
     * Index of the page last reported by onPageSelected. The pay click and the buy tracking
     * methods treat 0 as the Android tab and any other value as the other tab, while trackExitPage
     * also separates 1 from higher values.
     */
    private var selectedPage = 0
    /**
     * Kept so onDestroy can strip the restart listener and cancel the shake loop.
     */
    private var payNowAnimator: ObjectAnimator? = null
    /**
     * Created lazily by playHighlightAnimation on the first shake cycle and reused after that.
     */
    private var highlightAnimator: ObjectAnimator? = null
    /**
     * True until the first onPageSelected callback, so the page selected when the pager first
     * settles is not reported as a user tab switch.
     */
    private var firstTabSelect = true
    /**
     * Bitmask of TRACK_ENTRY_* values taken from the intent. Several bits may be set at once, and
     * every tracking method fires one branch per set bit.
     */
    private var entryFlags = TRACK_ENTRY_MANUAL
    /**
     * Wall-clock time in ms when onCreate ran; trackExitPage turns the difference into whole
     * seconds.
     */
    private var startTime: Long = 0
    /**
     * Plan label from the last pay click: Week, Month, Quarter, Lifetime or the literal string
     * "null". It stays empty if a result arrives before any click in this instance.
     */
    private var purchasePeriod: String = ""

    /**
     * Entry flags are distinct powers of two so callers can OR them; for example from =
     * TRACK_ENTRY_MT or TRACK_ENTRY_NM = 6 makes each tracking method report both the MT and NM
     * variants. They are not declared in numeric order: AUTO_START is 64, NO 128, GM 256, BT 512.
     */
    companion object {
        const val TRACK_ENTRY_MANUAL = 1
        const val TRACK_ENTRY_MT = 2
        const val TRACK_ENTRY_NM = 4
        const val TRACK_ENTRY_PM = 8
        const val TRACK_ENTRY_COLLECT = 16
        const val TRACK_ENTRY_JO = 32
        const val TRACK_ENTRY_NO = 128
        const val TRACK_ENTRY_AUTO_START = 64
        const val TRACK_ENTRY_BT = 512
        const val TRACK_ENTRY_GM = 256

        /**
         * Intent extra key carrying the entry bitmask; a missing extra falls back to
         * TRACK_ENTRY_MANUAL.
         */
        const val FROM_FLAG = "from"

        /**
         * SharedPreferences file holding the one-time first-show markers below. Each key reads as
         * true when absent and is set to false after its first report.
         */
        const val EVENT_SP_NAME = "event_sp_name"
        const val IS_FIRST_EVENT_FOR_MANUAL = "first_show_sub_page_for_manual"
        const val IS_FIRST_EVENT_FOR_GAME_MODE = "first_show_sub_page_for_game_mode"
        const val IS_FIRST_EVENT_FOR_BLUETOOTH_MODE = "first_show_sub_page_for_bluetooth_mode"
        const val IS_FIRST_EVENT_FOR_NORMAL_MODE = "first_show_sub_page_for_normal_mode"
        const val IS_FIRST_EVENT_FOR_AUTO_START = "first_show_sub_page_for_auto_start"
    }


    /**
     * Reports exit after the superclass handles back. The close button routes through here too, so
     * both exits send the same event; other ways the activity can end never reach trackExitPage.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        trackExitPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before anything else so the BT page jump and trackEnterPage both see the caller's
        // flags.
        entryFlags = intent.getIntExtra(FROM_FLAG, TRACK_ENTRY_MANUAL)

        // Start of the stay-time measurement reported by trackExitPage.
        startTime = System.currentTimeMillis()
        binding.closeBtn.setOnClickListener {
            onBackPressed()
        }
        binding.viewpager.adapter = PurchaseAdapter(this)
        // The mediator builds each tab's custom view: position 0 gets the Android icon and text,
        // and every other position gets the iOS ones.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager
        ) { tab, position ->
            val tabView = View.inflate(this, R.layout.benefits_tab, null)
            tabView.findViewById<ImageView>(R.id.benefits_iv)
                .setImageResource(
                    if (position == 0) R.drawable.android_benefits_ic
                    else R.drawable.ios_benefits_ic
                )
            tabView.findViewById<TextView>(R.id.benefits_tv)
                .setText(
                    if (position == 0) R.string.android_benefits
                    else R.string.ios_benefits
                )
            tab.customView = tabView
        }.attach()

        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Runs with the new index on each page change. It records the index for the pay click
            // and tracking, and reports a tab switch on every call except the first.
            override fun onPageSelected(position: Int) {
                selectedPage = position
                when (position) {
                    0 -> {
                        if (!firstTabSelect) {
                            EventTracker.sendEvent(
                                this@PurchaseActivity,
                                "Switch_Rights", "Click_Game_Tap",
                                ""
                            )
                            EventTracker.trackEvent("qghvqy")
                        }
                        // Cleared on both branches, so whichever page comes first is the one left
                        // unreported.
                        firstTabSelect = false
                    }

                    else -> {
                        if (!firstTabSelect) {
                            EventTracker.sendEvent(
                                this@PurchaseActivity,
                                "Switch_Rights", "Click_BT_Tap",
                                ""
                            )
                            EventTracker.trackEvent("gq1bqo")
                        }
                        firstTabSelect = false
                    }
                }
            }
        })
        // Swiping is disabled, so pages change only through tab taps or setCurrentItem.
        binding.viewpager.isUserInputEnabled = false

        // Bluetooth entries open directly on page index 2 with no scroll animation; the index is
        // handed to ViewPager2 as is.
        if (entryFlags and TRACK_ENTRY_BT == TRACK_ENTRY_BT) {
            binding.viewpager.setCurrentItem(
                2,
                false
            )
        }

        // Indicator colours and style are set on the indicator view before it is attached to the
        // banner. The banner then receives its adapter.
        binding.benefitsBanner.apply {
            val indicatorView = binding.benefitsIndicator
            indicatorView.setIndicatorColor(getColor(R.color.blue_331c83fb))
            indicatorView.setIndicatorSelectorColor(getColor(R.color.blue_1c83fb))
            indicatorView.setIndicatorStyle(1)
            setIndicator(indicatorView, false)
        }.setAdapter(BannerAdapter(this))
        // The banner advances on its own every 3000 ms.
        binding.benefitsBanner.setAutoTurningTime(3000)

        // Four-colour gradient background for the pay button.
        ButtonGradient.applyGradient(
            binding.payNowBtn,
            intArrayOf(
                getColor(R.color.color_80f),
                getColor(R.color.color_519),
                getColor(R.color.color_4c6),
                getColor(R.color.color_b0a)
            )
        )
        binding.payNowBtn.setOnClickListener {
            // The product comes from the current tab's fragment: the Android fragment for page 0,
            // the iOS fragment otherwise, each reached through its shared instance.
            val product = when (selectedPage) {
                0 -> AndroidBenefitsFragment.instance.selectedGoods
                else -> IosBenefitsFragment.getInstance().selectedPlan
            }
            // Android and iOS goods of the same period share a label; any product not matched here
            // gives the string "null".
            purchasePeriod = when (product) {
                AppInfoProvider.androidWeeklyAltGoods(), AppInfoProvider.iosWeeklyGoods() -> {
                    "Week"
                }

                AppInfoProvider.androidMonthlyGoods(), AppInfoProvider.iosMonthlyGoods() -> {
                    "Month"
                }

                AppInfoProvider.androidQuarterlyGoods(), AppInfoProvider.iosQuarterlyGoods() -> {
                    "Quarter"
                }

                AppInfoProvider.androidLifetimeGoods(), AppInfoProvider.iosLifetimeGoods() -> {
                    "Lifetime"
                }

                else -> {
                    "null"
                }
            }
            // Must run after purchasePeriod is assigned, because trackBuyStart reads it as its
            // parameter value.
            trackBuyStart()
            // The outcome comes back later through payResult, not from this call.
            payViewModel.pay(this, product)
        }

        // 0：支付成功，-1：网络错误，-2：用户取消
        payViewModel.payResult.observe(this) {
            // Codes other than 0, -1 and -2 fall through with no UI and no tracking. A user cancel
            // shows nothing and is only reported.
            when (it) {
                0 -> {
                    showDiscordDialog()
                    trackBuySucceeded()
                }

                -1 -> {
                    showStringRes(R.string.network_error)
                    trackBuyFailed()
                }

                -2 -> {
                    trackBuyCancel()
                }
            }
        }

        // Started once here; after that the loop re-arms itself from its own end listener.
        startPayButtonShake()

        // Entry is reported after setup, using the entryFlags read at the top of onCreate.
        trackEnterPage()
    }

    /**
     * The keyframes 0, 20, -20, 0 px over 300 ms, with repeatCount 1, play twice, so one shake
     * lasts 600 ms after a 5000 ms delay. The end listener plays the highlight and calls start()
     * again, which applies the start delay anew. This gives a cycle of about 5.6 s for as long as
     * the animator keeps its listener.
     */
    private fun startPayButtonShake() {
        // 创建 ObjectAnimator 来执行摇晃动画
        payNowAnimator = ObjectAnimator.ofFloat(
            binding.payNowBtn,
            "translationX",
            0f, 20f, -20f, 0f
        ).apply {
            duration = 300
            repeatCount = 1
            startDelay = 5000 // 每次开始前延迟 5 秒
            // Only onAnimationEnd does work; the other callbacks are left empty.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    playHighlightAnimation()
                    // Restarting from inside onAnimationEnd is what makes the loop. cancel() also
                    // delivers onAnimationEnd, which is why onDestroy removes the listeners first.
                    start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        payNowAnimator?.start()
    }

    /**
     * Sweeps heightLightIv 1000 px to the right over 800 ms. The first call creates, starts and
     * stores the animator; later calls restart the same object from 0. The sweep finishes well
     * within each 5.6 s shake cycle.
     */
    private fun playHighlightAnimation() {
        // 创建 ObjectAnimator 来执行光影动画
        val animator = highlightAnimator
        if (animator != null) {
            animator.start()
        } else {
            highlightAnimator = ObjectAnimator.ofFloat(
                binding.heightLightIv,
                "translationX",
                0f, 1000f
            ).apply {
                duration = 800
                start()
            }
        }
    }

    /**
     * Sends one entry event per set flag. Manual, GM, BT, NO and auto-start entries also send a
     * tracker event, plus a further one only the first time that entry type is seen, guarded by a
     * boolean in EVENT_SP_NAME. Auto-start sends no sendEvent, only tracker events. Example: from
     * = 1 on a fresh install reports BuyPage_manual and both manual tracker events; the next
     * manual entry omits the one-time event.
     */
    private fun trackEnterPage() {
        if (entryFlags and TRACK_ENTRY_MANUAL == TRACK_ENTRY_MANUAL) {
            EventTracker.sendEvent(
                this,
                "Enter_Buy_Page", "BuyPage_manual",
                ""
            )
            EventTracker.trackEvent("amo5zk")
            val showSubPageAnalyticsPreference = getSharedPreferences(
                EVENT_SP_NAME,
                Context.MODE_PRIVATE
            )
            // An absent key reads as true, so the first-show event fires once until the preference
            // file is cleared.
            if (showSubPageAnalyticsPreference.getBoolean(
                    IS_FIRST_EVENT_FOR_MANUAL,
                    true
                )
            ) {
                // apply() writes to disk asynchronously, but the in-memory value is false at once,
                // so an immediate second entry already skips the event.
                showSubPageAnalyticsPreference.edit()
                    .putBoolean(
                        IS_FIRST_EVENT_FOR_MANUAL,
                        false
                    ).apply()
                EventTracker.trackEvent("qtjeyz")
            }
        }
        if (entryFlags and TRACK_ENTRY_MT == TRACK_ENTRY_MT) {
            EventTracker.sendEvent(
                this,
                "Enter_Buy_Page", "BuyPage_MT",
                ""
            )
        }
        if (entryFlags and TRACK_ENTRY_NM == TRACK_ENTRY_NM) {
            EventTracker.sendEvent(
                this,
                "Enter_Buy_Page", "BuyPage_NM",
                ""
            )
        }
        if (entryFlags and TRACK_ENTRY_PM == TRACK_ENTRY_PM) {
            EventTracker.sendEvent(
                this,
                "Enter_Buy_Page", "BuyPage_PM",
                ""
            )
        }
        if (entryFlags and TRACK_ENTRY_COLLECT == TRACK_ENTRY_COLLECT) {
            EventTracker.sendEvent(
                this,
                "Enter_Buy_Page", "BuyPage_Collect",
                ""
            )
        }
        if (entryFlags and TRACK_ENTRY_JO == TRACK_ENTRY_JO) {
            EventTracker.sendEvent(
                this,
                "Enter_Buy_Page", "BuyPage_JO",
                ""
            )
        }
        if (entryFlags and TRACK_ENTRY_GM == TRACK_ENTRY_GM) {
            EventTracker.sendEvent(
                this,
                "Enter_Buy_Page", "BuyPage_GM",
                ""
            )
            EventTracker.trackEvent("z0qre9")
            val showSubPageAnalyticsPreference = getSharedPreferences(
                EVENT_SP_NAME,
                Context.MODE_PRIVATE
            )
            if (showSubPageAnalyticsPreference.getBoolean(
                    IS_FIRST_EVENT_FOR_GAME_MODE,
                    true
                )
            ) {
                showSubPageAnalyticsPreference.edit()
                    .putBoolean(
                        IS_FIRST_EVENT_FOR_GAME_MODE,
                        false
                    ).apply()
                EventTracker.trackEvent("af1vcx")
            }
        }
        if (entryFlags and TRACK_ENTRY_BT == TRACK_ENTRY_BT) {
            EventTracker.sendEvent(
                this,
                "Enter_Buy_Page", "BuyPage_BT",
                ""
            )
            EventTracker.trackEvent("qb3ox8")
            val showSubPageAnalyticsPreference = getSharedPreferences(
                EVENT_SP_NAME,
                Context.MODE_PRIVATE
            )
            if (showSubPageAnalyticsPreference.getBoolean(
                    IS_FIRST_EVENT_FOR_BLUETOOTH_MODE,
                    true
                )
            ) {
                showSubPageAnalyticsPreference.edit()
                    .putBoolean(
                        IS_FIRST_EVENT_FOR_BLUETOOTH_MODE,
                        false
                    ).apply()
                EventTracker.trackEvent("ukergt")
            }
        }
        if (entryFlags and TRACK_ENTRY_NO == TRACK_ENTRY_NO) {
            EventTracker.sendEvent(
                this,
                "Enter_Buy_Page", "BuyPage_NO",
                ""
            )
            EventTracker.trackEvent("ysx0e1")
            val showSubPageAnalyticsPreference = getSharedPreferences(
                EVENT_SP_NAME,
                Context.MODE_PRIVATE
            )
            if (showSubPageAnalyticsPreference.getBoolean(
                    IS_FIRST_EVENT_FOR_NORMAL_MODE,
                    true
                )
            ) {
                showSubPageAnalyticsPreference.edit()
                    .putBoolean(
                        IS_FIRST_EVENT_FOR_NORMAL_MODE,
                        false
                    ).apply()
                EventTracker.trackEvent("lqopct")
            }
        }

        if (entryFlags and TRACK_ENTRY_AUTO_START == TRACK_ENTRY_AUTO_START) {
            EventTracker.trackEvent("w8tba0")
            val showSubPageAnalyticsPreference = getSharedPreferences(
                EVENT_SP_NAME,
                Context.MODE_PRIVATE
            )
            if (showSubPageAnalyticsPreference.getBoolean(IS_FIRST_EVENT_FOR_AUTO_START, true)) {
                showSubPageAnalyticsPreference.edit()
                    .putBoolean(IS_FIRST_EVENT_FOR_AUTO_START, false)
                    .apply()
                EventTracker.trackEvent("nq47sf")
            }
        }
    }

    /**
     * Reports a purchase attempt once for every set entry flag. The event name depends on the tab,
     * and the parameter key is label1 for page 0 and label2 otherwise, with purchasePeriod as the
     * value. For example, page 1 with a monthly product sends Buy_BT_Benefits with label2 = Month.
     * Manual, GM, BT and NO entries also send a tracker event, and auto-start sends only a tracker
     * event.
     */
    private fun trackBuyStart() {
        // One map shared by every logEvent call in this method.
        val params = ArrayMap<String, String>()
        val eventName = if (selectedPage == 0) {
            "Buy_Game_Benefits"
        } else {
            "Buy_BT_Benefits"
        }
        params.put(
            if (selectedPage == 0) {
                "label1"
            } else {
                "label2"
            }, purchasePeriod
        )
        if (entryFlags and TRACK_ENTRY_MANUAL == TRACK_ENTRY_MANUAL) {
            EventTracker.logEvent(
                this,
                eventName, "Buy_manual",
                params
            )
            EventTracker.trackEvent("qoim4r")
        }
        if (entryFlags and TRACK_ENTRY_MT == TRACK_ENTRY_MT) {
            EventTracker.logEvent(
                this,
                eventName, "Buy_MT",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_NM == TRACK_ENTRY_NM) {
            EventTracker.logEvent(
                this,
                eventName, "Buy_NM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_PM == TRACK_ENTRY_PM) {
            EventTracker.logEvent(
                this,
                eventName, "Buy_PM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_COLLECT == TRACK_ENTRY_COLLECT) {
            EventTracker.logEvent(
                this,
                eventName, "Buy_Collect",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_JO == TRACK_ENTRY_JO) {
            EventTracker.logEvent(
                this,
                eventName, "Buy_JO",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_GM == TRACK_ENTRY_GM) {
            EventTracker.logEvent(
                this,
                eventName, "Buy_GM",
                params
            )
            EventTracker.trackEvent("yhc9ky")
        }
        if (entryFlags and TRACK_ENTRY_BT == TRACK_ENTRY_BT) {
            EventTracker.logEvent(
                this,
                eventName, "Buy_BT",
                params
            )
            EventTracker.trackEvent("vwbeia")
        }
        if (entryFlags and TRACK_ENTRY_NO == TRACK_ENTRY_NO) {
            EventTracker.logEvent(
                this,
                eventName, "Buy_NO",
                params
            )
            EventTracker.trackEvent("t03s61")
        }
        if (entryFlags and TRACK_ENTRY_AUTO_START == TRACK_ENTRY_AUTO_START) {
            EventTracker.trackEvent("td3utk")
        }
    }

    /**
     * Reports a user cancel, result -2, using the same tab-based name and parameter rules as
     * trackBuyStart. Unlike the start and success reports it sends no tracker events, and an entry
     * with only the auto-start bit produces no report at all.
     */
    private fun trackBuyCancel() {
        val params = ArrayMap<String, String>()
        val eventName = if (selectedPage == 0) {
            "Cancel_Buy_Game"
        } else {
            "Cancel_Buy_BT"
        }
        params.put(
            if (selectedPage == 0) {
                "label1"
            } else {
                "label2"
            }, purchasePeriod
        )
        if (entryFlags and TRACK_ENTRY_MANUAL == TRACK_ENTRY_MANUAL) {
            EventTracker.logEvent(
                this,
                eventName, "NotBuy_manual",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_MT == TRACK_ENTRY_MT) {
            EventTracker.logEvent(
                this,
                eventName, "NotBuy_MT",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_NM == TRACK_ENTRY_NM) {
            EventTracker.logEvent(
                this,
                eventName, "NotBuy_NM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_PM == TRACK_ENTRY_PM) {
            EventTracker.logEvent(
                this,
                eventName, "NotBuy_PM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_COLLECT == TRACK_ENTRY_COLLECT) {
            EventTracker.logEvent(
                this,
                eventName, "NotBuy_Collect",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_JO == TRACK_ENTRY_JO) {
            EventTracker.logEvent(
                this,
                eventName, "NotBuy_JO",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_GM == TRACK_ENTRY_GM) {
            EventTracker.logEvent(
                this,
                eventName, "NotBuy_GM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_BT == TRACK_ENTRY_BT) {
            EventTracker.logEvent(
                this,
                eventName, "NotBuy_BT",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_NO == TRACK_ENTRY_NO) {
            EventTracker.logEvent(
                this,
                eventName, "NotBuy_NO",
                params
            )
        }
    }

    /**
     * Called from the payResult observer on code 0. It follows the same name, parameter and
     * per-flag rules as trackBuyStart, with its own tracker event for manual, GM, BT, NO and
     * auto-start entries.
     */
    private fun trackBuySucceeded() {
        val params = ArrayMap<String, String>()
        val eventName = if (selectedPage == 0) {
            "Buy_GM_Benefits_Succe"
        } else {
            "Buy_BT_Benefits_Succe"
        }
        params.put(
            if (selectedPage == 0) {
                "label1"
            } else {
                "label2"
            }, purchasePeriod
        )
        if (entryFlags and TRACK_ENTRY_MANUAL == TRACK_ENTRY_MANUAL) {
            EventTracker.logEvent(
                this,
                eventName, "BuySucce_manual",
                params
            )
            EventTracker.trackEvent("nq74t3")
        }
        if (entryFlags and TRACK_ENTRY_MT == TRACK_ENTRY_MT) {
            EventTracker.logEvent(
                this,
                eventName, "BuySucce_MT",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_NM == TRACK_ENTRY_NM) {
            EventTracker.logEvent(
                this,
                eventName, "BuySucce_NM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_PM == TRACK_ENTRY_PM) {
            EventTracker.logEvent(
                this,
                eventName, "BuySucce_PM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_COLLECT == TRACK_ENTRY_COLLECT) {
            EventTracker.logEvent(
                this,
                eventName, "BuySucce_Collect",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_JO == TRACK_ENTRY_JO) {
            EventTracker.logEvent(
                this,
                eventName, "BuySucce_JO",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_GM == TRACK_ENTRY_GM) {
            EventTracker.logEvent(
                this,
                eventName, "BuySucce_GM",
                params
            )
            EventTracker.trackEvent("5pxb40")
        }
        if (entryFlags and TRACK_ENTRY_BT == TRACK_ENTRY_BT) {
            EventTracker.logEvent(
                this,
                eventName, "BuySucce_BT",
                params
            )
            EventTracker.trackEvent("lo4qfg")
        }
        if (entryFlags and TRACK_ENTRY_NO == TRACK_ENTRY_NO) {
            EventTracker.logEvent(
                this,
                eventName, "BuySucce_NO",
                params
            )
            EventTracker.trackEvent("l9huge")
        }
        if (entryFlags and TRACK_ENTRY_AUTO_START == TRACK_ENTRY_AUTO_START) {
            EventTracker.trackEvent("fh9332")
        }
    }

    /**
     * Reports a network failure, result -1, by the same rules as trackBuyCancel. It sends one
     * logEvent per set flag from manual through NO, no tracker events, and nothing when only
     * auto-start is set.
     */
    private fun trackBuyFailed() {
        val params = ArrayMap<String, String>()
        val eventName = if (selectedPage == 0) {
            "Buy_GM_Benefits_Faill"
        } else {
            "Buy_BT_Benefits_Faill"
        }
        params.put(
            if (selectedPage == 0) {
                "label1"
            } else {
                "label2"
            }, purchasePeriod
        )
        if (entryFlags and TRACK_ENTRY_MANUAL == TRACK_ENTRY_MANUAL) {
            EventTracker.logEvent(
                this,
                eventName, "BuyFaill_manual",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_MT == TRACK_ENTRY_MT) {
            EventTracker.logEvent(
                this,
                eventName, "BuyFaill_MT",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_NM == TRACK_ENTRY_NM) {
            EventTracker.logEvent(
                this,
                eventName, "BuyFaill_NM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_PM == TRACK_ENTRY_PM) {
            EventTracker.logEvent(
                this,
                eventName, "BuyFaill_PM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_COLLECT == TRACK_ENTRY_COLLECT) {
            EventTracker.logEvent(
                this,
                eventName, "BuyFaill_Collect",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_JO == TRACK_ENTRY_JO) {
            EventTracker.logEvent(
                this,
                eventName, "BuyFaill_JO",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_GM == TRACK_ENTRY_GM) {
            EventTracker.logEvent(
                this,
                eventName, "BuyFaill_GM",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_BT == TRACK_ENTRY_BT) {
            EventTracker.logEvent(
                this,
                eventName, "BuyFaill_BT",
                params
            )
        }
        if (entryFlags and TRACK_ENTRY_NO == TRACK_ENTRY_NO) {
            EventTracker.logEvent(
                this,
                eventName, "BuyFaill_NO",
                params
            )
        }
    }

    /**
     * Integer division truncates, so 12,345 ms gives "12". Page 0 maps to game_1, page 1 to
     * BluetoothMode_1 and any higher index to the string "null". Unlike the other reports it
     * ignores entryFlags and sends exactly one event.
     */
    private fun trackExitPage() {
        val stayTime = (System.currentTimeMillis() - startTime) / 1000
        // 退出购买页面：label1 为当前页签，label2 为停留时间（秒）
        val params = ArrayMap<String, String>()
        val label = when (selectedPage) {
            0 -> {
                "game_1"
            }

            1 -> {
                "BluetoothMode_1"
            }

            else -> {
                "null"
            }
        }
        params.put("label1", label)
        params.put("label2", stayTime.toString())
        EventTracker.logEvent(this, "Exit_Buy_Page", "Exit_Buy", params)
    }

    /**
     * Listeners are removed before cancel so that the end callback cannot restart the shake and
     * highlight on a destroyed activity. highlightAnimator has no listener, so it is only
     * cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        payNowAnimator?.removeAllListeners()
        payNowAnimator?.cancel()

        highlightAnimator?.cancel()
    }
}
