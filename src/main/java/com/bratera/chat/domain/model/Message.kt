/*
 * Message models as a sealed hierarchy in which each kind shares id, sender, chatId, date, a seen
 * flag and an optional reply. Subclasses add text, picture, product or vendor content, and Unknown
 * adds nothing.
 */
package com.bratera.chat.domain.model

import java.util.Date

/**
 * repliedMessage holds only an id, sender, text and thumbnail, not a nested Message.
 */
sealed class Message(val id: Int,
                     val sender: User,
                     val chatId: Int,
                     val date: Date,
                     val seen: Boolean,
                     val repliedMessage: RepliedMessage?) {


    class Text(id: Int, sender: User, chatId: Int,
               date: Date, seen: Boolean, repliedMessage: RepliedMessage?,
               val text: String) :
            Message(id, sender, chatId, date, seen, repliedMessage)


    /**
     * The caption is optional, but pictureData is required and always has a path.
     */
    class Picture(id: Int, sender: User, chatId: Int,
                  date: Date, seen: Boolean, repliedMessage: RepliedMessage?,
                  val caption: String?, val pictureData: PictureData) :
            Message(id, sender, chatId, date, seen, repliedMessage)

    /**
     * primaryPrice, rating and text may be null, while ratingCount is always set; the prices are
     * Ints with no unit fixed here.
     */
    class Product(id: Int, sender: User, chatId: Int,
                  date: Date, seen: Boolean, repliedMessage: RepliedMessage?,
                  val productId: Int, val name: String, val price: Int,
                  val primaryPrice: Int?, val picture: String,
                  val hasFreeShipping: Boolean, val rating: Float?,
                  val ratingCount: Int, val text: String?) :
            Message(id, sender, chatId, date, seen, repliedMessage)

    class Vendor(id: Int, sender: User, chatId: Int, date: Date,
                 seen: Boolean, repliedMessage: RepliedMessage?,
                 val vendorId: Int, val title: String,
                 val logo: String, val cover: String?) :
            Message(id, sender, chatId, date, seen, repliedMessage)


    /**
     * Unknown keeps only the shared fields, so a when over Message still has a branch for any
     * other kind.
     */
    class Unknown(id: Int, sender: User, chatId: Int, date: Date,
                   seen: Boolean, repliedMessage: RepliedMessage?) :
            Message(id, sender, chatId, date, seen, repliedMessage)

}
