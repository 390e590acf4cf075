/*
 * A key, title and value item, each nullable and mapped by field name.
 */
package ir.bratera.bratera.dashboard.ads.data.entity

class Data {
    var key: String? = null

    var title: String? = null

    var value: Int? = null
}
