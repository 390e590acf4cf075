/*
 * Holds a product's shipping details: net and packaged weight, quantity, country-wide flag, chosen
 * shipping areas, product id and warehouse flag. The boxed fields stay null until set, so a
 * missing value stays distinct from zero or false. The full constructor also copies the starting
 * quantity into mainQuantity, which then stays separate from later quantity edits.
 */
package ir.bratera.bratera.producteditor;

import ir.bratera.bratera.data.model.CityChooserItem;

import java.util.List;

public class ProductShippingInfo {
    private Integer netWeight;
    private Integer packagedWeight;
    private Integer quantity;
    private Boolean countryWideShipping;
    private List<CityChooserItem> shippingAreas;
    private String productId;

    private boolean isInWarehouse;

    /**
     * Set from the quantity given to the full constructor, or through setMainQuantity. setQuantity
     * does not touch it, so it keeps the starting amount while quantity changes.
     */
    private Integer mainQuantity;

    /**
     * This is the only constructor that sets productId, isInWarehouse and mainQuantity.
     */
    public ProductShippingInfo(String productId, Integer netWeight, Integer packagedWeight, Integer quantity, Boolean countryWideShipping, List<CityChooserItem> shippingAreas, boolean shouldShow, boolean isInWarehouse) {
        this(netWeight, packagedWeight, quantity, countryWideShipping, shippingAreas, shouldShow);
        this.productId = productId;
        this.isInWarehouse = isInWarehouse;
        this.setMainQuantity(quantity);
    }

    /**
     * productId and mainQuantity stay null and isInWarehouse stays false; shouldShow is accepted
     * but not stored.
     */
    public ProductShippingInfo(Integer netWeight, Integer packagedWeight, Integer quantity, Boolean countryWideShipping, List<CityChooserItem> shippingAreas, boolean shouldShow) {
        this.netWeight = netWeight;
        this.packagedWeight = packagedWeight;
        this.quantity = quantity;
        this.countryWideShipping = countryWideShipping;
        this.shippingAreas = shippingAreas;
    }

    /**
     * Leaves every boxed field null and isInWarehouse false, so values must come from the setters.
     */
    public ProductShippingInfo() {

    }

    public Integer getMainQuantity() {
        return mainQuantity;
    }

    public Integer getNetWeight() {
        return this.netWeight;
    }

    public Integer getPackagedWeight() {
        return this.packagedWeight;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getQuantity() {
        return this.quantity;
    }

    public List<CityChooserItem> getShippingAreas() {
        return this.shippingAreas;
    }

    /**
     * Returns a Boolean that may be null, and unboxing it to boolean would then throw.
     */
    public Boolean isCountryWideShipping() {
        return this.countryWideShipping;
    }

    /**
     * No setter exists, so this is fixed once the object is built.
     */
    public boolean isInWarehouse() {
        return isInWarehouse;
    }

    public void setCountryWideShipping(Boolean bool) {
        this.countryWideShipping = bool;
    }

    public void setMainQuantity(Integer mainQuantity) {
        this.mainQuantity = mainQuantity;
    }

    public void setNetWeight(Integer i) {
        this.netWeight = i;
    }

    public void setPackagedWeight(Integer i) {
        this.packagedWeight = i;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(Integer i) {
        this.quantity = i;
    }

    /**
     * The list is kept by reference, and changes the caller makes to it show here.
     */
    public void setShippingAreas(List<CityChooserItem> list) {
        this.shippingAreas = list;
    }

}
