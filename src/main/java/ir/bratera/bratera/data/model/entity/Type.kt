/*
 * Plain data holder whose fields all default to null, so any subset can be supplied; order,
 * createdBy and info accept any type.
 */
package ir.bratera.bratera.data.model.entity

data class Type(
  val id: Int? = null,
  val title: String? = null,
  val parentID: Long? = null,
  val order: Any? = null,
  val createdBy: Any? = null,
  val info: Any? = null,
  val description: String? = null
)
