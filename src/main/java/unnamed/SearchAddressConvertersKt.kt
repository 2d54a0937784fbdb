/*
 * Converts a search address between the bindgen form and BaseSearchAddress, in either direction.
 */
package unnamed

import com.mapbox.search.base.result.BaseSearchAddress
import com.mapbox.search.internal.bindgen.SearchAddress as BindgenSearchAddress
import com.mapbox.search.internal.bindgen.SearchAddressCountry as BindgenSearchAddressCountry
import com.mapbox.search.internal.bindgen.SearchAddressRegion as BindgenSearchAddressRegion

/**
 * Each part goes through convert(), while region and country are reduced to their names only.
 */
internal fun BindgenSearchAddress.toBaseSearchAddress() = BaseSearchAddress(
    houseNumber?.convert(),
    street?.convert(),
    neighborhood?.convert(),
    locality?.convert(),
    postcode?.convert(),
    place?.convert(),
    district?.convert(),
    region?.name?.convert(),
    country?.name?.convert()
)

/**
 * The accessors are passed by position in the bindgen constructor's order. Region and country are
 * rebuilt from their names with the other two fields set to null.
 */
internal fun BaseSearchAddress.toBindgenSearchAddress() = BindgenSearchAddress(
    c(),
    i(),
    e(),
    d(),
    g(),
    f(),
    b(),
    h()?.let { BindgenSearchAddressRegion(it, null, null) },
    a()?.let { BindgenSearchAddressCountry(it, null, null) }
)
