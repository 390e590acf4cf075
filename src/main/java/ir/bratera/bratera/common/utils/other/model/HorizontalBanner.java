/*
 * Holds one node of a category or banner tree as read from JSON by Gson, with each annotated field
 * bound to the JSON key named in its @SerializedName. Nodes nest through the "children" list, and
 * the parent_id value links a node back to its parent by id. The nested CategoryMetaData carries
 * the "metadata" object. isSelected and isOpen are view-state flags that only their setters
 * change. The class implements Serializable, so Java serialization writes every non-transient
 * field, including the child list.
 */
package ir.bratera.bratera.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HorizontalBanner implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * count, isEnable, icon, filePath and link start with defaults that stay in place when the
     * JSON omits their key, because Gson builds the object through the no-arg constructor below.
     */
    @SerializedName("count")
    private int count = 0;

    @SerializedName("enabled")
    private boolean isEnable = true;

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("filePath")
    private String filePath = "";

    @SerializedName("link")
    private String link = "";

    /**
     * Starts as an empty list rather than null, but setCategoryIds can replace it with any list
     * the caller passes.
     */
    @SerializedName("categoryIds")
    private List<String> categoryIds = new ArrayList<>();

    @SerializedName("metadata")
    private CategoryMetaData metaData;

    @SerializedName("parent_id")
    private int parentId;

    private boolean isSelected;
    private boolean isOpen = false;

    /**
     * Has no initializer, so it stays null until the JSON supplies "children" or setChildes runs;
     * addChild and getChildes both work on whatever list is held here.
     */
    @SerializedName("children")
    private ArrayList<HorizontalBanner> childes;


    /**
     * Appends to the same list object that getChildes returns, so the new child is visible to
     * anyone already holding that list.
     */
    public void addChild(HorizontalBanner child) {
        childes.add(child);
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    /**
     * Returns the held list itself, not a copy; changes made through it change this node's
     * children.
     */
    public ArrayList<HorizontalBanner> getChildes() {
        return childes;
    }

    public int getCount() {
        return count;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public CategoryMetaData getMetaData() {
        return metaData;
    }

    public int getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isSelected(){
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setChildes(ArrayList<HorizontalBanner> childes) {
        this.childes = childes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMetaData(CategoryMetaData metaData) {
        this.metaData = metaData;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gson uses this constructor when it is present, so the field initializers above run before
     * the JSON values are applied.
     */
    public HorizontalBanner() {
    }

    /**
     * Sets only id and title; the other fields keep their initial values, and childes stays null.
     */
    public HorizontalBanner(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Maps the "metadata" JSON object; its link, parent_id and title are stored apart from the
     * outer node's fields of the same key, so the two sets of values can differ.
     */
    public static class CategoryMetaData {

        @SerializedName("image")
        String image;

        @SerializedName("link")
        String link;

        @SerializedName("parent_id")
        int parentId;

        @SerializedName("title")
        String title;

        public CategoryMetaData() {
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public int getParentId() {
            return parentId;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
