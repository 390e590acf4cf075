/*
 * Groups a product's general info, features and shipping info into one object. The three parts are
 * set once in the constructor and only read afterwards, since there are no setters. Nulls are not
 * checked, so any part may be null.
 */
package ir.bratera.bratera.producteditor;

public class ProductData {
    private ProductGeneralInfo generalInfo;
    private ProductFeatures features;
    private ProductShippingInfo shippingInfo;

    public ProductData(ProductGeneralInfo generalInfo, ProductFeatures features, ProductShippingInfo shippingInfo) {
        this.generalInfo = generalInfo;
        this.features = features;
        this.shippingInfo = shippingInfo;
    }

    public ProductFeatures getFeatures() {
        return features;
    }

    public ProductGeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public ProductShippingInfo getShippingInfo() {
        return shippingInfo;
    }
}
