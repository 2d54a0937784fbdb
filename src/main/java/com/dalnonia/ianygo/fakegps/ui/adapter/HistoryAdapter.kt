/*
 * Lists saved history entries, single points or routes, in a RecyclerView, and shows one
 * placeholder row when the list is empty. setItems replaces the whole list and rebinds everything.
 * getItemViewType reports each item's type, onCreateViewHolder maps that type to a point, route or
 * empty holder, and onBindViewHolder fills the matching holder. Tapping a row's input image passes
 * its RouteItem to the listener set through setItemClickListener.
 */
package com.dalnonia.ianygo.fakegps.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.databinding.ItemHistroryPointBinding
import com.dalnonia.ianygo.fakegps.databinding.ItemHistroryRouteBinding
import unnamed.DateUtils
import unnamed.GeoPointFormatter
import unnamed.RouteItem

class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setItems copies newData into this list, so later changes to the caller's list show only
     * after another setItems call.
     */
    private val items = mutableListOf<RouteItem>()

    fun getItemClickListener(): ((RouteItem) -> Unit)? {
        return itemClickListener
    }

    private var itemClickListener: ((RouteItem) -> Unit)? = null

    fun setItems(newData: List<RouteItem>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ((RouteItem) -> Unit)?) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        // An empty list still counts one row so the placeholder appears; the other overrides rely
        // on this to avoid indexing the empty list.
        if (items.isEmpty()) {
            //Empty View实现
            return 1
        }
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is not 1, 2 or 3, so onCreateViewHolder falls to its else branch and builds the
        // empty holder.
        if (items.isEmpty()) {
            //Empty View实现
            return 0
        }
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty holder matches neither branch, so position 0 of an empty list never reaches
        // items[position].
        when (holder) {
            is RoutesViewHolder -> {
                holder.bind(items[position])
            }
            is PointViewHolder -> {
                holder.bind(items[position])
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 1: point, 2 and 3: route, anything else: the empty view
        return when (viewType) {
            1 -> {
                PointViewHolder(
                    ItemHistroryPointBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            2, 3 -> {
                RoutesViewHolder(
                    ItemHistroryRouteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                EmptyViewHolder(
                    parent.context,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_history_empty, parent, false)
                )
            }
        }
    }

    /**
     * Wraps the inflated placeholder in a FrameLayout sized MATCH_PARENT both ways, so the
     * placeholder fills the RecyclerView.
     */
    class EmptyViewHolder(
        context: Context,
        emptyView: View,
        emptyLayout: FrameLayout = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(emptyView)
        }
    ) : RecyclerView.ViewHolder(emptyLayout)

    inner class PointViewHolder(val binding: ItemHistroryPointBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun dispatchClick(adapter: HistoryAdapter, route: RouteItem, view: View) {
            adapter.getItemClickListener()?.invoke(route)
        }

        fun bind(route: RouteItem) {
            binding.pointNameTv.text = route.subtitle
            binding.pointTv.text =
                GeoPointFormatter.format(
                    Point.fromLngLat(route.longitude, route.latitude)
                )
            binding.timeTv.text = DateUtils.formatDateTime(route.timestamp)
            // The listener is read at tap time, so one set after binding still gets the click; a
            // null listener makes the tap do nothing.
            binding.pointInputImg.setOnClickListener { dispatchClick(this@HistoryAdapter, route, it) }

        }
    }

    inner class RoutesViewHolder(val binding: ItemHistroryRouteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun dispatchClick(adapter: HistoryAdapter, route: RouteItem, view: View) {
            adapter.getItemClickListener()?.invoke(route)
        }

        fun bind(route: RouteItem) {
            binding.routeNameTv.text = route.subtitle
            binding.routeStartPointTv.text =
                GeoPointFormatter.format(Point.fromLngLat(route.longitude, route.latitude))
            binding.routeEndPointTv.text =
                GeoPointFormatter.format(Point.fromLngLat(route.endLongitude, route.endLatitude))
            // route.distance divided by 1000 is formatted to one decimal place and put into the
            // R.string.distance pattern. Both formats use the default locale, so the separator may
            // be a comma. FakeGpsApp.currentActivity must be non-null here or the !! throws.
            binding.routeDistanceTv.text = String.format(
                FakeGpsApp.currentActivity!!.baseContext.getString(R.string.distance),
                String.format("%.1f", route.distance / 1000)
            )
            binding.timeTv.text = DateUtils.formatDateTime(route.timestamp)
            binding.routeInputImg.setOnClickListener { dispatchClick(this@HistoryAdapter, route, it) }
        }
    }
}
