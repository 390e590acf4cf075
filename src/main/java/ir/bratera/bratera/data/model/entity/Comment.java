/*
 * Holds one comment with its author, text, date and an optional reply, plus the name and picture
 * of a product when the comment concerns one. Every field is fixed in the constructor except the
 * reply, which setReply can replace later.
 */
package ir.bratera.bratera.data.model.entity;

public class Comment {

    private String id;
    private String author, authorProfilePictureUrl, text, reply, date;
    private String productName, productPictureUrl;

    /**
     * The authorName argument is stored in the field that getAuthor returns.
     */
    public Comment(String id, String authorName, String authorProfilePictureUrl, String text, String reply, String date, String productName, String productPictureUrl) {
        this.id = id;
        this.author = authorName;
        this.authorProfilePictureUrl = authorProfilePictureUrl;
        this.text = text;
        this.reply = reply;
        this.date = date;
        this.productName = productName;
        this.productPictureUrl = productPictureUrl;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorProfilePictureUrl() {
        return authorProfilePictureUrl;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPictureUrl() {
        return productPictureUrl;
    }

    public String getReply() {
        return reply;
    }

    public String getText() {
        return text;
    }

    /**
     * Decided only by productName being non-null, so an empty product name still counts as a
     * product comment while a null one does not.
     */
    public boolean isForProduct() {
        return productName != null;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
