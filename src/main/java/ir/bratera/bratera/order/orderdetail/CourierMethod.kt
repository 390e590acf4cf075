/*
 * Pairs each courier option with a numeric id and a display title; parcel collection uses id 0.
 */
package ir.bratera.bratera.order.orderdetail

enum class CourierMethod(val id: Int, val title: String) {
    SEND_BY_SEFARESHI(3197, "پست سفارشی"),
    SEND_BY_PISHTAZ(3198, "پست پیشتاز"),
    SEND_BY_TIPAX(4040, "تیپاکس"),
    REQUEST_PARCEL_COLLECTION(0, "پستچی"),
    SEND_BY_PEYK(3259, "پیک"),
    SEND_BY_TRANSIT(5137, "باربری"),
    VIRTUAL(5138, "مجازی"),
}
