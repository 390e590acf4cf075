/*
 * Shows a full-screen dialog that hosts a ProductPicturesFragment seeded from the activity-scoped
 * ProductEditorViewModel's general info. When the user saves, it writes the child's primary
 * picture, gallery and video back to that view model. Both buttons save only if the child reports
 * modified content, and otherwise show a toast. After saving, the dialog notifies the listener set
 * through observeEvent and dismisses itself.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.R
import ir.bratera.bratera.producteditor.ProductEditorViewModel
import ir.bratera.bratera.producteditor.ProductGeneralInfo
import ir.bratera.bratera.producteditor.ProductPicturesFragment

class ProductPictureDialogFragment : FullScreenDialogFragment() {


    private var picturesFragment: ProductPicturesFragment? = null
    private lateinit var editorViewModel: ProductEditorViewModel

    private fun getGalleryPictures() =  picturesFragment?.galleryPictures
    private fun getPrimaryPicture() = picturesFragment?.primaryPicture
    private fun getVideo() = picturesFragment?.video

    /**
     * Creates general info when it is absent so the safe-call assignments below are not skipped;
     * any null returned by a missing child overwrites the stored value.
     */
    private fun saveData(){
        if (editorViewModel.generalInfo == null)
            editorViewModel.generalInfo = ProductGeneralInfo()
        editorViewModel.generalInfo?.primaryPicture = getPrimaryPicture()
        editorViewModel.generalInfo?.galleryPictures= getGalleryPictures()
        editorViewModel.generalInfo?.productVideo= getVideo()
    }
    /**
     * Returns false while the child fragment has not been created, so clicks then only show the
     * toast.
     */
    fun isContentModified() = picturesFragment?.isContentModified() ?: false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.product_picture_new_design_fragment, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarBlueBackground()
        setToolbarTitle(R.string.title_fragment_product_picture)
        // Scoping to the activity shares editor state with the activity's other screens; the child
        // creation below reads editorViewModel, so this assignment must run first.
        activity?.let {
            editorViewModel = ViewModelProvider(it).get(
                ProductEditorViewModel::class.java
            )
        }
        picturesFragment = ProductPicturesFragment(editorViewModel.generalInfo?.primaryPicture,editorViewModel.generalInfo?.galleryPictures,editorViewModel.generalInfo?.productVideo)
        childFragmentManager.beginTransaction().run {
            add(R.id.renderPictureFragmentContainer, picturesFragment!!)
            // Commits even after instance state has been saved, accepting that the transaction may
            // be lost on restore.
            commitAllowingStateLoss()
        }
        requireView().findViewById<AppCompatButton>(R.id.buttonSaveAndExit)?.setOnClickListener {
            if (isContentModified()){
                saveData()
                productAttributeListener?.onClickSaveAndExit()
                dismiss()
            }
            else
                Toast.makeText(activity, R.string.content_not_modified,Toast.LENGTH_SHORT).show()
        }
        // Same flow as the save-and-exit button; only the listener callback differs.
        requireView().findViewById<AppCompatButton>(R.id.buttonConfirmAndContinue)?.setOnClickListener {
            if (isContentModified()){
                saveData()
                productAttributeListener?.onClickSaveAndContinue()
                dismiss()
            }
            else
                Toast.makeText(activity, R.string.content_not_modified,Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stays null until observeEvent is called; the safe calls then skip notification, but the
     * dialog still saves and dismisses.
     */
    private var productAttributeListener: ProductAttributeListener? = null

    fun observeEvent(productAttributeListener: ProductAttributeListener){
        this.productAttributeListener = productAttributeListener
    }
    companion object{
        fun newInstance():ProductPictureDialogFragment{
            return ProductPictureDialogFragment()
        }

    }
}
