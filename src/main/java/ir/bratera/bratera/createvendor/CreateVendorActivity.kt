/*
 * Hosts a vendor signup journey in which each step is either a fragment added to one container or
 * a jump to another activity. goToStep is the single dispatcher: it creates the step's fragment,
 * starts the product editor, or leaves for AuthActivity or MainActivity, then adds the chosen
 * fragment if it is not already attached. onCreate picks the first step from intent extras. The
 * product editor's result returns through onActivityResult and updates SignupJourneyViewModel's
 * product count. onBackPressed sends presses to the change-number fragment while it is showing,
 * otherwise towards AuthActivity.
 */
package ir.bratera.bratera.createvendor

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.auth.presentation.AuthActivity
import ir.bratera.bratera.authentication.authentication_signup.presentation.ui.AuthenticationFragment
import ir.bratera.bratera.changeNumber.presentation.ui.ChangeNumberContainerFragment
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.createvendor.presentation.CreateVendorFragment
import ir.bratera.bratera.databinding.ActivityCreateVendorBinding
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.signupjourney.presention.ui.ProductAddedFragment
import ir.bratera.bratera.signupjourney.presention.ui.VendorCreatedFragment
import ir.bratera.bratera.signupjourney.presention.vm.SignupJourneyViewModel
import ir.bratera.bratera.view.MainActivity

@AndroidEntryPoint(RefactorBaseActivity::class)
class CreateVendorActivity : Hilt_CreateVendorActivity<ActivityCreateVendorBinding>() {
    /**
     * Extras are tested only for presence with hasExtra; their values are ignored. The request
     * code ties the product editor's result back to onActivityResult.
     */
    companion object {
        const val EXTRA_GO_TO_CREATE_VENDOR = "goToCreateVendor"
        const val EXTRA_GO_TO_AUTHENTICATION = "goToAuthentication"
        const val EXTRA_GO_TO_CHANGE_NUMBER = "goToChangePhoneNumber"
        const val REQUEST_CODE_ADD_PRODUCT = 12598
    }

    enum class CreateVendorStep {
        CREATE_VENDOR, AUTHENTICATION, VENDOR_CREATED, ADD_PRODUCT, PRODUCT_ADDED, FINAL, CHANGE_PHONE_NUMBER
    }

    private val viewModel: SignupJourneyViewModel by viewModels()
    /**
     * Holds the last fragment chosen by goToStep, or after recreation the one found in the
     * container; steps that launch an activity leave it unchanged.
     */
    var fragment: Fragment? = null

    private var changeNumberContainerFragment: ChangeNumberContainerFragment? = null

    /**
     * Set while the change-number fragment is shown so onBackPressed hands presses to it instead
     * of leaving the activity.
     */
    private var changeNumberIsShowing = false

    private fun getSmsReadingPermission() {
        val smsReadingPermissionRequestCode = 1
        // The request is made only when RECEIVE_SMS is not yet granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECEIVE_SMS), smsReadingPermissionRequestCode)
        }
    }

    /**
     * Does nothing if the change-number fragment was never created; it uses commit() rather than
     * the state-loss-allowing variant, so it must run before the activity saves its state.
     */
    private fun hideChangeNumberFragment() {
        changeNumberContainerFragment?.let {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(it)
            fragmentTransaction.commit()
        }
    }

    /**
     * Fragments are added on top of earlier ones, never replaced, and arguments are applied only
     * when non-null.
     */
    fun goToStep(step: CreateVendorStep, arguments: Bundle?) {
        when (step) {
            CreateVendorStep.CREATE_VENDOR -> {
                // With the view model's creation flag active, the form is skipped and the user is
                // sent to AuthActivity instead.
                if (!viewModel.isCreationFlagVendorCreateActive()) {
                    fragment = CreateVendorFragment()
                } else {
                    val intent = Intent(this@CreateVendorActivity, AuthActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
            CreateVendorStep.AUTHENTICATION -> {
                fragment = AuthenticationFragment()
            }
            CreateVendorStep.VENDOR_CREATED -> {
                fragment = VendorCreatedFragment()
            }
            CreateVendorStep.ADD_PRODUCT -> {
                val intent = Intent(this@CreateVendorActivity, ProductEditorActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_ADD_PRODUCT)
            }
            CreateVendorStep.PRODUCT_ADDED -> {
                fragment = ProductAddedFragment()
            }
            CreateVendorStep.FINAL -> {
                val intent = Intent(this@CreateVendorActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
            CreateVendorStep.CHANGE_PHONE_NUMBER -> {
                // On finish the callback removes this fragment, clears the showing flag and moves
                // on to AUTHENTICATION.
                changeNumberContainerFragment = ChangeNumberContainerFragment(object : ChangeNumberContainerFragment.ChangeNumberContainerCallback {
                    override fun finishFragment(phoneNumber: String?) {
                        hideChangeNumberFragment()
                        changeNumberIsShowing = false
                        goToStep(CreateVendorStep.AUTHENTICATION, null)
                    }
                })
                fragment = changeNumberContainerFragment
                changeNumberIsShowing = true
            }
        }
        // The isAdded check keeps an attached fragment from being added twice: after ADD_PRODUCT
        // or FINAL the field still holds the previous step's fragment, which is already added, so
        // nothing is committed. commitAllowingStateLoss lets this run from onActivityResult or
        // callbacks after state is saved, at the cost of the transaction possibly being lost.
        fragment?.takeIf { !it.isAdded }?.apply {
            arguments?.let { this.arguments = it }
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.animation_enter_from_right, R.anim.animation_exit_to_left)
                .add(binding.frameLayoutStepFragmentContainer.id, this)
                .commitAllowingStateLoss()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A confirmed product is recorded with viewModel.addProduct() before PRODUCT_ADDED is
        // shown. On cancel, addedProduct decides the step, e.g. 0 returns to VENDOR_CREATED and 2
        // goes to PRODUCT_ADDED. Other request codes and result codes go to the base class.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == REQUEST_CODE_ADD_PRODUCT) {
                    viewModel.addProduct()
                    goToStep(CreateVendorStep.PRODUCT_ADDED, null)
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            RESULT_CANCELED -> {
                if (requestCode == REQUEST_CODE_ADD_PRODUCT) {
                    if (viewModel.addedProduct == 0) {
                        goToStep(CreateVendorStep.VENDOR_CREATED, null)
                    } else {
                        goToStep(CreateVendorStep.PRODUCT_ADDED, null)
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called, so default back handling does not run. A null
        // fragment is not a CreateVendorFragment, so it also leads to AuthActivity; a
        // CreateVendorFragment leaves only when shouldHandleBackPress returns true, otherwise the
        // press does nothing.
        if (changeNumberIsShowing) {
            changeNumberContainerFragment?.backPress()
        } else {
            fragment.let {
                if (it is CreateVendorFragment) {
                    if (it.shouldHandleBackPress()) {
                        val intent = Intent(this@CreateVendorActivity, AuthActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    val intent = Intent(this@CreateVendorActivity, AuthActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSmsReadingPermission()
        // On recreation the fragment manager has already restored the added fragments, so the
        // field is re-pointed to the one in the container rather than adding a new step. Only a
        // fresh start reads extras, the first match in the order shown wins, and with none present
        // no step is shown. The SMS permission check runs on every create.
        if (savedInstanceState != null) {
            fragment = supportFragmentManager.findFragmentById(binding.frameLayoutStepFragmentContainer.id)
        } else when {
            intent.hasExtra(EXTRA_GO_TO_CREATE_VENDOR) -> goToStep(CreateVendorStep.CREATE_VENDOR, null)
            intent.hasExtra(EXTRA_GO_TO_AUTHENTICATION) -> goToStep(CreateVendorStep.AUTHENTICATION, null)
            intent.hasExtra(EXTRA_GO_TO_CHANGE_NUMBER) -> goToStep(CreateVendorStep.CHANGE_PHONE_NUMBER, null)
        }
    }

    override fun bindView(): ActivityCreateVendorBinding {
        return ActivityCreateVendorBinding.inflate(layoutInflater)
    }
}
