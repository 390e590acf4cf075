/*
 * One call-to-action entry: key, title and url, each nullable and mapped by field name.
 */
package ir.bratera.bratera.dashboard.ads.data.entity

class CallToAction {
    var key: String? = null

    var title: String? = null

    var url: String? = null
}
