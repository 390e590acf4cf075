/*
 * Converts GraphQL query result items into domain models: one overload turns a settlement row into
 * a LastSettlementsReportVmModel, and the other turns the unsettled-accounting report into a
 * SettlementStatusResponseModel. The overloads share no state, so they can be called in any order.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.mapper

import ir.bratera.bratera.dashboard.components.financial_situation.domain.entity.LastSettlementsReportVmModel
import ir.bratera.bratera.dashboard.components.financial_situation.domain.entity.SettlementStatusResponseModel
import ir.bratera.bratera.dashboard.components.financial_situation.domain.entity.Total
import ir.bratera.graphql.FetchSettlementStatusQuery
import ir.bratera.graphql.GetSettlementsReportQuery

class VendorFinancialSituationRepositoryMapper {
    /**
     * Requires id, paidAt and setAt to be non-null; if any of them is null, the !! operator throws
     * a NullPointerException and no model is produced.
     */
    fun map(getSettlementsReportQuery: GetSettlementsReportQuery.Settlement): LastSettlementsReportVmModel {
        return LastSettlementsReportVmModel(
            id = getSettlementsReportQuery.id!!,
            paidAt = getSettlementsReportQuery.paidAt!!,
            setAt = getSettlementsReportQuery.setAt!!
        )
    }

    /**
     * Never fails on missing data: if accountingUnsettled or its total is null, the matching
     * fields become null, but a Total object is still built, so total is never null.
     */
    fun map(fetchSettlementStatusQuery: FetchSettlementStatusQuery.AccountingUnsettledReport): SettlementStatusResponseModel {
        return SettlementStatusResponseModel(
            title = fetchSettlementStatusQuery.accountingUnsettled?.title,
            description = fetchSettlementStatusQuery.accountingUnsettled?.description,
            boldDescription = fetchSettlementStatusQuery.accountingUnsettled?.boldDescription,
            tip = fetchSettlementStatusQuery.accountingUnsettled?.tip,
            total = Total(
                title = fetchSettlementStatusQuery.accountingUnsettled?.total?.title,
                value = fetchSettlementStatusQuery.accountingUnsettled?.total?.value,
                name = fetchSettlementStatusQuery.accountingUnsettled?.total?.name,
                divider = fetchSettlementStatusQuery.accountingUnsettled?.total?.divider
            )
        )
    }
}
