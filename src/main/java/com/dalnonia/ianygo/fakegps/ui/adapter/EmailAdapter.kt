/*
 * Suggests full email addresses while the user types, using a fixed list of eight mail domains.
 * `updateEmails` rebuilds the list from the current input and rebinds every row. Tapping a row
 * hands that address to `itemClickListener`.
 */
package com.dalnonia.ianygo.fakegps.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.dalnonia.ianygo.fakegps.databinding.ItemEmailBinding

/**
 * 邮件后缀提示列表
 */
@SuppressLint("NotifyDataSetChanged")
class EmailAdapter : Adapter<EmailAdapter.BaseViewHolder>() {
    var itemClickListener: ((String) -> Unit)? = null
    private val emails = arrayListOf<String>()

    /**
     * The listener looks up `emails[position]` when clicked. Every list change goes through
     * `notifyDataSetChanged`, which rebinds the rows, so the position stays current.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding.emailTipsTv.text = emails[position]
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(emails[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return emails.size
    }

    fun updateEmails(input: String?) {
        emails.clear()
        if (!input.isNullOrEmpty()) {
            if (input.contains("@")) {
                val index = input.indexOf("@")
                val name = input.substring(0, index)
                // `domainPart` keeps the '@' itself, which ties each match to the start of a
                // candidate.
                val domainPart = input.substring(index)
                if ("@gmail.com".contains(domainPart)) {
                    emails.add("$name@gmail.com")
                }
                if ("@icloud.com".contains(domainPart)) {
                    emails.add("$name@icloud.com")
                }
                if ("@outlook.com".contains(domainPart)) {
                    emails.add("$name@outlook.com")
                }
                if ("@yahoo.com".contains(domainPart)) {
                    emails.add("$name@yahoo.com")
                }
                if ("@hotmail.com".contains(domainPart)) {
                    emails.add("$name@hotmail.com")
                }
                if ("@qq.com".contains(domainPart)) {
                    emails.add("$name@qq.com")
                }
                if ("@aol.com".contains(domainPart)) {
                    emails.add("$name@aol.com")
                }
                if ("@zohomail.com".contains(domainPart)) {
                    emails.add("$name@zohomail.com")
                }
            } else {
                emails.add("$input@gmail.com")
                emails.add("$input@icloud.com")
                emails.add("$input@outlook.com")
                emails.add("$input@yahoo.com")
                emails.add("$input@hotmail.com")
                emails.add("$input@qq.com")
                emails.add("$input@aol.com")
                emails.add("$input@zohomail.com")
            }
        }
        notifyDataSetChanged()
    }

    class BaseViewHolder(val binding: ItemEmailBinding) : ViewHolder(binding.root)
}
