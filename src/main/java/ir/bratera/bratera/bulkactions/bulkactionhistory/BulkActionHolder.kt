/*
 * Wraps a bulk action query result so it can travel in a Bundle.
 */
package ir.bratera.bratera.bulkactions.bulkactionhistory

import ir.bratera.graphql.GetBulkActionsQuery
import java.io.Serializable

class BulkActionHolder(
    var bulkAction: GetBulkActionsQuery.BulkAction?
) : Serializable
