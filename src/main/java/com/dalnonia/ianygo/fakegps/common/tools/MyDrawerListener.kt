package com.dalnonia.ianygo.fakegps.common.tools

import androidx.drawerlayout.widget.DrawerLayout

/** Drawer listener with empty bodies, so users override only the events they need. */
open class MyDrawerListener : DrawerLayout.SimpleDrawerListener()
