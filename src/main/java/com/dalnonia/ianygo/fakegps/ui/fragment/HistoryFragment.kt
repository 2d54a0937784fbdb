/*
 * Lists past routes from the history LiveData of HistoryVM. A tap passes the route to
 * CollectActivity.useHistoryItem with false, where the favourites list passes true. The view model
 * lives as long as the fragment, while the observer follows the view lifecycle, so updates stop
 * when the view is destroyed and resume on a new view.
 */
package com.dalnonia.ianygo.fakegps.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.activity.CollectActivity
import com.dalnonia.ianygo.fakegps.ui.adapter.HistoryAdapter
import com.dalnonia.ianygo.fakegps.ui.viewmodel.HistoryVM
import unnamed.RouteItem

class HistoryFragment : Fragment() {
    private lateinit var historyVM: HistoryVM

    fun openHistoryItem(it: RouteItem) {
        (activity as CollectActivity).useHistoryItem(it,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before onViewCreated reads its history.
        historyVM = ViewModelProvider(this)[HistoryVM::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_history, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val historyRV = view.findViewById<RecyclerView>(R.id.histrory_rv)

        val historyAdapter = HistoryAdapter()
        historyAdapter.setItemClickListener {
            openHistoryItem(it)
        }

        historyRV.adapter = historyAdapter

        historyRV.layoutManager = LinearLayoutManager(context)

        val historyLive = historyVM.history
        // If history is null, no observer is attached and the list stays empty.
        historyLive?.observe(getViewLifecycleOwner(), Observer { historyItems ->
            submitHistory(historyAdapter, historyItems)
        })
    }

    private fun submitHistory(historyAdapter: HistoryAdapter, historyItems: MutableList<RouteItem>) {
        // Each emission replaces the adapter's items with the full list.
        historyAdapter.setItems(historyItems)
    }
}
