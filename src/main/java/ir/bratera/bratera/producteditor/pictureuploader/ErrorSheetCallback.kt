/*
 * A no-argument callback that leaves it to the activity to decide whether the error bottom sheet
 * appears.
 */
package ir.bratera.bratera.producteditor.pictureuploader

class ErrorSheetCallback(
    private val activity: ProductPictureUploaderActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.checkToShowErrorBottomSheet()
    }
}
