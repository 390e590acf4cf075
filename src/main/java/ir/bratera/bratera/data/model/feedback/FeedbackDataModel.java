/*
 * Holds one feedback submission as a message plus three string lists, all fixed by the constructor
 * and read back through getters; there are no setters.
 */
package ir.bratera.bratera.data.model.feedback;

import java.util.List;

public class FeedbackDataModel {

    private List<String> optionID;

    private String message;

    private List<String> photoIDs;

    private List<String> mobileInfo;

    /**
     * Keeps the passed list references themselves, so later changes a caller makes to those lists
     * show through the getters.
     */
    public FeedbackDataModel(List<String> optionID, String message, List<String> photoIDs, List<String> mobileInfo) {
        this.optionID = optionID;
        this.message = message;
        this.photoIDs = photoIDs;
        this.mobileInfo = mobileInfo;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getMobileInfo() {
        return mobileInfo;
    }

    public List<String> getOptionID() {
        return optionID;
    }

    public List<String> getPhotoIDs() {
        return photoIDs;
    }
}
