/*
 * Wraps a possibly null bulk action so it can be stored as a Serializable fragment argument.
 */
package ir.bratera.bratera.view.bulkactions.bulkactionhistory

import ir.bratera.graphql.GetBulkActionsQuery
import java.io.Serializable

class BulkActionHolder(val bulkAction: GetBulkActionsQuery.BulkAction?) : Serializable
