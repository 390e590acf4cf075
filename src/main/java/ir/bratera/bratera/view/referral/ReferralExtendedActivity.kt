/*
 * Shows a vendor's referral screen: the referral link with copy and share actions, sliders of post
 * and story images, a statistics list and a weekly leaderboard. onCreate gets both ViewModels and
 * wires every listener and LiveData observer once through initViews. Each onResume resets the
 * views to the initial spinner and has getVendorReferralData observe the referral LiveData again,
 * and its result decides whether the content or the empty view is shown. Page-change callbacks,
 * registered in onStart and removed in onStop, record the selected post and story index. The post
 * and story buttons read that index to either open InstagramPhotoShareActivity with the image URL
 * or save the image to the gallery.
 */
package ir.bratera.bratera.view.referral

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.islamkhsh.viewpager2.ViewPager2
import com.google.android.material.textview.MaterialTextView

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.VendorReferralData
import ir.bratera.bratera.data.model.entity.Statistic
import ir.bratera.bratera.data.source.local.NavigationSharedPrefs
import ir.bratera.bratera.misc.ImageSliderAdapter
import ir.bratera.bratera.misc.ImageStorageManager
import ir.bratera.bratera.misc.OnItemClickListener
import ir.bratera.bratera.misc.ShareUtils
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseActivity
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.instagram.InstagramPhotoShareActivity
import ir.bratera.bratera.view.photo.ShowPhotoDialogFragment
import ir.bratera.bratera.viewmodel.TrackersViewModel
import ir.bratera.bratera.viewmodel.referral.ReferralViewModel
import ir.bratera.graphql.GetVendorReferralDataQuery

import java.util.zip.DataFormatException

/**
 * Each of these properties calls findViewById on every read, so no view reference is cached
 * between uses.
 */
private val ReferralExtendedActivity.recyclerStatistic: RecyclerView get() = findViewById(R.id.recyclerStatistic)
private val ReferralExtendedActivity.recyclerLeaderBoard: RecyclerView get() = findViewById(R.id.recyclerLeaderBoard)
private val ReferralExtendedActivity.initializeProgressBar: ProgressBar get() = findViewById(R.id.initializeProgressBar)
private val ReferralExtendedActivity.linearReferral: LinearLayout get() = findViewById(R.id.linearReferral)
private val ReferralExtendedActivity.linearEmpty: LinearLayout get() = findViewById(R.id.linearEmpty)
private val ReferralExtendedActivity.loadingProgressBar: ProgressBar get() = findViewById(R.id.loadingProgressBar)
private val ReferralExtendedActivity.viewPagerPost: ViewPager2 get() = findViewById(R.id.viewPagerPost)
private val ReferralExtendedActivity.viewPagerStory: ViewPager2 get() = findViewById(R.id.viewPagerStory)
private val ReferralExtendedActivity.imageBackButton: ImageView get() = findViewById(R.id.imageBackButton)
private val ReferralExtendedActivity.linearShare: LinearLayout get() = findViewById(R.id.linearShare)
private val ReferralExtendedActivity.linearCopy: LinearLayout get() = findViewById(R.id.linearCopy)
private val ReferralExtendedActivity.buttonCopyLink: Button get() = findViewById(R.id.buttonCopyLink)
private val ReferralExtendedActivity.imageTelegram: ImageView get() = findViewById(R.id.imageTelegram)
private val ReferralExtendedActivity.imageWhatsapp: ImageView get() = findViewById(R.id.imageWhatsapp)
private val ReferralExtendedActivity.imageTwitter: ImageView get() = findViewById(R.id.imageTwitter)
private val ReferralExtendedActivity.imageShare: ImageView get() = findViewById(R.id.imageShare)
private val ReferralExtendedActivity.buttonLoadData: Button get() = findViewById(R.id.buttonLoadData)
private val ReferralExtendedActivity.textPostName: TextView get() = findViewById(R.id.textPostName)
private val ReferralExtendedActivity.textStoryName: TextView get() = findViewById(R.id.textStoryName)
private val ReferralExtendedActivity.buttonPost: Button get() = findViewById(R.id.buttonPost)
private val ReferralExtendedActivity.buttonStory: Button get() = findViewById(R.id.buttonStory)
private val ReferralExtendedActivity.leaderBoardCurrentUser: ReferralLeaderBoardView get() = findViewById(R.id.leaderBoardCurrentUser)

@AndroidEntryPoint(BaseActivity::class)
class ReferralExtendedActivity : Hilt_ReferralExtendedActivity() {

    companion object {
        /**
         * Request code that buttonPost passes to requestPermissions when asking for storage
         * access.
         */
        val WRITE_STORAGE_PERMISSION_REQUEST = 1234

        /**
         * Side of the square post image in dp; it is converted to pixels and used for both width
         * and height.
         */
        val POST_IMAGE_DP = 200f
        /**
         * Story width in dp; the height below derives from it, e.g. 200 * 16 / 9 gives about 355.6
         * dp.
         */
        val STORY_IMAGE_WIDTH_DP = 200f
        // Stories use a 9:16 aspect ratio
        val STORY_IMAGE_HEIGHT_DP = STORY_IMAGE_WIDTH_DP * (16f / 9)
    }

    // Selected post page, written only by postPageChangeCallback; -1 means no page has been
    // selected yet, and buttonPost then shows an error toast instead of indexing postList.
    private var currentPostPosition: Int = -1
    private var currentStoryPosition: Int = -1
    // Assigned by the post LiveData observer before the slider adapter is built, so by the time a
    // page is selected the list behind that index is set.
    private lateinit var postList: ArrayList<String>
    private lateinit var storyList: ArrayList<String>

    private lateinit var viewModel: ReferralViewModel

    // Created in initViews during onCreate, which runs before onStart. They are kept as fields so
    // that onStop can unregister the same instance that onStart registered.
    private var postPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var storyPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private lateinit var trackersViewModel: TrackersViewModel

    // Layout id handed to the base class through this override.
    override fun getLayoutResId() = R.layout.activity_referral_extended

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both ViewModels are scoped to this activity through ViewModelProvider, so they live as
        // long as the activity and survive configuration changes.
        viewModel = ViewModelProvider(this).get(ReferralViewModel::class.java)
        trackersViewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)

        // Layout managers are set once here, while the adapters are replaced each time new data
        // arrives.
        recyclerLeaderBoard.layoutManager = LinearLayoutManager(this)
        recyclerStatistic.layoutManager = LinearLayoutManager(this)

        initViews()
        // Marks the navigation badge as visited each time this screen is created.
        NavigationSharedPrefs().navigationBadgeVisited()
    }

    // Every resume shows only the initial spinner, then re-attaches the referral observer.
    // LiveData delivers its latest value, if any, to the new observer, which switches to content
    // or the empty view.
    override fun onResume() {
        super.onResume()
        initializeProgressBar.visibility = View.VISIBLE
        linearReferral.visibility = View.INVISIBLE
        linearEmpty.visibility = View.INVISIBLE
        loadingProgressBar.visibility = View.INVISIBLE
        getVendorReferralData()
    }

    // Registering here and unregistering in onStop ties the callbacks to the visible lifecycle, so
    // repeated start and stop cycles do not stack registrations.
    override fun onStart() {
        super.onStart()

        if (postPageChangeCallback != null) {
            viewPagerPost.registerOnPageChangeCallback(postPageChangeCallback!!)
        }

        if (storyPageChangeCallback != null) {
            viewPagerStory.registerOnPageChangeCallback(storyPageChangeCallback!!)
        }
    }

    override fun onStop() {
        super.onStop()

        if (postPageChangeCallback != null) {
            viewPagerPost.unregisterOnPageChangeCallback(postPageChangeCallback!!)
        }

        if (storyPageChangeCallback != null) {
            viewPagerStory.unregisterOnPageChangeCallback(storyPageChangeCallback!!)
        }
    }

    private fun initViews() {
        setToolbarTitle(R.string.title_referral_extended)

        imageBackButton.setOnClickListener {
            logEventReferral("referralBackClick")
            onBackPressed()
        }

        // This and the imageShare listener below log the same event name and call the same email
        // share with the ViewModel's link.
        linearShare.setOnClickListener {
            logEventReferral("referralShareClick")
            ShareUtils.shareWithEmail(this, viewModel.referralLink)
        }

        linearCopy.setOnClickListener {
           logEventReferral("referralCopyClick")
            copyClipboard()
        }

        buttonCopyLink.setOnClickListener {
            logEventReferral("referralCopyLinkClick")
            copyClipboard()
        }

        imageTelegram.setOnClickListener {
            logEventReferral("referralTelegramClick")
            // Each app share first checks that the target package is installed. If it is not, a
            // toast message is shown instead of attempting the share.
            if (Utils.isPackageInstalled(this, "org.telegram.messenger")) {
                ShareUtils.shareTelegram(this, viewModel.referralLink)
            } else {
                Utils.showCustomToast(this, "تلگرام بر روی دستگاه شما نصب نیست")
            }
        }

        imageWhatsapp.setOnClickListener {
            logEventReferral("referralWhatsappClick")
            if (Utils.isPackageInstalled(this, "com.whatsapp")) {
                ShareUtils.shareWhatsapp(this, viewModel.referralLink)
            } else {
                Utils.showCustomToast(this, "واتس اپ بر روی دستگاه شما نصب نیست")
            }
        }

        imageTwitter.setOnClickListener {
            logEventReferral("referralTwitterClick")
            if (Utils.isPackageInstalled(this, "com.twitter.android")) {
                ShareUtils.shareTwitter(this, viewModel.referralLink)
            } else {
                Utils.showCustomToast(this, "توییتر بر روی دستگاه شما نصب نیست")
            }
        }

        imageShare.setOnClickListener {
            logEventReferral("referralShareClick")
            ShareUtils.shareWithEmail(this, viewModel.referralLink)
        }

        // Asks the ViewModel to load again and shows the small spinner. The result arrives through
        // vendorReferralDataLiveData, whose observer hides that spinner on success or failure.
        buttonLoadData.setOnClickListener {
            viewModel.loadVendorReferralData()
            loadingProgressBar.visibility = View.VISIBLE
        }

        // Each emission replaces the post slider's adapter with a new one over the new list. When
        // Glide cannot use this context, postList is still updated but the existing adapter stays.
        viewModel.postListLiveData.observe(this, Observer { list ->
            postList = list

            // The converted width is reused as the height, keeping post pages square.
            val widthPx = Utils.convertDpToPx(this@ReferralExtendedActivity, POST_IMAGE_DP).toInt()
            val heightPx = widthPx

            if (Utils.isValidContextForGlide(this@ReferralExtendedActivity)) {
                val manager = Glide.with(this@ReferralExtendedActivity)
                viewPagerPost.adapter = ImageSliderAdapter(postList, widthPx, heightPx, manager, object : OnItemClickListener<String>{
                    override fun onClick(item: String) {
                        showPhotoDialog(item)
                    }
                })
            }
        })

        // Same flow as the post observer, but with the story list and the taller 9:16 story size.
        viewModel.storyListLiveData.observe(this, Observer { list ->
            storyList = list

            // Both story dimensions are converted separately and truncated by toInt, e.g. 200 dp
            // and about 355.6 dp.
            val widthPx = Utils.convertDpToPx(this@ReferralExtendedActivity, STORY_IMAGE_WIDTH_DP).toInt()
            val heightPx = Utils.convertDpToPx(this@ReferralExtendedActivity, STORY_IMAGE_HEIGHT_DP).toInt()

            if (Utils.isValidContextForGlide(this@ReferralExtendedActivity)) {
                val manager = Glide.with(this@ReferralExtendedActivity)
                viewPagerStory.adapter = ImageSliderAdapter(storyList, widthPx, heightPx, manager, object : OnItemClickListener<String>{
                    override fun onClick(item: String) {
                        showPhotoDialog(item)
                    }
                })
            }
        })

        // Stores the zero-based page for buttonPost and shows a one-based number in the label, so
        // page 0 is labelled as post 1.
        postPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPostPosition = position
                textPostName.text = "پست شماره ${position + 1}"
            }
        }

        // Story counterpart of the post callback; it feeds currentStoryPosition and textStoryName.
        storyPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentStoryPosition = position
                textStoryName.text = "استوری شماره ${position + 1}"
            }
        }

        // Checked once when the views are set up. The button labels and both click branches use
        // this captured value, so a later install or removal does not change them while the
        // activity exists.
        val isInstagramInstalled = Utils.isPackageInstalled(this, "com.instagram.android")
        if (isInstagramInstalled) {
            buttonPost.text = "ارسال پست در اینستاگرام"
            buttonStory.text = "ارسال استوری در اینستاگرام"

        } else {
            buttonPost.text = "ذخیره پست در گالری"
            buttonStory.text = "ذخیره استوری در گالری"
        }

        // Sends or saves the currently selected post image; the story button below follows the
        // same steps.
        buttonPost.setOnClickListener {
            logEventReferral("referralPostClick")

            // Covers taps before any page has been selected, e.g. while the post list has not yet
            // arrived.
            if (currentPostPosition == -1) {
                Utils.showCustomToast(this, "در دریافت تصویر خطایی رخ داد")
                return@setOnClickListener
            }

            // The index comes from the slider whose adapter was built from this same list.
            val url = postList[currentPostPosition]

            if (isInstagramInstalled) {
                val intent = Intent(this, InstagramPhotoShareActivity::class.java)
                intent.putExtra("PICTURE_URL", url)
                // SHARE_TYPE tells InstagramPhotoShareActivity the image kind: this button sends
                // 0, and the story button sends 1.
                intent.putExtra("SHARE_TYPE", 0)
                startActivity(intent)
            } else {
                // Before API 23, storage permission is granted at install time, and from API 29 on
                // the save needs none, so the image is saved directly. On API 23 to 28 a denied
                // permission only triggers the request, and this tap does not save the image.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_DENIED)
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_STORAGE_PERMISSION_REQUEST)
                    else
                        ImageStorageManager.saveImageUsingGlide(this, url, "bratera")
                } else
                    ImageStorageManager.saveImageUsingGlide(this, url, "bratera")
            }
        }

        // Mirrors buttonPost, using storyList, currentStoryPosition and SHARE_TYPE 1.
        buttonStory.setOnClickListener {
            logEventReferral("referralStoryClick")

            if (currentStoryPosition == -1) {
                Utils.showCustomToast(this, "در دریافت تصویر خطایی رخ داد")
                return@setOnClickListener
            }

            val url = storyList[currentStoryPosition]

            if (isInstagramInstalled) {
                val intent = Intent(this, InstagramPhotoShareActivity::class.java)
                intent.putExtra("PICTURE_URL", url)
                intent.putExtra("SHARE_TYPE", 1)
                startActivity(intent)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_DENIED)
                        // This request passes ShowPhotoDialogFragment's request code constant, not
                        // the one in this class's companion.
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), ShowPhotoDialogFragment.WRITE_STORAGE_PERMISSION_REQUEST)
                    else
                        ImageStorageManager.saveImageUsingGlide(this, url, "bratera")
                } else
                    ImageStorageManager.saveImageUsingGlide(this, url, "bratera")
            }
        }
    }

    // Every click handler in initViews logs through here, passing a fixed event name to the
    // trackers ViewModel.
    private fun logEventReferral(eventName: String) {
        trackersViewModel.logEventReferral(eventName)
    }

    // Opens the full-size image dialog with an empty tag. commitAllowingStateLoss lets the add run
    // even after state is saved, but the dialog is then not restored if the activity is rebuilt
    // from that state.
    fun showPhotoDialog(imageUrl: String) {
        ShowPhotoDialogFragment.newInstance(imageUrl).also {
            supportFragmentManager.beginTransaction().apply {
                add(it, "")
                commitAllowingStateLoss()
            }
        }
    }

    // Called on every resume, so old observers are removed first. Without this, each resume would
    // add another observer and the success or failure handling would run once per observer.
    private fun getVendorReferralData() {
        viewModel.vendorReferralDataLiveData.removeObservers(this)
        viewModel.vendorReferralDataLiveData.observe(this, CustomObserver(object : CustomObserver.ResultListener<VendorReferralData>{
            override fun onSuccess(data: VendorReferralData?) {
                // Missing data, user or leaderboard is treated as a failure. It is routed to
                // onException with a DataFormatException, so the empty view is shown.
                if (data == null || data.currentUser == null || data.leaderBoard == null) {
                    onException(DataFormatException())
                    return
                }
                // Success shows only the referral content and hides both spinners and the empty
                // view.
                linearReferral.visibility = View.VISIBLE
                initializeProgressBar.visibility = View.INVISIBLE
                loadingProgressBar.visibility = View.INVISIBLE
                linearEmpty.visibility = View.INVISIBLE

                // Optional gift amounts are converted from rials to thousand tomans for the format
                // string. When an amount is null, its text view keeps whatever text it already
                // had.
                data.currentUser?.referralGift?.vendorJourneyReferred?.let { vendorJourneyReferred ->
                    findViewById<MaterialTextView>(R.id.textTitleVendorJourneyReferred)?.apply {
                        text = this@ReferralExtendedActivity.resources.getString(R.string.withdrawRawText, Utils.rialsToThousandTomans(vendorJourneyReferred))
                    }
                }

                findViewById<MaterialTextView>(R.id.textDescriptionReferred)?.apply {
                    // The referee amount comes from the ViewModel rather than from the received
                    // data.
                    text = this@ReferralExtendedActivity.resources.getString(R.string.descriptionTextReferred, viewModel.referralGiftAmountForReferee)
                }

                data.currentUser?.referralGift?.vendorJourneyAdsReferrer?.let { vendorJourneyAdsReferrer ->
                    findViewById<MaterialTextView>(R.id.textDescriptionVendorJourneyReferred)?.apply {
                        text = this@ReferralExtendedActivity.resources.getString(R.string.descriptionWithdrawTextReferred, Utils.rialsToThousandTomans(vendorJourneyAdsReferrer))
                    }
                }

                // Unlike the text views above, this lookup is used without a null-safe call, so
                // textCopyLink must exist in the layout.
                findViewById<MaterialTextView>(R.id.textCopyLink).text = viewModel.referralLink

                // Known to be non-null because of the check at the top of onSuccess.
                val currentUser = data.currentUser!!

                val statistics = getStatistics(currentUser)
                recyclerStatistic.adapter = StatisticShowcaseAdapter(statistics)

                recyclerLeaderBoard.adapter = LeaderBoardAdapter(data.leaderBoard!!)

                // Name, weekly referral count and board rank must be non-null, or the !! operator
                // throws inside this observer. The avatar may be absent, in which case null is
                // passed as the URL.
                leaderBoardCurrentUser.setName(currentUser.name!!)
                leaderBoardCurrentUser.setCount(currentUser.referredUsersCountInCurrentWeek!!)
                if (currentUser.avatar == null)
                    leaderBoardCurrentUser.setAvatarUrl(null)
                else
                    leaderBoardCurrentUser.setAvatarUrl(currentUser.avatar!!.url)
                leaderBoardCurrentUser.setRank(currentUser.referrerBoardRank!!)

            }

            // Failure shows only the empty view and hides both spinners and the content, then
            // passes the exception to handleApiException.
            override fun onException(e: java.lang.Exception) {
                linearEmpty.visibility = View.VISIBLE
                initializeProgressBar.visibility = View.INVISIBLE
                loadingProgressBar.visibility = View.INVISIBLE
                linearReferral.visibility = View.INVISIBLE

                handleApiException(e)
            }
        }))
    }

    // Copies the referral link's string form to the clipboard and confirms with a toast.
    private fun copyClipboard() {
        Utils.copyTextToClipboard(this, viewModel.referralLink.toString())
        Utils.showCustomToast(this, R.string.text_copy_link)
    }

    // Builds the four showcase rows in fixed order: referred count, sales from referrals, the
    // vendor's gift and the customers' gifts. Each money value is converted from rials to tomans
    // and formatted with the toman formatter. Every source value must yield a non-null result, or
    // the !! operator throws.
    private fun getStatistics(currentUser: GetVendorReferralDataQuery.User): ArrayList<Statistic> {
        val list = ArrayList<Statistic>()
        list.add(Statistic().apply {
            title = currentUser.registerCount!!
            description = "مشتری های گلچین که تا الان دعوت کرده اید"
            photoResource = R.drawable.img_icon_gift
        })
        list.add(Statistic().apply {
            title = Utils.getFormattedPriceWithToman(this@ReferralExtendedActivity, Utils.rialToToman(currentUser.invoiceTotalAmount)?.toLong()!!)
            description = "فروش شما از دعوت مشتری های گلچین"
            photoResource = R.drawable.ic_money
        })
        list.add(Statistic().apply {
            title = Utils.getFormattedPriceWithToman(this@ReferralExtendedActivity, Utils.rialToToman(currentUser.yourGift)?.toLong()!!)
            description = "هدیه باسلام به شما"
            photoResource = R.drawable.ic_gift_red
        })
        list.add(Statistic().apply {
            title = Utils.getFormattedPriceWithToman(this@ReferralExtendedActivity, Utils.rialToToman(currentUser.yourCustomerGifts)?.toLong()!!)
            description = "هدیه باسلام به مشتریان گلچین شما"
            photoResource = R.drawable.ic_green_gift
        })
        return list
    }
}
