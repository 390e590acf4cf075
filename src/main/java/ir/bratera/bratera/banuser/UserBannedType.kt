/*
 * Lists the kinds of ban; each kind selects its own texts in the ban sheet.
 */
package ir.bratera.bratera.banuser

enum class UserBannedType {
    BUSINESS, SOCIAL
}
