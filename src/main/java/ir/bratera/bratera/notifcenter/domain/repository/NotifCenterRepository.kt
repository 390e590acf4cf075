/*
 * Maps the two notification-center item kinds to integer identifiers.
 */
package ir.bratera.bratera.notifcenter.domain.repository

class NotifCenterRepository {

    enum class NotifType(val id: Int) {
        NOTIFICATION(4433),
        NOTICE(4434)
    }
}
