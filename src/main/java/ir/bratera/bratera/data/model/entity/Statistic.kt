/*
 * Holds a statistic's title, description and an optional photo resource number.
 */
package ir.bratera.bratera.data.model.entity

class Statistic {

  /**
   * Reading title or description before assignment throws, since both are lateinit.
   */
  lateinit var title: String

  lateinit var description: String

    var photoResource: Int? = null

}
