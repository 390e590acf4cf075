package ir.bratera.bratera.common.base.mvi

import ir.bratera.bratera.common.base.BaseFetcher

/**
 * Base of the flow-style data sources: the same error analysis as the callback fetchers.
 */
typealias BaseDataSource = BaseFetcher
