/*
 * Lists saved points and routes for the favourites screen, with a selection mode and highlighting
 * by keyword or chosen point. The adapter owns `items`, and `updateData` replaces them while
 * keeping earlier selections, matched by timestamp. Type 1 rows use `PointViewHolder`, types 2 and
 * 3 use `RoutesViewHolder`, and any other type, including the placeholder shown for an empty list,
 * uses `EmptyViewHolder`. The holders read `selectionMode`, `keyword` and `selectedPoint` only
 * while binding, so a change to these shows only once rows are bound again. Checkbox, input and
 * rename actions reach the host through the three listener fields.
 */
package com.dalnonia.ianygo.fakegps.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.mapbox.geojson.Point
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.databinding.ItemCollectPointBinding
import com.dalnonia.ianygo.fakegps.databinding.ItemCollectRouteBinding

import unnamed.CollectEntity
import unnamed.EventTracker
import unnamed.GeoPointFormatter
import unnamed.SaveRouteDialog
import unnamed.TextLinker

@SuppressLint("NotifyDataSetChanged")
class CollectAdapter : Adapter<ViewHolder>() {
    /**
     * Each entity's `timestamp` is what identifies it across `updateData` calls. The `selected`
     * flag lives on the entity itself, so the holders and the select-all methods all change the
     * same objects.
     */
    private val items = arrayListOf<CollectEntity>()
    /**
     * When true, rows show the checkbox and hide the edit row (`rlEdit`). When false, it is the
     * other way round.
     */
    private var selectionMode = false
    /**
     * `selectPoint` and `selectKeyword` each clear the other field, so at most one of these two
     * holds a value at a time.
     */
    private var selectedPoint: Point? = null
    private var keyword: String = ""
    var selectionChangedListener: (() -> Unit)? = null
    var inputClickListener: ((CollectEntity) -> Unit)? = null
    var renameListener: ((CollectEntity) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> {
                val pointBinding = ItemCollectPointBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                PointViewHolder(parent.context, pointBinding)
            }

            // Types 2 and 3 share the route layout. `getItemViewType` passes the entity's type
            // through unchanged.
            2, 3 -> {
                val routeBinding = ItemCollectRouteBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                RoutesViewHolder(parent.context, routeBinding)
            }

            else -> {
                // This branch also handles type 0, which `getItemViewType` returns for an empty
                // list.
                val emptyView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_history_empty, parent, false)
                EmptyViewHolder(parent.context, emptyView)
            }
        }
    }

    /**
     * `EmptyViewHolder` has nothing to bind, so it is skipped. This matters because position 0 of
     * an empty list has no entry in `items`.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is RoutesViewHolder) {
            holder.bind(items[position])
        } else if (holder is PointViewHolder) {
            holder.bind(items[position])
        }
    }

    /**
     * When the list is empty, `getItemCount` reports 1, so position 0 exists. This returns 0 for
     * it instead of indexing into `items`.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty()) {
            return 0
        }
        return items[position].type
    }

    override fun getItemCount(): Int {
        if (items.isEmpty()) {
            return 1
        }
        return items.size
    }

    /**
     * Calling with the current mode does nothing. A real switch clears every selection before the
     * full rebind, so checks never carry over between modes.
     */
    fun setSelectionModeEnabled(enable: Boolean) {
        if (enable == selectionMode) {
            return
        }
        deselectAll() //切换模式时清空列表选中状态
        selectionMode = enable
        notifyDataSetChanged() //重新绑定数据
    }

    fun getSelectedItems(): List<CollectEntity> {
        return items.filter { it.selected }
    }

    fun deselectAll() {
        items.forEach { it.selected = false }
    }

    fun selectAll() {
        items.forEach { it.selected = true }
    }

    /**
     * `all` on an empty list returns true. With no items, `toggleSelectAll` therefore takes the
     * deselect branch.
     */
    fun isAllSelected(): Boolean {
        return items.all { it.selected }
    }

    /**
     * If any item is unchecked, everything gets selected. Only when all items are already checked
     * does everything get cleared. The listener fires before the rebind.
     */
    fun toggleSelectAll() {
        if (isAllSelected()) {
            deselectAll() //全选状态下，点击事件是全部取消选中
        } else {
            selectAll() //否则都是执行全选
        }
        selectionChangedListener?.invoke()
        notifyDataSetChanged() //重新绑定选中状态
    }

    fun hasSelected(): Boolean {
        return items.any { it.selected }
    }

    /**
     * Neither this method nor `selectKeyword` calls `notify`. The new highlight shows only on rows
     * bound afterwards, for example after `updateData`.
     */
    fun selectPoint(point: Point) {
        keyword = ""
        selectedPoint = point
    }

    fun selectKeyword(key: String) {
        selectedPoint = null
        keyword = key
    }

    /**
     * Selections carry over by timestamp. For example, if the old items are 10 (selected) and 20,
     * and `newData` holds 10 and 30, the new 10 comes in selected. This only ever sets the flag to
     * true, so entities in `newData` keep any `selected` flag they already carry.
     */
    fun updateData(newData: List<CollectEntity>) {
        // This must be read before `items.clear()` below, or the old selections would be lost.
        val selectTimestampList = items.filter { it.selected }.map { it.timestamp }
        newData.forEach { //遍历重置选中状态
            if (selectTimestampList.contains(it.timestamp)) {
                it.selected = true
            }
        }
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    inner class RoutesViewHolder(
        private val context: Context,
        private val binding: ItemCollectRouteBinding,
    ) : ViewHolder(binding.root) {
        fun bind(route: CollectEntity) {
            if (route.selected) {
                binding.collectCheckboxIv.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.collect_checkbox_enable)
                )
            } else {
                binding.collectCheckboxIv.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.collect_checkbox_empty)
                )
            }
            // The flag is flipped on the shared entity. Only this row is rebound, at the holder's
            // current position rather than the one it had at bind time.
            binding.collectCheckboxIv.setOnClickListener {
                route.selected = !route.selected //切换选中状态
                selectionChangedListener?.invoke() //回调
                notifyItemChanged(absoluteAdapterPosition) //重新绑定此item
            }

            // `title` must be non-null here, because `!!` throws on a null title.
            TextLinker.linkText(
                textView = binding.routeNameTv,
                text = route.title!!,
                args = listOf(keyword),
                color = R.color.blue,
            )

            val startPointCoordinates = GeoPointFormatter.format(
                Point.fromLngLat(route.longitude, route.latitude)
            )
            // The args are `selectedPoint`'s longitude and latitude, run through
            // `formatCoordinate`. When no point is selected, both calls receive null.
            TextLinker.linkText(
                textView = binding.routeStartPointTv,
                text = startPointCoordinates,
                args = listOf(
                    GeoPointFormatter.formatCoordinate(selectedPoint?.longitude()),
                    GeoPointFormatter.formatCoordinate(selectedPoint?.latitude())
                ),
                color = R.color.blue,
            )

            val endPointCoordinates = GeoPointFormatter.format(
                Point.fromLngLat(route.endLongitude, route.endLatitude)
            )
            // The end point is set as plain text, so it is never highlighted.
            binding.routeEndPointTv.text = endPointCoordinates

            // The distance is divided by 1000 and printed with one decimal, so 12345.0 becomes
            // "12.3" inside the `R.string.distance` template. The default locale decides the
            // decimal separator.
            val distanceText = String.format(
                context.getString(R.string.distance),
                String.format("%.1f", route.distance / 1000)
            )
            binding.routeDistanceTv.text = distanceText

            binding.routeInputImg.setOnClickListener {
                inputClickListener?.invoke(route)
            }

            binding.routeNameEditImg.setOnClickListener {
                EventTracker.sendEvent(
                    context, "CollectHistory", "ClickRouteRename", ""
                )
                // The dialog shows the start, end and distance strings built above. The confirm
                // callback passes this holder along so the right row can be rebound.
                SaveRouteDialog(
                    context,
                    startPointCoordinates,
                    endPointCoordinates,
                    distanceText
                ) { text -> onRenameConfirmed(route, this, text) }.show()
            }

            if (selectionMode) {
                binding.collectCheckboxIv.visibility = View.VISIBLE
                binding.rlEdit.visibility = View.GONE
            } else {
                binding.collectCheckboxIv.visibility = View.GONE
                binding.rlEdit.visibility = View.VISIBLE
            }

            // Tapping the row switches the name between a single line and unlimited lines.
            binding.collectItemRoot.setOnClickListener {
                if (binding.routeNameTv.maxLines <= 1) {
                    binding.routeNameTv.maxLines = Integer.MAX_VALUE
                } else {
                    binding.routeNameTv.maxLines = 1
                }
            }
        }

        /**
         * Empty text is ignored and leaves the old title in place. Otherwise the entity is renamed
         * in place, the host is told, and the holder's current row is rebound.
         */
        private fun onRenameConfirmed(
            route: CollectEntity,
            viewHolder: RoutesViewHolder,
            text: String
        ) {
            if (text.isNotEmpty()) {
                route.title = text
                renameListener?.invoke(route)
                notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
        }


    }

    /**
     * Mirrors `RoutesViewHolder` for a single coordinate. There is no end point or distance, and
     * the rename analytics event differs.
     */
    inner class PointViewHolder(
        private val context: Context,
        private val binding: ItemCollectPointBinding,
    ) : ViewHolder(binding.root) {
        fun bind(route: CollectEntity) {
            if (route.selected) {
                binding.collectCheckboxIv.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.collect_checkbox_enable)
                )
            } else {
                binding.collectCheckboxIv.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.collect_checkbox_empty)
                )
            }
            binding.collectCheckboxIv.setOnClickListener {
                route.selected = !route.selected //切换选中状态
                selectionChangedListener?.invoke() //回调
                notifyItemChanged(absoluteAdapterPosition) //重新绑定此item
            }

            TextLinker.linkText(
                textView = binding.pointNameTv,
                text = route.title!!,
                args = listOf(keyword),
                color = R.color.blue
            )

            val coordinates = GeoPointFormatter.format(
                Point.fromLngLat(route.longitude, route.latitude)
            )
            TextLinker.linkText(
                textView = binding.pointTv,
                text = coordinates,
                args = listOf(
                    GeoPointFormatter.formatCoordinate(selectedPoint?.longitude()),
                    GeoPointFormatter.formatCoordinate(selectedPoint?.latitude())
                ),
                color = R.color.blue
            )

            binding.pointInputImg.setOnClickListener {
                inputClickListener?.invoke(route)
            }

            binding.pointNameEditImg.setOnClickListener {
                EventTracker.sendEvent(
                    context, "CollectHistory", "ClickCoordinatesRename", ""
                )
                // A point has no end or distance, so those two arguments are null.
                SaveRouteDialog(context, coordinates, null, null) {
                    onRenameConfirmed(route, this, it)
                }.show()
            }

            if (selectionMode) {
                binding.collectCheckboxIv.visibility = View.VISIBLE
                binding.rlEdit.visibility = View.GONE
            } else {
                binding.collectCheckboxIv.visibility = View.GONE
                binding.rlEdit.visibility = View.VISIBLE
            }

            binding.collectPointItemRoot.setOnClickListener {
                if (binding.pointNameTv.maxLines <= 1) {
                    binding.pointNameTv.maxLines = Integer.MAX_VALUE
                } else {
                    binding.pointNameTv.maxLines = 1
                }
            }
        }

        /**
         * Same rule as the route version: an empty name leaves the title unchanged.
         */
        private fun onRenameConfirmed(
            route: CollectEntity,
            viewHolder: PointViewHolder,
            text: String
        ) {
            if (text.isNotEmpty()) {
                route.title = text
                renameListener?.invoke(route)
                notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
        }

    }

    /**
     * The inflated empty view is wrapped in a `FrameLayout` that fills the parent. `emptyView`
     * must have no parent already, which holds because `onCreateViewHolder` inflates it with
     * `attachToRoot` false.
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
        },
    ) : ViewHolder(emptyLayout)
}
