/*
 * Converts an address between the public SearchAddress, the base model and the bindgen model. Each
 * conversion passes the same nine accessors in the same order, and a null value stays null in
 * every direction.
 */
package unnamed

import com.mapbox.search.base.result.BaseSearchAddress
import com.mapbox.search.internal.bindgen.SearchAddressCountry
import com.mapbox.search.internal.bindgen.SearchAddressRegion
import com.mapbox.search.result.SearchAddress

internal fun SearchAddress.toBaseSearchAddress(): BaseSearchAddress {
    return BaseSearchAddress(
        c(),
        i(),
        e(),
        d(),
        g(),
        f(),
        b(),
        h(),
        a()
    )
}

/**
 * The last two values are wrapped into SearchAddressRegion and SearchAddressCountry with both
 * other arguments null, and are left null when absent.
 */
internal fun SearchAddress.toBindgenSearchAddress(): com.mapbox.search.internal.bindgen.SearchAddress {
    return com.mapbox.search.internal.bindgen.SearchAddress(
        c(),
        i(),
        e(),
        d(),
        g(),
        f(),
        b(),
        h()?.let { SearchAddressRegion(it, null, null) },
        a()?.let { SearchAddressCountry(it, null, null) }
    )
}

/**
 * Each non-null value is passed through toSerializable before being stored.
 */
internal fun BaseSearchAddress.toSearchAddress(): SearchAddress {
    return SearchAddress(
        c()?.toSerializable(),
        i()?.toSerializable(),
        e()?.toSerializable(),
        d()?.toSerializable(),
        g()?.toSerializable(),
        f()?.toSerializable(),
        b()?.toSerializable(),
        h()?.toSerializable(),
        a()?.toSerializable(),
    )
}
