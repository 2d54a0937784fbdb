/*
 * Sorts Play benefits by expireTime ascending, putting the latest expiry last.
 */
package unnamed

import com.dalnonia.ianygo.fakegps.bean.GoogleBenefits

class GoogleBenefitComparatorTwo : Comparator<GoogleBenefits> {
    override fun compare(o1: GoogleBenefits, o2: GoogleBenefits): Int {
        return compareValues(o1.expireTime, o2.expireTime)
    }
}
