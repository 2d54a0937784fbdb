/*
 * Holds one account's membership level, value, validity times and device counts.
 */
package com.dalnonia.ianygo.fakegps.bean

data class AccountBenefits(
    val id: Int,
    val create_time: Long,
    val expire_time: Long,
    val level: Int,
    val member_id: Int,
    val member_value: String,
    val devices: Int,
    val total_devices: Int
)
