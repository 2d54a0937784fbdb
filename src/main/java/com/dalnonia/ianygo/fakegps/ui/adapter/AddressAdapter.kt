/*
 * RecyclerView adapter for Address results. Each row shows the name with the search query
 * highlighted, and the point formatted by GeoPointFormatter. setAddresses replaces the whole list
 * and redraws every row. Tapping a row hands its Address to the listener passed to the
 * constructor.
 */
package com.dalnonia.ianygo.fakegps.ui.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.bean.Address
import unnamed.GeoPointFormatter

/**
 * 根据地址创建列表选项。
 */
class AddressAdapter(private val onItemClickListener: OnAddressClickListener) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    /**
     * setAddresses copies the given elements into this list, so later changes to the caller's list
     * do not show here.
     */
    private var addresses = ArrayList<Address>()

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        // Set on every bind because holders are recycled; each bind must point the click at the
        // address now shown.
        holder.itemView.setOnClickListener {
            onItemClickListener.onAddressClick(address)
        }
        holder.bind(address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address, parent, false)
        return AddressViewHolder(view)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    fun setAddresses(newAddresses: List<Address>) {
        this.addresses.clear()
        this.addresses.addAll(newAddresses)
        notifyDataSetChanged()
    }

    interface OnAddressClickListener {
        fun onAddressClick(address: Address)
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.name_tv)
        val addressView: TextView = itemView.findViewById(R.id.address_tv)
        /**
         * Only the first case-insensitive match is styled. For example, query "par" in "Paris
         * Park" colors and bolds "Par" at indexes 0 to 3. Names without a match are shown as plain
         * text.
         */
        fun bind(address: Address) {
            val name = address.name
            val query = address.query
            if (name.contains(query, ignoreCase = true)) {
                val start = name.indexOf(query, ignoreCase = true)
                val end = start + query.length
                val ss = SpannableString(name)
                ss.setSpan(ForegroundColorSpan(-0xd6d6d7), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                nameView.text = ss
            } else {
                nameView.text = name
            }
            addressView.text = GeoPointFormatter.format(address.point)
        }
    }
}
