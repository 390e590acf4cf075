/*
 * Read-only social post snapshot holding the author's avatar URL and name, the post text, and like
 * and comment counts as ints. All values are fixed at construction and only returned by getters,
 * with no counting or formatting here.
 */
package ir.bratera.bratera.data.model.entity;

public class TrendPost {

    private String userAvatarUrl;
    private String userName;
    private String text;
    private int likeCount, commentCount;

    public TrendPost(String userAvatarUrl, String userName, String text, int likeCount, int commentCount) {
        this.userAvatarUrl = userAvatarUrl;
        this.userName = userName;
        this.text = text;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getText() {
        return text;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserName() {
        return userName;
    }
}
