/*
 * Carries no state; only its class tells its instances apart from other items.
 */
package ir.bratera.bratera.customview.bottomsheet.filter.model;

public class BottomSheetDividerItem {

    public BottomSheetDividerItem() {
    }

}
