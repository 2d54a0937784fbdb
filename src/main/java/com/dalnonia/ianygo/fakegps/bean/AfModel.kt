/*
 * Groups four mutable string fields: two IDs, the app version name and a tag.
 */
package com.dalnonia.ianygo.fakegps.bean

data class AfModel(
    var appsflyer_id: String,
    var advertising_id: String,
    var app_version_name: String,
    var appsflyer_tag: String
)
