/*
 * Carries gps_adid and adjust_tag together as one immutable value.
 */
package com.dalnonia.ianygo.fakegps.bean

data class AdjustModel(val gps_adid: String, val adjust_tag: String)
