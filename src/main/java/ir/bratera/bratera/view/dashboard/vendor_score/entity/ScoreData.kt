/*
 * Holds vendor metrics for DashboardVendorScore: two nullable scores starting at 0.0 that the view
 * scales by 100, and a response time kept as text.
 */
package ir.bratera.bratera.view.dashboard.vendor_score.entity

class ScoreData {
    var customerSatisfaction: Double? = 0.0
    var shippingResponsibility: Double? = 0.0
    /**
     * Parsed as a float by the view; non-numeric text hides its row.
     */
    var conversationRespondTime = "0"

    // The following setters intentionally ignore their values
    fun setConversationRespondTimeEnum(value: String?) {}

    fun setConversationRespondTimeTitle(value: String?) {}

    fun setCustomerSatisfactionEnum(value: String?) {}

    fun setCustomerSatisfactionTitle(value: String?) {}

    fun setShippingResponsibilityEnum(value: String?) {}

    fun setShippingResponsibilityTitle(value: String?) {}
}
