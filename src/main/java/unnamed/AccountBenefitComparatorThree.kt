/*
 * Sorts account benefits by expire_time ascending, so the latest expiry comes last.
 */
package unnamed

import com.dalnonia.ianygo.fakegps.bean.AccountBenefits

class AccountBenefitComparatorThree : Comparator<AccountBenefits> {
    override fun compare(o1: AccountBenefits, o2: AccountBenefits): Int {
        return compareValues(o1.expire_time, o2.expire_time)
    }
}
