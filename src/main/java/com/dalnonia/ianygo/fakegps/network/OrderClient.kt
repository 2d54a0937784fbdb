package com.dalnonia.ianygo.fakegps.network

import android.content.Context
import com.dalnonia.ianygo.fakegps.bean.CbsGoods
import com.google.gson.Gson
import unnamed.AppInfoProvider

/** The vendor web shop: its goods (cached once fetched), cart pages and the trade report a paid checkout loads. */
object OrderClient {

    val instance get() = this

    /**
     * Held in memory only, so it is null again after the process restarts until a fetch succeeds.
     */
    private var goods: List<CbsGoods>? = null

    fun loadGoodsInfo(context: Context): List<CbsGoods>? = goods

    /** Fetches the shop's goods into the cache; a failed call leaves the cache as it was. */
    suspend fun fetchGoodsInfo(context: Context) {
        val response = AccountClient.connect(null).getWithParams("v2/goods", emptyMap())
        // No response, a non-200 code or no "list" array returns before the cache is touched.
        val list = response?.takeIf { it.code == 200 }?.json?.optJSONArray("list") ?: return
        goods = Gson().fromJson(list.toString(), Array<CbsGoods>::class.java).toList()
    }

    /**
     * "cart" is joined to the base URL with no separator, so the base URL must end in "/".
     */
    fun buildCartUrl(goods: CbsGoods): String =
        "${AppInfoProvider.Server.baseUrl()}cart?goods_id=${goods.id}&currency=${goods.currency}"

    /** The shop loads this page once an order is paid. */
    fun isTradeReportUrl(url: String?): Boolean =
        url?.startsWith("${AppInfoProvider.Server.baseUrl()}trade/report") == true
}
