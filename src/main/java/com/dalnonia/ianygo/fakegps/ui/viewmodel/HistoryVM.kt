/*
 * Exposes every history entry from the Room DAO, or null without a repository.
 */
package com.dalnonia.ianygo.fakegps.ui.viewmodel

import androidx.lifecycle.ViewModel
import unnamed.LocationDatabaseHelper

class HistoryVM : ViewModel() {

    val history = LocationDatabaseHelper.roomRepo?.historyDao()?.getAllEntries()
}
