/*
 * Picks a regional website address and a language code from the device's default locale by testing
 * its language against a fixed list, and maps a few currency codes to display symbols. For
 * Chinese, the country decides between two variants.
 */
package unnamed

import java.util.Locale

object RegionalUrls {
    
    // 根据当前 Locale 动态获取网站地址
    fun getWebsiteUrl(): String {
        val locale = Locale.getDefault()
        val language = locale.language
        
        // Branches are tried in order and the first language that contains the code wins; Korean
        // has no branch here, so it falls through to the default address.
        return when {
            language.contains("zh") -> {
                val country = locale.country.lowercase(locale)
                // Hong Kong, Taiwan and Macau share one address; any other Chinese country, or an
                // empty one, takes the other.
                if (country.contains("hk") || country.contains("tw") || country.contains("mo")) {
                    "https://www.appvendor-tw.example/"
                } else {
                    "https://www.appvendor.example/"
                }
            }
            language.contains("ar") -> "https://ar.appvendor.example/"
            language.contains("de") -> "https://www.appvendor-de.example/"
            language.contains("en") -> "https://www.appvendor.example"
            language.contains("es") -> "https://www.appvendor-es.example/"
            language.contains("fr") -> "https://www.appvendor-fr.example/"
            language.contains("it") -> "https://www.appvendor.example/it/"
            language.contains("ja") -> "https://www.appvendor-jp.example/"
            language.contains("pt") -> "https://br.appvendor.example/"
            language.contains("ru") -> "https://www.appvendor-ru.example/"
            else -> "https://www.appvendor.example"
        }
    }
    
    // 获取语言代码
    fun getLocaleCode(): String {
        val locale = Locale.getDefault()
        val language = locale.language
        
        // For example, zh with country HK returns tw, zh with CN or no country returns cn, and any
        // unlisted language returns en.
        return when {
            language.contains("zh") -> {
                val country = locale.country.lowercase(Locale.getDefault())
                if (country.contains("hk") || country.contains("tw") || country.contains("mo")) {
                    "tw"
                } else {
                    "cn"
                }
            }
            language.contains("ar") -> "ar"
            language.contains("ko") -> "ko"
            language.contains("de") -> "de"
            language.contains("en") -> "en"
            language.contains("es") -> "es"
            language.contains("fr") -> "fr"
            language.contains("it") -> "it"
            language.contains("ja") -> "ja"
            language.contains("pt") -> "pt"
            language.contains("ru") -> "ru"
            language.contains("nl") -> "nl"
            language.contains("ms") -> "ms"
            else -> "en"
        }
    }
    
    fun getTermsUrl(): String = "https://www.appvendor.example/support/terms-and-conditions.html"
    fun getPrivacyUrl(): String = "https://www.appvendor.example/privacy.html"
    
    // 根据货币代码获取货币符号
    fun getCurrencySymbol(currency: String): String {
        // Unlisted codes come back unchanged, so GBP is shown as GBP, and THB maps to itself.
        return when (currency) {
            "USD" -> "$"
            "EUR" -> "€"
            "HKD" -> "HK$"
            "JPY" -> "¥"
            "KRW" -> "₩"
            "TWD" -> "NT$"
            "THB" -> "THB"
            else -> currency
        }
    }
}
