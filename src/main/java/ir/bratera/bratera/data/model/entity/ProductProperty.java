package ir.bratera.bratera.data.model.entity;

/**
 * One attribute of a product (e.g. material, weight) as the product editor shows it: the value is
 * the only field the seller edits.
 */
public class ProductProperty {

    /** Attribute type ids: plain text (what the repositories fall back to) and whole numbers. */
    public static final int TYPE_TEXT = 3011;
    public static final int TYPE_NUMBER = 3012;

    private String id, title, value, unit, placeholder;
    private boolean isRequired;
    private int typeId;

    public ProductProperty(String id, String title, String value, String unit, String placeholder,
                           boolean isRequired, int typeId) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.placeholder = placeholder;
        this.isRequired = isRequired;
        this.typeId = typeId;
    }

    /** An attribute without a placeholder. */
    public ProductProperty(String id, String title, String value, String unit, boolean isRequired, int typeId) {
        this(id, title, value, unit, null, isRequired, typeId);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public int getTypeId() {
        return typeId;
    }

    /** Whether the value may hold digits only. */
    public boolean acceptsNumber() {
        return typeId == TYPE_NUMBER;
    }
}
