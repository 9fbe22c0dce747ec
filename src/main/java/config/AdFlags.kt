/*
 * Holds a single global mutable switch that any code can read or change at run time.
 */
package config

/**
 * Switches for the ads. With adsDisabled the native-ad slot is wired but nothing is shown or
 * requested.
 */
object AdFlags {
    var adsDisabled = false
}
