/*
 * Mutable holder pairing a filter type name with its selection state.
 */
package com.gc.photorecovery.filerecovery.videorecovery.dumpster.model

class FilterTypeModel {
    var filterType: String = ""
    var isSelect: Boolean = false
}
