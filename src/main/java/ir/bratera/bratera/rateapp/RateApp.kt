/*
 * Holds rate-app dialog state in nullable properties, where null means the value was never set.
 */
package ir.bratera.bratera.rateapp

class RateApp {
    var numberOfStars: Int? = null
    var isSubmitted: Boolean? = null
    var isDisplayed: Boolean? = null
    var isSent: Boolean? = null
    var isMaybeLaterClicked: Boolean? = null
    var isDontDisplayAgainClicked: Boolean? = null
    var lastDisplayDate: Long? = null

}
