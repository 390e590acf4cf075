/*
 * Extension functions that fill and style a status banner binding. The title and description
 * setters ignore null. Each setStatus call sets an icon in ivStatus and a background on the root,
 * except setStatusUnknown, which hides the whole view. None of the status setters makes the root
 * visible again, so after setStatusUnknown a caller must call visible before another status shows.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewAuthenticationStatusBinding

/**
 * Null keeps the previous title, while an empty string clears it.
 */
fun ViewAuthenticationStatusBinding.setTitle(title: String?){
    if(title!= null)
        tvTitle.text = title
}
fun ViewAuthenticationStatusBinding.setDescription(description: String?){
    if(description != null)
       tvDescription.text = description
}
fun ViewAuthenticationStatusBinding.setStatusDenied(){
    ivStatus.setImageResource(R.drawable.ic_status_denied)
    root.setBackgroundResource(R.drawable.background_teaberrylight)
}
fun ViewAuthenticationStatusBinding.setStatusAccepted(){
    ivStatus.setImageResource(R.drawable.ic_status_accepted)
    root.setBackgroundResource(R.drawable.background_persiangreen100)
}
fun ViewAuthenticationStatusBinding.setStatusInProgress(){
    ivStatus.setImageResource(R.drawable.ic_status_inprogress)
    root.setBackgroundResource(R.drawable.background_vendorbluelight)
}
/**
 * Only hides the root, so the icon and background keep whatever the last status set.
 */
fun ViewAuthenticationStatusBinding.setStatusUnknown(){
    root.gone()
}
/**
 * Unlike setStatusUnknown, the null status stays on screen with its own lamp icon and background.
 */
fun ViewAuthenticationStatusBinding.setStatusNull(){
    ivStatus.setImageResource(R.drawable.lamp_small)
    root.setBackgroundResource(R.drawable.background_persianbluelight)
}
fun ViewAuthenticationStatusBinding.visible(){
    root.visible()
}
fun ViewAuthenticationStatusBinding.gone(){
    root.gone()
}
fun ViewAuthenticationStatusBinding.invisible(){
    root.invisible()
}
