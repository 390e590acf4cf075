/*
 * Holds four strings keyed EXTRA_SMALL, LARGE, MEDIUM and SMALL, filled by Gson from the JSON keys
 * named in the SerializedName annotations. It is Serializable, so a whole Photo can pass through
 * Java serialization.
 */
package ir.bratera.bratera.explore.model.explore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Photo implements Serializable {

    /**
     * A key missing from the JSON leaves its field null, and the matching getter then returns
     * null.
     */
    @SerializedName("EXTRA_SMALL")
    private String mEXTRASMALL;
    @SerializedName("LARGE")
    private String mLARGE;
    @SerializedName("MEDIUM")
    private String mMEDIUM;
    @SerializedName("SMALL")
    private String mSMALL;


    public String getEXTRASMALL() {
        return mEXTRASMALL;
    }


    public String getLARGE() {
        return mLARGE;
    }


    public String getMEDIUM() {
        return mMEDIUM;
    }


    public String getSMALL() {
        return mSMALL;
    }


    public void setEXTRASMALL(String EXTRASMALL) {
        mEXTRASMALL = EXTRASMALL;
    }


    public void setLARGE(String LARGE) {
        mLARGE = LARGE;
    }


    public void setMEDIUM(String MEDIUM) {
        mMEDIUM = MEDIUM;
    }


    public void setSMALL(String SMALL) {
        mSMALL = SMALL;
    }


}
