/*
 * Fixed three-page adapter of benefit introductions. Every page inflates the same layout and fills
 * a title and up to five content lines from string resources. Position 0 reads android_ strings,
 * position 1 reads ios_ strings, and position 2 reads secure_ strings with only four lines.
 */
package com.dalnonia.ianygo.fakegps.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.databinding.ItemBenefitsIntroBinding

/**
 * The constructor context is used both for inflating and for loading strings; parent.context is
 * not used.
 */
class BannerAdapter(private val context: Context) :
    RecyclerView.Adapter<BannerAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // The same layout serves all three pages, so onBindViewHolder must set every field a page
        // relies on.
        val binding = ItemBenefitsIntroBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)

    }

    /**
     * Holders are recycled between pages, so each branch sets the fifth line's visibility itself.
     * Otherwise a holder last bound to position 2 would stay hidden at 0 or 1. Position 2 leaves
     * that line's old text in place, but hidden.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (position) {
            0 -> {
                holder.binding.benefitsIntroTitle.text = context.getString(R.string.android_benefits_title)
                holder.binding.benefitsIntroContent1.text = context.getString(R.string.android_benefits_content1)
                holder.binding.benefitsIntroContent2.text = context.getString(R.string.android_benefits_content2)
                holder.binding.benefitsIntroContent3.text = context.getString(R.string.android_benefits_content3)
                holder.binding.benefitsIntroContent4.text = context.getString(R.string.android_benefits_content4)
                holder.binding.benefitsIntroContent5.text = context.getString(R.string.android_benefits_content5)
                holder.binding.benefitsIntroContent5.visibility = View.VISIBLE
            }
            1 -> {
                holder.binding.benefitsIntroTitle.text = context.getString(R.string.ios_benefits_title)
                holder.binding.benefitsIntroContent1.text = context.getString(R.string.ios_benefits_content1)
                holder.binding.benefitsIntroContent2.text = context.getString(R.string.ios_benefits_content2)
                holder.binding.benefitsIntroContent3.text = context.getString(R.string.ios_benefits_content3)
                holder.binding.benefitsIntroContent4.text = context.getString(R.string.ios_benefits_content4)
                holder.binding.benefitsIntroContent5.text = context.getString(R.string.ios_benefits_content5)
                holder.binding.benefitsIntroContent5.visibility = View.VISIBLE
            }
            2 -> {
                holder.binding.benefitsIntroTitle.text = context.getString(R.string.secure_benefits_title)
                holder.binding.benefitsIntroContent1.text = context.getString(R.string.secure_benefits_content1)
                holder.binding.benefitsIntroContent2.text = context.getString(R.string.secure_benefits_content2)
                holder.binding.benefitsIntroContent3.text = context.getString(R.string.secure_benefits_content3)
                holder.binding.benefitsIntroContent4.text = context.getString(R.string.secure_benefits_content4)
                holder.binding.benefitsIntroContent5.visibility = View.GONE
            }
        }
    }

    /**
     * Fixed at 3 to match the three when branches. A higher count would give a position with no
     * branch, which keeps whatever text its recycled holder last showed.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Exposes the binding so onBindViewHolder can reach the title and content views directly.
     */
    class BaseViewHolder(val binding: ItemBenefitsIntroBinding) :
        RecyclerView.ViewHolder(binding.root)
}
