/*
 * Creates a default scale bar plugin, and looks one up by id; the lookup throws when none is
 * registered.
 */
package unnamed

internal fun createScaleBarPlugin(): ScaleBarPlugin {
  return DefaultScaleBarPlugin()
}

fun MapPluginHost.getScaleBarPlugin(): ScaleBarPlugin {
  return getPlugin<ScaleBarPlugin>("MAPBOX_SCALEBAR_PLUGIN_ID")!!
}
