/*
 * Shows the saved favourite entries in a list fed by the results LiveData of CollectVM, and
 * filters them through applyKeyword by coordinate or by name. An edit mode lets the user select
 * entries, then deletes them through the host CollectActivity and re-runs the last filter. While
 * its view exists it owns the RouteRepository sync-start callback and hands it back to the
 * previous holder when the view goes. onViewCreated must bind views before building the adapter,
 * and build the adapter before observing results, because later steps use fields the earlier ones
 * set.
 */
package com.dalnonia.ianygo.fakegps.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.activity.CollectActivity
import com.dalnonia.ianygo.fakegps.ui.adapter.CollectAdapter
import com.dalnonia.ianygo.fakegps.ui.viewmodel.CollectVM
import unnamed.CollectEntity
import unnamed.ConfirmDialog
import unnamed.CoordinateParser
import unnamed.EventTracker
import unnamed.RouteRepository

class CollectListFragment : Fragment() {

    /**
     * The delegate is scoped to this fragment, and the getter below resolves the view model on
     * first access.
     */
    private val collectViewModelDelegate = viewModels<CollectVM>()

    val collectViewModel: CollectVM
        get() = collectViewModelDelegate.value

    private lateinit var recyclerView: RecyclerView
    private lateinit var editRl: RelativeLayout
    private lateinit var selectAllImg: ImageView
    private lateinit var deleteLl: LinearLayout
    private lateinit var collectAdapter: CollectAdapter

    /**
     * The last filter applied; delete and rename re-run it so the list keeps the same search.
     * Empty means show everything.
     */
    private var currentKey: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_collect_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs first because initAdapter and the observer use the lateinit views, which would
        // throw if read before they are assigned.
        bindViews(view)
        initAdapter()
        observeCollects()
    }

    /**
     * Holds whatever callback was installed before this fragment took over, so onDestroyView can
     * put it back.
     */
    private var previousSyncStart: (() -> Unit)? = null

    // The repository calls this from its IO thread; the reload runs on the main thread so that it
    // lands after the screen's own re-query rather than racing it with a stale list.
    private val syncStart: () -> Unit = { recyclerView.post { refreshCollects() } }

    override fun onDestroyView() {
        super.onDestroyView()
        // Identity comparison of the lambda: the old callback is restored only if ours is still
        // installed, so a list that took over later keeps its own.
        if (RouteRepository.onSyncStart === syncStart) RouteRepository.onSyncStart = previousSyncStart
    }

    fun initAdapter() {
        // If the fragment is not attached to an activity, nothing below is wired up.
        val adapterContext = activity ?: return

        // A sync start reloads the full list, not the current search. The list shown before this
        // one (the favourites under a search list) gets the callback back when this view goes.
        previousSyncStart = RouteRepository.onSyncStart
        RouteRepository.onSyncStart = syncStart

        collectAdapter = CollectAdapter()
        // A tap opens the entry through the host activity, and the cast assumes that host is
        // CollectActivity.
        collectAdapter.inputClickListener = { entry ->
            openCollectItem(adapterContext, entry)
        }
        collectAdapter.renameListener = { entry ->
            renameCollectItem(entry)
        }
        collectAdapter.selectionChangedListener = {
            updateSelectionState()
        }

        recyclerView.adapter = collectAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.collect_rv)
        editRl = view.findViewById(R.id.rl_collect_edit)
        selectAllImg = view.findViewById(R.id.iv_collect_select_all)
        // The delete control starts dimmed and disabled, and only a selection enables it.
        deleteLl = view.findViewById<LinearLayout>(R.id.ll_collect_delete).apply {
            alpha = 0.4f
            isEnabled = false
            setOnClickListener { onDeleteClick(it) }
        }
        selectAllImg.setOnClickListener { onSelectAllClick(it) }
    }

    private fun observeCollects() {
        // Null emissions are ignored, so the list changes only when a real list arrives.
        collectViewModel.results.observe(viewLifecycleOwner) { entries ->
            entries?.let { submitCollectList(it) }
        }
        collectViewModel.loadAll()
    }

    fun applyKeyword(key: String) {
        // The key is stored before branching so that rename and delete can replay the same search
        // later.
        currentKey = key
        if (key.isEmpty()) {
            collectAdapter.selectKeyword(key)
            collectViewModel.loadAll()
            return
        }
        // When CoordinateParser yields a location, the adapter highlights that point and the VM
        // searches by location. Otherwise the same text is treated as a name search.
        CoordinateParser.parseCoordinate(key)?.let { location ->
            collectAdapter.selectPoint(location)
            collectViewModel.searchByLocation(location)
        } ?: run {
            collectAdapter.selectKeyword(key)
            collectViewModel.searchByName(key)
        }
    }

    private fun submitCollectList(entries: List<CollectEntity>) {
        collectAdapter.updateData(entries)
    }

    fun refreshCollects() {
        collectViewModel.loadAll()
    }

    private fun openCollectItem(activity: FragmentActivity, entry: CollectEntity) {
        (activity as CollectActivity).useHistoryItem(entry, true)
    }

    private fun renameCollectItem(entry: CollectEntity) {
        RouteRepository.updateRoute(requireContext(), entry)
        // The filter is re-run after saving so the renamed entry shows or drops out according to
        // the current search.
        applyKeyword(currentKey)
    }

    fun disableDeleteButton() {
        deleteLl.alpha = 0.4f
        deleteLl.isEnabled = false
    }

    private fun updateSelectionState() {
        // For example, with 2 of 5 entries selected, delete is enabled and the select-all box is
        // empty. With 5 of 5 selected, the box is also checked.
        if (collectAdapter.hasSelected()) {
            deleteLl.alpha = 1.0f
            deleteLl.isEnabled = true
        } else {
            deleteLl.alpha = 0.4f
            deleteLl.isEnabled = false
        }
        if (collectAdapter.isAllSelected()) {
            selectAllImg.setImageResource(R.drawable.collect_checkbox_enable)
        } else {
            selectAllImg.setImageResource(R.drawable.collect_checkbox_empty)
        }
    }

    private fun onDeleteClick(view: View?) {
        val activity = activity ?: return
        // Deletion happens only after the user confirms in the dialog.
        ConfirmDialog(activity, R.string.collect_delete_prompt) {
            onDeleteConfirmed(activity)
        }.show()
    }

    private fun onDeleteConfirmed(activity: FragmentActivity) {
        // The selection is captured before the list is reloaded below.
        val selected = collectAdapter.getSelectedItems()
        // With any other host activity, confirming does nothing.
        if (activity is CollectActivity) {
            trackExit(activity)
            activity.hideEditBar()
            activity.deleteFavorites(selected)
            applyKeyword(currentKey)
            collectAdapter.notifyDataSetChanged()
        }
    }

    fun enterEditMode() {
        collectAdapter.setSelectionModeEnabled(true)
        editRl.visibility = View.VISIBLE
        // On entry nothing is selected yet, so delete starts disabled.
        disableDeleteButton()
    }

    fun exitEditMode() {
        collectAdapter.setSelectionModeEnabled(false)
        // The select-all icon is reset because the selection is no longer shown.
        selectAllImg.setImageResource(R.drawable.collect_checkbox_empty)
        editRl.visibility = View.GONE
    }

    private fun onSelectAllClick(view: View?) {
        collectAdapter.toggleSelectAll()
    }

    private fun trackExit(activity: FragmentActivity) {
        EventTracker.sendEvent(activity, "CollectHistory", "ExitEditingFavorite", "deleteexit")
    }
}
