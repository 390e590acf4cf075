/*
 * Data holder for the features step of the product editor: the category chain (category,
 * subcategory, subcategory2), the chosen property values, the product status and a preparation
 * time. ProductEditorViewModel keeps one instance as the step's stored result and reads its
 * subcategories to choose which category's properties to load.
 */
package ir.bratera.bratera.producteditor;

import ir.bratera.bratera.data.model.entity.ProductCategory;
import ir.bratera.bratera.data.model.entity.ProductProperty;
import ir.bratera.bratera.data.model.entity.ProductStatus;

import java.util.List;

public class ProductFeatures {

    private ProductCategory category;
    private ProductCategory subcategory;
    private ProductCategory subcategory2;
    private List<ProductProperty> properties;
    private ProductStatus status;
    /**
     * Boxed so the features step can store null when the entered time does not parse.
     */
    private Integer preparationTime;

    public ProductFeatures() {
    }

    public ProductCategory getCategory() {
        return category;
    }

    public Integer getPreparationTime() {
        return preparationTime;
    }

    public List<ProductProperty> getProperties() {
        return properties;
    }

    public ProductStatus getStatus() {
        return status;
    }

    public ProductCategory getSubcategory() {
        return subcategory;
    }

    public ProductCategory getSubcategory2() {
        return subcategory2;
    }

    public void setCategory(ProductCategory category) {
        this.category = category;
    }

    public void setPreparationTime(Integer preparationTime) {
        this.preparationTime = preparationTime;
    }

    public void setProperties(List<ProductProperty> properties) {
        this.properties = properties;
    }

    public void setStatus(ProductStatus status) {
        this.status = status;
    }

    /**
     * The only way to set subcategory and subcategory2, since they have no setters; the
     * no-argument constructor leaves every field null.
     */
    public ProductFeatures(ProductCategory category, ProductCategory subcategory, ProductCategory subcategory2, List<ProductProperty> properties, ProductStatus status, Integer preparationTime) {
        this.category = category;
        this.subcategory = subcategory;
        this.subcategory2 = subcategory2;
        this.properties = properties;
        this.status = status;
        this.preparationTime = preparationTime;
    }
}
