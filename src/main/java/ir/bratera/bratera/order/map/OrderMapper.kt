/*
 * Converts the two order-detail response shapes, GetOrderResponse and GetOrderResponse_v2, into
 * the single OrderModel that the rest of the app works with. Both public mapping methods build the
 * same tree field by field. Numeric ids become strings, nested objects that may be absent go
 * through safe calls so that absence stays null, and lists are mapped element by element in their
 * original order. The two methods differ only in the order-level financial data. The first fills
 * financialReport from a flat list of report items plus a total. The second fills
 * financialReport_v2 from four sections, each passed through a private section helper that in turn
 * uses mapReportItem and mapTotal.
 */
package ir.bratera.bratera.order.map

import ir.bratera.bratera.order.model.AccountDataModel
import ir.bratera.bratera.order.model.GetOrderResponse
import ir.bratera.bratera.order.model.GetOrderResponse_v2
import ir.bratera.bratera.order.model.OrderModel

/**
 * Every method depends only on its argument and builds new OrderModel objects. The class has no
 * fields, so nothing needs to be set up or called first, and one instance can serve any number of
 * calls in any order.
 */
class OrderMapper {

    /**
     * Converts response-side report items into OrderModel.AccountDataModel.ReportItem, keeping
     * amount, title and list order; an empty list yields an empty list. AccountDataModel here is
     * the imported response type, not the nested OrderModel.AccountDataModel of the same name.
     */
    private fun mapReportItem(reportItems: List<AccountDataModel.ReportItem>) =
        reportItems.map { OrderModel.AccountDataModel.ReportItem(it.amount, it.title) }

    /**
     * Maps a version-one order response. financialReport_v2 is not passed, so it keeps
     * OrderModel's default value. items, each item's product, parcelData and user are read without
     * safe calls, so the response types must declare them non-null. Each item's variants become a
     * list of property value titles, and are null when the item has no variation or no properties.
     */
    fun mapGetOrderResponse(response: GetOrderResponse): OrderModel =
        OrderModel(
            amount = response.amount,
            city = response.city?.let {
                // The city id goes through ?.toString(), so a missing id stays null. The parent
                // id, by contrast, is converted with a plain toString() once a parent exists.
                OrderModel.City(
                    id = it.id?.toString(),
                    parent = it.parent?.let { parent ->
                        OrderModel.City.Parent(parent.id.toString(), parent.title)
                    },
                    title = it.title
                )
            },
            coupon = response.coupon?.let {
                // The coupon id is converted with a plain toString(). Result entries keep id,
                // title and value unchanged, and a missing results list stays null rather than
                // becoming empty.
                OrderModel.Coupon(
                    code = it.code,
                    id = it.id.toString(),
                    results = it.results?.map { result ->
                        OrderModel.Coupon.Result(result.id, result.title, result.value)
                    }
                )
            },
            due = response.due,
            financialReport = response.financialReport?.let {
                // Order-level version-one report: the item list and the total may each be absent
                // on their own, and each absence is kept as null. For example, a report with two
                // items and no total maps to FinancialReport(listOf(two items), null).
                OrderModel.FinancialReport(
                    reportItems = it.reportItems?.map { reportItem ->
                        OrderModel.FinancialReport.ReportItem(
                            reportItem.amount,
                            reportItem.title
                        )
                    },
                    total = it.total?.let { total ->
                        OrderModel.FinancialReport.Total(
                            total.amount,
                            total.title
                        )
                    }
                )
            },
            hasPostGatewayContract = response.hasPostGatewayContract,
            hashId = response.hashId,
            id = response.id.toString(),
            items = response.items.map { item ->
                OrderModel.Item(
                    brateraDeliveryDiscount = item.brateraDeliveryDiscount,
                    brateraPercent = item.brateraPercent,
                    brateraProductDiscount = item.brateraProductDiscount,
                    deliveryCost = item.deliveryCost,
                    exactStatus = item.exactStatus?.let {
                        // Exact status of one item. moreData is copied field by field, with
                        // rejectReason turned into a string only when present, and the status id
                        // becomes a string.
                        OrderModel.Item.ExactStatus(
                            createdAt = it.createdAt,
                            id = it.id.toString(),
                            moreData = it.moreData?.let { moreData ->
                                OrderModel.Item.ExactStatus.MoreData(
                                    moreData.amount,
                                    moreData.isAccept,
                                    moreData.postponeDays,
                                    moreData.rejectReason?.toString()
                                )
                            },
                            status = it.status?.let { status ->
                                OrderModel.Item.ExactStatus.Status(
                                    status.id.toString(),
                                    status.title
                                )
                            }
                        )
                    },
                    feedbackStatus = item.feedbackStatus?.let {
                        // Feedback status follows the exact-status mapping but also carries a
                        // description and photos. Feedback photos keep the original image link,
                        // while product photos further down take the small resized image through
                        // resized?.sm.
                        OrderModel.Item.FeedbackStatus(
                            createdAt = it.createdAt,
                            description = it.description,
                            id = it.id.toString(),
                            moreData = it.moreData?.let { moreData ->
                                OrderModel.Item.FeedbackStatus.MoreData(
                                    moreData.amount,
                                    moreData.isAccept,
                                    moreData.postponeDays,
                                    moreData.rejectReason?.toString()
                                )
                            },
                            photos = it.photos?.map { photo ->
                                OrderModel.Item.FeedbackStatus.Photo(
                                    photo.id.toString(),
                                    photo.original
                                )
                            },
                            status = it.status?.let { status ->
                                OrderModel.Item.FeedbackStatus.Status(
                                    status.id.toString(),
                                    status.title
                                )
                            }
                        )
                    },
                    financialReport = item.financialReport?.let {
                        // The per-item report uses the item-level FinancialReport types, which are
                        // a separate set from the order-level ones above, although the field
                        // copying is the same.
                        OrderModel.Item.FinancialReport(
                            reportItems = it.reportItems?.map { reportItem ->
                                OrderModel.Item.FinancialReport.ReportItem(
                                    reportItem.amount,
                                    reportItem.title
                                )
                            },
                            total = it.total?.let { total ->
                                OrderModel.Item.FinancialReport.Total(
                                    total.amount,
                                    total.title
                                )
                            }
                        )
                    },
                    id = item.id.toString(),
                    isFreeShipping = item.isFreeShipping,
                    locationDeployment = item.locationDeployment.toString(),
                    postReceiptId = item.postReceiptId?.toString(),
                    price = item.price,
                    product = OrderModel.Item.Product(
                        id = item.product.id.toString(),
                        name = item.product.name,
                        photos = item.product.photos?.map { photo ->
                            OrderModel.Item.Product.Photo(photo.id.toString(), photo.resized?.sm)
                        }
                    ),
                    productName = item.productName,
                    publicDeliveryDiscount = item.publicDeliveryDiscount,
                    quantity = item.quantity,
                    settlement = item.settlement?.toString(),
                    vendorDeliveryDiscount = item.vendorDeliveryDiscount,
                    vendorProductDiscount = item.vendorProductDiscount,
                    variants = item.variation?.properties?.map { property ->
                        property.value.title
                    }
                )
            },
            orderStage = response.orderStage?.toString(),
            orderStatus = response.orderStatus?.let {
                // Order status keeps only its id, as a string, and its title; a missing status
                // maps to null.
                OrderModel.OrderStatus(it.id.toString(), it.title)
            },
            paidAt = response.paidAt,
            parcelData = response.parcelData.let {
                // parcelData is read with a plain let, so it is always expected. The Overdue
                // object at the end is built even when notices or overdue is missing, and in that
                // case both of its fields are null.
                OrderModel.ParcelData(
                    confirmDate = it.confirmDate,
                    deliveryDate = it.deliveryDate,
                    id = it.id?.toString(),
                    postGateway = it.postGateway?.let { postGateway ->
                        OrderModel.ParcelData.PostGateway(postGateway.barcode, postGateway.weight)
                    },
                    shippingCost = it.shippingCost,
                    // The first post receipt's shipping method takes precedence over the parcel's own
                    shippingMethod = if ((response.postReceipts?.size ?: 0) > 0 && response.postReceipts!![0].shippingMethod != null) {
                        // Worked case: with postReceipts holding one receipt whose method has id
                        // 3, and a parcel whose own method has id 5, this branch yields a
                        // ShippingMethod with id "3". The !! operators lean on the size and null
                        // checks in the condition just above. Only the first receipt is examined,
                        // even when later receipts carry a method.
                        OrderModel.ParcelData.ShippingMethod(
                            response.postReceipts!![0].shippingMethod!!.id.toString(),
                            response.postReceipts!![0].shippingMethod!!.title
                        )
                    } else if (it.shippingMethod != null) {
                        // Reached when postReceipts is null or empty, or when its first entry has
                        // no method. For example, postReceipts = null with a parcel method id of 5
                        // gives a ShippingMethod with id "5" and the parcel method's title.
                        OrderModel.ParcelData.ShippingMethod(
                            it.shippingMethod!!.id.toString(),
                            it.shippingMethod!!.title
                        )
                    } else {
                        // Neither the first receipt nor the parcel has a method, so the parcel's
                        // shippingMethod is null.
                        null
                    },
                    weight = it.weight,
                    isWarehouse = it.isWarehouse,
                    overdue = OrderModel.ParcelData.Overdue(it.notices?.overdue?.enable, it.notices?.overdue?.message)
                )
            },
            postReceipts = response.postReceipts?.map {
                // Each post receipt keeps its position in the list. Its shippingMethod field holds
                // only the method id as text, and shippingMethodId keeps the raw id. The method
                // title reaches the model only through ParcelData.shippingMethod. All attachment
                // fields are null when the receipt has no attachment.
                OrderModel.PostReceipt(
                    createdAt = it.createdAt,
                    finalPostCost = it.finalPostCost,
                    id = it.id.toString(),
                    shippingMethod = it.shippingMethod?.id?.toString(),
                    shippingMethodId = it.shippingMethod?.id,
                    phoneNumber = it.phoneNumber,
                    trackingCode = it.trackingCode,
                    trackingLink = it.trackingLink,
                    editable = it.editable,
                    attachmentId = it.attachment?.id,
                    attachmentLinkSmall = it.attachment?.original,
                    attachmentLinkLarge = it.attachment?.original
                )
            },
            recipientMobile = response.recipientMobile,
            recipientName = response.recipientName,
            recipientPostalAddress = response.recipientPostalAddress,
            recipientPostalCode = response.recipientPostalCode,
            showRecipientMobile = response.showRecipientMobile,
            user = response.user.let { user ->
                OrderModel.User(user.avatar?.let {
                    // user is read with a plain let, so it must be present. The avatar is optional
                    // and keeps only its id and the small resized image.
                    OrderModel.User.Avatar(it.id.toString(), it.resized?.sm)
                }, user.hashId, user.id.toString(), user.name, user.shoppingCount)
            }
        )

    /**
     * Maps a version-two order response. Everything except the order-level financial data is built
     * exactly as in mapGetOrderResponse, so a change to any shared field has to be made in both
     * methods for the two versions to keep producing the same model. financialReport is not passed
     * here and keeps OrderModel's default.
     */
    fun mapGetOrderResponse_v2(response: GetOrderResponse_v2): OrderModel =
        OrderModel(
            amount = response.amount,
            city = response.city?.let {
                OrderModel.City(
                    id = it.id?.toString(),
                    parent = it.parent?.let { parent ->
                        OrderModel.City.Parent(parent.id.toString(), parent.title)
                    },
                    title = it.title
                )
            },
            coupon = response.coupon?.let {
                OrderModel.Coupon(
                    code = it.code,
                    id = it.id.toString(),
                    results = it.results?.map { result ->
                        OrderModel.Coupon.Result(result.id, result.title, result.value)
                    }
                )
            },
            due = response.due,
            financialReport_v2 = response.financialReport?.let {
                // Version-two financial data is split into product balance, product cost, shipping
                // balance and shipping cost. Each section is handed straight to a helper that
                // takes a non-null argument. So once the report exists, all four sections must be
                // present, and only the report as a whole may be missing.
                OrderModel.AccountDataModel(
                    productBalance = mapProductBalance(it.productBalance),
                    productCost = mapProductCost(it.productCost),
                    shippingBalance = mapShippingBalance(it.shippingBalance),
                    shippingCost = mapShippingCost(it.shippingCost)
                )
            },
            hasPostGatewayContract = response.hasPostGatewayContract,
            hashId = response.hashId,
            id = response.id.toString(),
            items = response.items.map { item ->
                OrderModel.Item(
                    brateraDeliveryDiscount = item.brateraDeliveryDiscount,
                    brateraPercent = item.brateraPercent,
                    brateraProductDiscount = item.brateraProductDiscount,
                    deliveryCost = item.deliveryCost,
                    exactStatus = item.exactStatus?.let {
                        // Item statuses, feedback and per-item reports below repeat the
                        // version-one item mapping line for line; the item type of the version-two
                        // response must expose the same fields.
                        OrderModel.Item.ExactStatus(
                            createdAt = it.createdAt,
                            id = it.id.toString(),
                            moreData = it.moreData?.let { moreData ->
                                OrderModel.Item.ExactStatus.MoreData(
                                    moreData.amount,
                                    moreData.isAccept,
                                    moreData.postponeDays,
                                    moreData.rejectReason?.toString()
                                )
                            },
                            status = it.status?.let { status ->
                                OrderModel.Item.ExactStatus.Status(
                                    status.id.toString(),
                                    status.title
                                )
                            }
                        )
                    },
                    feedbackStatus = item.feedbackStatus?.let {
                        OrderModel.Item.FeedbackStatus(
                            createdAt = it.createdAt,
                            description = it.description,
                            id = it.id.toString(),
                            moreData = it.moreData?.let { moreData ->
                                OrderModel.Item.FeedbackStatus.MoreData(
                                    moreData.amount,
                                    moreData.isAccept,
                                    moreData.postponeDays,
                                    moreData.rejectReason?.toString()
                                )
                            },
                            photos = it.photos?.map { photo ->
                                OrderModel.Item.FeedbackStatus.Photo(
                                    photo.id.toString(),
                                    photo.original
                                )
                            },
                            status = it.status?.let { status ->
                                OrderModel.Item.FeedbackStatus.Status(
                                    status.id.toString(),
                                    status.title
                                )
                            }
                        )
                    },
                    financialReport = item.financialReport?.let {
                        OrderModel.Item.FinancialReport(
                            reportItems = it.reportItems?.map { reportItem ->
                                OrderModel.Item.FinancialReport.ReportItem(
                                    reportItem.amount,
                                    reportItem.title
                                )
                            },
                            total = it.total?.let { total ->
                                OrderModel.Item.FinancialReport.Total(
                                    total.amount,
                                    total.title
                                )
                            }
                        )
                    },
                    id = item.id.toString(),
                    isFreeShipping = item.isFreeShipping,
                    locationDeployment = item.locationDeployment.toString(),
                    postReceiptId = item.postReceiptId?.toString(),
                    price = item.price,
                    product = OrderModel.Item.Product(
                        id = item.product.id.toString(),
                        name = item.product.name,
                        photos = item.product.photos?.map { photo ->
                            OrderModel.Item.Product.Photo(photo.id.toString(), photo.resized?.sm)
                        }
                    ),
                    productName = item.productName,
                    publicDeliveryDiscount = item.publicDeliveryDiscount,
                    quantity = item.quantity,
                    settlement = item.settlement?.toString(),
                    vendorDeliveryDiscount = item.vendorDeliveryDiscount,
                    vendorProductDiscount = item.vendorProductDiscount,
                    variants = item.variation?.properties?.map { property ->
                        property.value.title
                    }
                )
            },
            orderStage = response.orderStage?.toString(),
            orderStatus = response.orderStatus?.let {
                OrderModel.OrderStatus(it.id.toString(), it.title)
            },
            paidAt = response.paidAt,
            parcelData = response.parcelData.let {
                // Built as in version one, including the rule that the first post receipt's method
                // wins over the parcel's own method.
                OrderModel.ParcelData(
                    confirmDate = it.confirmDate,
                    deliveryDate = it.deliveryDate,
                    id = it.id?.toString(),
                    postGateway = it.postGateway?.let { postGateway ->
                        OrderModel.ParcelData.PostGateway(postGateway.barcode, postGateway.weight)
                    },
                    shippingCost = it.shippingCost,
                    // The first post receipt's shipping method takes precedence over the parcel's own
                    shippingMethod = if ((response.postReceipts?.size ?: 0) > 0 && response.postReceipts!![0].shippingMethod != null) {
                        // Only the first receipt counts here too. If the first receipt has no
                        // method but a second one does, the second is ignored and the parcel's own
                        // method is used instead.
                        OrderModel.ParcelData.ShippingMethod(
                            response.postReceipts!![0].shippingMethod!!.id.toString(),
                            response.postReceipts!![0].shippingMethod!!.title
                        )
                    } else if (it.shippingMethod != null) {
                        OrderModel.ParcelData.ShippingMethod(
                            it.shippingMethod!!.id.toString(),
                            it.shippingMethod!!.title
                        )
                    } else {
                        null
                    },
                    weight = it.weight,
                    isWarehouse = it.isWarehouse,
                    overdue = OrderModel.ParcelData.Overdue(it.notices?.overdue?.enable, it.notices?.overdue?.message)
                )
            },
            postReceipts = response.postReceipts?.map {
                // Post receipts map exactly as in version one, so shippingMethod again holds the
                // method id as text rather than its title.
                OrderModel.PostReceipt(
                    createdAt = it.createdAt,
                    finalPostCost = it.finalPostCost,
                    id = it.id.toString(),
                    shippingMethod = it.shippingMethod?.id?.toString(),
                    shippingMethodId = it.shippingMethod?.id,
                    phoneNumber = it.phoneNumber,
                    trackingCode = it.trackingCode,
                    trackingLink = it.trackingLink,
                    editable = it.editable,
                    attachmentId = it.attachment?.id,
                    attachmentLinkSmall = it.attachment?.original,
                    attachmentLinkLarge = it.attachment?.original
                )
            },
            recipientMobile = response.recipientMobile,
            recipientName = response.recipientName,
            recipientPostalAddress = response.recipientPostalAddress,
            recipientPostalCode = response.recipientPostalCode,
            showRecipientMobile = response.showRecipientMobile,
            user = response.user.let { user ->
                OrderModel.User(user.avatar?.let {
                    OrderModel.User.Avatar(it.id.toString(), it.resized?.sm)
                }, user.hashId, user.id.toString(), user.name, user.shoppingCount)
            }
        )

    /**
     * Converts version-two report items into the version-one FinancialReport.ReportItem type,
     * copying amount and title one to one. Size and order are preserved, and an empty list gives
     * an empty list. Unlike the private helpers, it is public and is not called anywhere inside
     * this mapper.
     */
    fun mapNewAccountModelReportItemList(list: List<OrderModel.AccountDataModel.ReportItem>): List<OrderModel.FinancialReport.ReportItem> =
        list.map { reportItems ->
            OrderModel.FinancialReport.ReportItem(
                reportItems.amount,
                reportItems.title
            )
        }

    /**
     * Each section helper builds its OrderModel counterpart from the section's report items and
     * total through mapReportItem and mapTotal, so all four sections are converted the same way.
     * The section's reportItems list must be non-null, since mapReportItem takes a non-null list.
     */
    private fun mapProductBalance(productBalance: AccountDataModel.ProductBalance) =
        OrderModel.AccountDataModel.ProductBalance(mapReportItem(productBalance.reportItems), mapTotal(productBalance.total))

    /**
     * Product cost section, converted with the same item and total helpers as the balance section.
     */
    private fun mapProductCost(productCost: AccountDataModel.ProductCost) =
        OrderModel.AccountDataModel.ProductCost(mapReportItem(productCost.reportItems), mapTotal(productCost.total))

    /**
     * Shipping balance section, converted the same way as the product sections.
     */
    private fun mapShippingBalance(shippingBalance: AccountDataModel.ShippingBalance) =
        OrderModel.AccountDataModel.ShippingBalance(mapReportItem(shippingBalance.reportItems), mapTotal(shippingBalance.total))

    /**
     * Shipping cost section, the last of the four that mapGetOrderResponse_v2 fills.
     */
    private fun mapShippingCost(shippingCost: AccountDataModel.ShippingCost) =
        OrderModel.AccountDataModel.ShippingCost(mapReportItem(shippingCost.reportItems), mapTotal(shippingCost.total))

    /**
     * The total keeps amount and title. Because the parameter is non-null, every section in a
     * version-two report must carry a total, even when its item list is empty.
     */
    private fun mapTotal(total: AccountDataModel.Total) =
        OrderModel.AccountDataModel.Total(total.amount, total.title)

}
