/*
 * Pairs a total comment count with a list of comments; the count is stored as passed in and is not
 * derived from the list's size.
 */
package ir.bratera.bratera.data.model;

import ir.bratera.bratera.data.model.entity.Comment;

import java.util.List;

public class GetCommentListResult {

    private int totalCommentsCount;
    private List<Comment> comments;

    public GetCommentListResult(int totalCommentsCount, List<Comment> comments) {
        this.totalCommentsCount = totalCommentsCount;
        this.comments = comments;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public int getTotalCommentsCount() {
        return totalCommentsCount;
    }
}
