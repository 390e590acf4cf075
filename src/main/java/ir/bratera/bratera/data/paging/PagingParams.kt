package ir.bratera.bratera.data.paging

/**
 * One page request: [limit] items starting after the first [offset] items.
 */
data class PagingParams(val limit: Int, val offset: Int) {
    /** The older screens count pages in longs. */
    constructor(limit: Long, offset: Long) : this(limit.toInt(), offset.toInt())
}
