/*
 * Read-only shipping method record: a method key string, a display title and two int costs, one
 * base and one additional. They are fixed at construction and exposed through getters, with no
 * cost arithmetic done here.
 */
package ir.bratera.bratera.data.model.entity;

public class BaseShippingMethod {

    private String methodEnum;
    private String title;
    private int baseCost;
    private int additionalCost;

    public BaseShippingMethod(String methodEnum, String title, int baseCost, int additionalCost) {
        this.methodEnum = methodEnum;
        this.title = title;
        this.baseCost = baseCost;
        this.additionalCost = additionalCost;
    }

    public int getAdditionalCost() {
        return additionalCost;
    }

    public int getBaseCost() {
        return baseCost;
    }

    public String getMethodEnum() {
        return methodEnum;
    }

    public String getTitle() {
        return title;
    }
}
