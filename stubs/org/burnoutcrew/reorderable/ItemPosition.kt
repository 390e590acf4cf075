// Stand-in for compose-reorderable (org.burnoutcrew.composereorderable:reorderable, not served by the registry): an
// item's index in the list and its key.
package org.burnoutcrew.reorderable

data class ItemPosition(val index: Int, val key: Any?)
