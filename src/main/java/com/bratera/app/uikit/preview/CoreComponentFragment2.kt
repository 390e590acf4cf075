/*
 * Builds a preview screen for the UI kit's core components inside one LinearLayout. The screen
 * starts as a menu of buttons, one per component group, and each button clears the layout and
 * fills it with sample instances of that group. Each factory method returns fresh views set to a
 * fixed list of sizes, types or states. The shared setMarginTop extension gives every sample the
 * same LinearLayout params and top spacing. The layout's children and its background are the state
 * that the steps share: sections replace the children, four sections darken the background, and
 * the reset button restores white and rebuilds the menu.
 */
package com.bratera.app.uikit.preview

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.complex.counter.BSCounter
import com.bratera.app.uikit.component.complex.counter.BSCounterSize
import com.bratera.app.uikit.component.complex.counter.BSCounterType
import com.bratera.app.uikit.component.core.avatar.BSAvatar
import com.bratera.app.uikit.component.core.avatar.BSAvatarStatus
import com.bratera.app.uikit.component.core.avatar.BSAvatarStory
import com.bratera.app.uikit.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.component.core.button.BSButton
import com.bratera.app.uikit.component.core.button.BSButtonSize
import com.bratera.app.uikit.component.core.button.BSButtonType
import com.bratera.app.uikit.component.core.button.BSIconType
import com.bratera.app.uikit.component.core.checkbox.BSCheckbox
import com.bratera.app.uikit.component.core.checkbox.BSCheckboxSize
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.component.core.label.BSLabelSize
import com.bratera.app.uikit.component.core.label.BSLabelTheme
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButtonSize
import com.bratera.app.uikit.component.core.row.card.BSCardRow
import com.bratera.app.uikit.component.core.row.menu.BSMenuItemRow
import com.bratera.app.uikit.component.core.row.sheet.BSSheetRow
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarFontSize
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.component.core.tag.BSTag
import com.bratera.app.uikit.component.core.tag.BSTagSize
import com.bratera.app.uikit.component.core.tag.filter.BSFilterTagSize
import com.bratera.app.uikit.component.core.tag.filter.BSFilterTagType
import com.bratera.app.uikit.component.core.tag.filter.BSFilterTags
import com.bratera.app.uikit.component.core.textfield.BSTextField
import com.bratera.app.uikit.component.core.textfield.BSTextFieldState
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.component.core.toggle.BSToggle
import com.bratera.app.uikit.component.core.toolbar.BSToolbar

/**
 * The fragment keeps no view references of its own. Every view it touches is found on demand
 * through the two lookups below, so any step that goes through their nullable results is skipped
 * while there is no view.
 */
class CoreComponentFragment2 : Fragment() {

    companion object {
        //numbers
        private const val Zero = 0
        /**
         * Badge count passed to setBadgeNumberIcon2 on the titled toolbar and to
         * setBadgeNumberIcon1 on the search toolbar.
         */
        private const val BadgeNumber = 99
        /**
         * Top margin used by setMarginTop. setMargins takes pixel values, so every sample gets 20
         * raw pixels of spacing whatever the screen density.
         */
        private const val MarginTop = 20

        /**
         * Image address loaded by every avatar sample except Size44, and by both card rows.
         */
        private const val ProductPictureSample =
            "https://statics.shop.example/public-3/users/sample/product.jpg"
    }

    /**
     * Each read looks the view up in the current view, so a recreated view is used, and null
     * is returned while there is none.
     */
    private val linearLayout: LinearLayout?
        get() = view?.findViewById(R.id.linearLayout)
    /**
     * Read once in onViewCreated to attach the reset action. If the inflated layout has no view
     * with this id, the lookup returns null and no reset action is installed.
     */
    private val resetBtn: BSButton?
        get() = view?.findViewById(R.id.resetBtn)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        return inflater.inflate(R.layout.fragment_core2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the view exists and the linearLayout lookup returns it.
        initView()
        // Reset restores the white background before rebuilding the menu. Header, SheetRow,
        // MenuRow and CardRow leave the darker background in place, and initView never changes the
        // background itself.
        resetBtn?.setOnButtonClickListener {
            changeBackground(true)
            initView()
        }
    }

    /**
     * Empties the layout first so repeated calls, such as from reset, do not stack menus. The
     * section lambdas run only later, on click. Inside apply, both addView and context refer to
     * this LinearLayout, so the samples go into the same layout that customBSButton has just
     * emptied.
     */
    private fun initView() {
        linearLayout?.apply {
            removeAllViews()
            // Example: tapping Typography removes the whole menu and then adds the 27 typography
            // text views in its place.
            addView(customBSButton(context, "Typography") {
                getBSTextViews(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "Avatar") {
                getAvatars(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "Radio") {
                // The radio samples come as one RadioGroup, so a single view is added instead of a
                // list.
                addView(getRadioView())
            })
            addView(customBSButton(context, "CheckBox") {
                getCheckBox(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "Toggle") {
                addView(getToggle(context))
            })
            addView(customBSButton(context, "Label") {
                getLabels(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "Tag") {
                getTags(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "FilterTags") {
                getFilterTags(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "TextField") {
                // The TextField section shows 14 fields: first the seven types in their normal
                // states, then the same seven types forced into the Disable state.
                getTextField(context).forEach { addView(it) }
                getTextField(context, true).forEach { addView(it) }
            })
            addView(customBSButton(context, "Button") {
                getButtons(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "SnackBar") {
                getSnackBars(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "Header") {
                // The background is darkened before the toolbars are added. Sections opened later
                // that do not call changeBackground keep whichever background is current until
                // reset.
                changeBackground()
                getHeaders(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "SheetRow") {
                changeBackground()
                getSheetRows(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "MenuRow") {
                changeBackground()
                getMenuRows(context).forEach { addView(it) }
            })
            addView(customBSButton(context, "CardRow") {
                changeBackground()
                getCardRows(context).forEach { addView(it) }
            })
            // Unlike the other entries, this button does not clear the layout. It shows a new
            // SimpleBottomSheetFragment through the child fragment manager with an empty tag, so
            // the menu stays underneath.
            addView(BSButton(context).apply {
                setMarginTop()
                setText("BottomSheet")
                setOnButtonClickListener {
                    SimpleBottomSheetFragment.newInstance().show(childFragmentManager, "")
                }
            })
            // Counter is the last entry, so it sits at the bottom of the menu.
            addView(customBSButton(context, "Counter") {
                getCounterView(context).forEach { addView(it) }
            })
        }
    }

    /**
     * true selects white, which reset uses; the default false selects blackGrayWhite_100.
     * ContextCompat.getDrawable turns the color resource id into a drawable. requireContext throws
     * if the fragment is not attached to a context.
     */
    private fun changeBackground(reset: Boolean = false) {
        val color = if (reset) R.color.white
        else R.color.blackGrayWhite_100
        linearLayout?.background = ContextCompat.getDrawable(requireContext(), color)
    }


    /**
     * Builds one menu entry. On click it reads the current layout, removes all of its children
     * (this button and the rest of the menu included), and only then runs onClick. The section
     * therefore replaces the menu instead of being appended below it. If the layout lookup is
     * null, onClick does not run at all.
     */
    private fun customBSButton(context: Context, title: String, onClick: () -> Unit): BSButton {
        return BSButton(context).apply {
            setMarginTop()
            setText(title)
            setOnButtonClickListener {
                linearLayout?.let { ll ->
                    ll.removeAllViews()
                    onClick()
                }
            }
        }
    }

    private fun getBSTextViews(context: Context): ArrayList<BSTextView> {
        // One text view per typography style, 27 in all: Heading1 to Heading3, then Large and
        // Small for Subtitle, Body and Caption, each in Bold, Medium and Regular. Every view shows
        // the same sample text, so only the style differs.
        return arrayListOf(
            BSTextViewTypography.Heading1Bold,
            BSTextViewTypography.Heading1Medium,
            BSTextViewTypography.Heading1Regular,
            BSTextViewTypography.Heading2Bold,
            BSTextViewTypography.Heading2Medium,
            BSTextViewTypography.Heading2Regular,
            BSTextViewTypography.Heading3Bold,
            BSTextViewTypography.Heading3Medium,
            BSTextViewTypography.Heading3Regular,
            BSTextViewTypography.SubtitleLargeBold,
            BSTextViewTypography.SubtitleLargeMedium,
            BSTextViewTypography.SubtitleLargeRegular,
            BSTextViewTypography.SubtitleSmallBold,
            BSTextViewTypography.SubtitleSmallMedium,
            BSTextViewTypography.SubtitleSmallRegular,
            BSTextViewTypography.BodyLargeBold,
            BSTextViewTypography.BodyLargeMedium,
            BSTextViewTypography.BodyLargeRegular,
            BSTextViewTypography.BodySmallBold,
            BSTextViewTypography.BodySmallMedium,
            BSTextViewTypography.BodySmallRegular,
            BSTextViewTypography.CaptionLargeBold,
            BSTextViewTypography.CaptionLargeMedium,
            BSTextViewTypography.CaptionLargeRegular,
            BSTextViewTypography.CaptionSmallBold,
            BSTextViewTypography.CaptionSmallMedium,
            BSTextViewTypography.CaptionSmallRegular,
        ).map {
            // map builds the views in list order, so the screen shows them in the order listed
            // above.
            BSTextView(context).apply {
                this.setMarginTop()
                setTypographyStyle(it)
                setText("من یک متن هستم")
            }
        }.run {
            // map yields a read-only List, so it is copied into an ArrayList to match the return
            // type. The return inside run exits getBSTextViews directly.
            return ArrayList(this)
        }
    }


    /**
     * Nine avatars, from Size28 up to Size96 in that order. Most sizes load the sample image, and
     * some sizes also show one extra feature.
     */
    private fun getAvatars(context: Context): ArrayList<BSAvatar> {
        return arrayListOf(
            BSAvatarWrapper.Size28,
            BSAvatarWrapper.Size32,
            BSAvatarWrapper.Size40,
            BSAvatarWrapper.Size44,
            BSAvatarWrapper.Size48,
            BSAvatarWrapper.Size56,
            BSAvatarWrapper.Size64,
            BSAvatarWrapper.Size72,
            BSAvatarWrapper.Size96
        ).map {
            BSAvatar(context).apply {
                this.setMarginTop()
                setSize(it)
                // The case is picked by size. Size44 gets the upload style and loads no image.
                // Size64 gets an unseen story ring and Size72 a seen one. Size96 gets the online
                // status. The five remaining sizes only load the image.
                when (it) {
                    BSAvatarWrapper.Size44 -> {
                        showUploadStyle(true)
                    }
                    BSAvatarWrapper.Size72 -> {
                        setStory(BSAvatarStory.Seen)
                        loadAvatar(ProductPictureSample)
                    }
                    BSAvatarWrapper.Size64 -> {
                        setStory(BSAvatarStory.UnSeen)
                        loadAvatar(ProductPictureSample)
                    }
                    BSAvatarWrapper.Size96 -> {
                        setStatus(BSAvatarStatus.Online)
                        loadAvatar(ProductPictureSample)
                    }
                    else -> {
                        loadAvatar(ProductPictureSample)
                    }
                }
            }
        }.run {
            // Same List-to-ArrayList copy and early return as in getBSTextViews.
            return ArrayList(this)
        }
    }

    /**
     * Unlike most factories here, this one is public and takes no context parameter. It uses the
     * fragment's own nullable context for the group, and the buttons take the group's context.
     */
    fun getRadioView(): RadioGroup {
        val radioGroup = RadioGroup(context)
        radioGroup.setMarginTop()
        // Four labelled options, each added to the same group in list order. The leading spaces in
        // each text are part of the label.
        arrayListOf(
            "  گزینه اول",
            "  گزینه دوم",
            "  گزینه سوم",
            "  گزینه چهارم"
        ).forEachIndexed { index, text ->
            val radioButton = BSRadioButton(radioGroup.context).apply {
                // These params are replaced straight after by setMarginTop, which sets the same
                // MATCH_PARENT width and WRAP_CONTENT height and adds the top margin.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setMarginTop()
                setSize(BSRadioButtonSize.Mini)
                // Size by position: indices 0 and 1 stay Mini, and 2 and 3 are switched to Large,
                // so the group shows two of each.
                if (index > 1)
                    setSize(BSRadioButtonSize.Large)
                setText(text)

            }
            radioGroup.addView(radioButton)
        }
        return radioGroup
    }


    /**
     * Two checkboxes with wrap-content width. Only the Large one starts checked, so both the size
     * difference and the checked state are visible.
     */
    private fun getCheckBox(context: Context): ArrayList<BSCheckbox> {
        return arrayListOf(
            BSCheckboxSize.Mini,
            BSCheckboxSize.Large
        ).map {
            BSCheckbox(context).apply {
                setMarginTop(true)
                setSize(it)
                if (it == BSCheckboxSize.Large)
                    setChecked(true)
            }
        }.run {
            return ArrayList(this)
        }
    }


    /**
     * A single toggle with wrap-content width that starts checked. It is public like getRadioView
     * but takes an explicit context.
     */
    fun getToggle(context: Context): BSToggle {
        return BSToggle(context).also {
            it.setMarginTop(true)
            it.isChecked = true
        }
    }

    /**
     * Three tags, Small, Medium and Large, each with wrap-content width, the same text and a close
     * icon.
     */
    private fun getTags(context: Context): ArrayList<BSTag> {
        return arrayListOf(
            BSTagSize.Small,
            BSTagSize.Medium,
            BSTagSize.Large
        ).map {
            BSTag(context).apply {
                setMarginTop(true)
                setText("یک تگ تستی")
                // The icon follows the size: Small gets the 16dp drawable, and Medium and Large
                // get the 20dp one.
                if (it == BSTagSize.Small)
                    setIcon(R.drawable.icon_selected_vendor_line_16dp)
                else
                    setIcon(R.drawable.icon_selected_vendor_line_20dp)
                showCloseIcon(true)
                setSize(it)
                if (it == BSTagSize.Large)
                    // Only the Large tag gets a maximum length, 7. Small and Medium keep the
                    // component's own default.
                    setMaxLength(7)
                setOnListener { }

            }
        }.run {
            return ArrayList(this)
        }
    }


    /**
     * Four filter tags: a Selected and an UnSelected tag at the default size, then the same pair
     * again at Large size.
     */
    private fun getFilterTags(context: Context): ArrayList<BSFilterTags> {
        return ArrayList<BSFilterTags>().apply {
            addAll(
                arrayListOf(
                    BSFilterTagType.Selected,
                    BSFilterTagType.UnSelected
                ).map {
                    BSFilterTags(context).apply {
                        setMarginTop()
                        setTitle("ارسال رایگان")
                        setType(it)
                        // UnSelected tags show badge 222, and Selected tags hide their icon
                        // instead.
                        if (it == BSFilterTagType.UnSelected)
                            setBadgeNumber(222)
                        else
                            hideIcon(true)
                        // An icon click sets the tag's type to Selected. Because of apply, setType
                        // here is called on this tag. No handler shown here switches a tag back to
                        // UnSelected.
                        setOnClickListener(onIconClickListener = {
                            setType(BSFilterTagType.Selected)
                        })
                    }
                }
            )
            addAll(arrayListOf(
                BSFilterTagType.Selected,
                BSFilterTagType.UnSelected
            ).map {
                BSFilterTags(context).apply {
                    setMarginTop()
                    setTitle("ارسال رایگان")
                    setType(it)
                    // This second group differs from the first only in this setSize call.
                    setSize(BSFilterTagSize.Large)
                    if (it == BSFilterTagType.UnSelected)
                        setBadgeNumber(222)
                    else
                        hideIcon(true)
                    setOnClickListener(onIconClickListener = {
                        setType(BSFilterTagType.Selected)
                    })
                }
            })
        }
    }


    /**
     * Seven fields, one per type, each set up in its own way. The disable flag is applied last, so
     * when it is true the Disable state overrides the Focused, Error or FocusedError states set in
     * the branches.
     */
    private fun getTextField(context: Context, disable: Boolean = false): ArrayList<BSTextField> {
        return arrayListOf(
            BSTextFieldType.TextField,
            BSTextFieldType.Timer,
            BSTextFieldType.Link,
            BSTextFieldType.Twin,
            BSTextFieldType.Paragraph,
            BSTextFieldType.SingleSelect,
            BSTextFieldType.MultiSelect
        ).map {
            BSTextField(context).apply {
                setMarginTop()
                when (it) {
                    BSTextFieldType.TextField -> {
                        // Each branch passes the type plus a branch-specific string as the second
                        // argument to setType.
                        setType(it, "عدد")
                        setTitle("عنوان یا لیبل")
                        setHint("حالت دیفالت")
                        setTitleIcon(R.drawable.icon_check_circle_fill_20dp)
                        setForce(true)
                        // Only the TextField type sets a title icon, a required mark through
                        // setForce and a maximum length of 10. The other types keep the component
                        // defaults for these.
                        setMaxLength(10)
                        setCaptionMessage("متنی است نسبتا طولانی که ممکنه دارای دو خط هم باشه و ببینیم چی میشه")
                        setCaptionIcon(R.drawable.icon_check_circle_fill_16dp)
                    }

                    BSTextFieldType.Timer -> {
                        setHint("حالت زمان دار")
                        setType(it, "120000")

                    }

                    BSTextFieldType.Link -> {
                        setType(it, "shop.example/")
                        // Link and MultiSelect fill in text content, while the other branches only
                        // set a hint or a title.
                        text = "حالت لینک"
                        // Link starts Focused, Twin starts in Error, and MultiSelect starts
                        // FocusedError. The other types keep their default state unless disable is
                        // set.
                        setState(BSTextFieldState.Focused)
                    }
                    BSTextFieldType.Twin -> {
                        setType(it, "عنوان یا لیبل")
                        setTitle("عنوان یا لیبل")
                        setCaptionMessage("متنی است نسبتا طولانی")
                        setCaptionIcon(R.drawable.icon_check_circle_fill_16dp)
                        setState(BSTextFieldState.Error)
                    }
                    BSTextFieldType.Paragraph -> {
                        setType(it, "عنوان یا لیبل")
                        setHint("حالت پاراگراف")
                    }
                    BSTextFieldType.SingleSelect -> {
                        setType(it, "عنوان یا لیبل")
                        setHint("حالت سینگل سلکت")
                        setCaptionMessage(" به دلیل خراب شدن پروفورمنس بهتره کسی که لیبل میخواد بزنه طراحی رو تو صفحه خودش انجام بده")
                    }
                    else -> {
                        setType(it, "عنوان یا لیبل")
                        text = "حالت مالتی سلکت"
                        setState(BSTextFieldState.FocusedError)
                        setCaptionMessage(" به دلیل خراب شدن پروفورمنس بهتره کسی که لیبل میخواد بزنه طراحی رو تو صفحه خودش انجام بده")
                    }
                }
                // Runs after the when block so that it wins over any state a branch set.
                if (disable)
                    setState(BSTextFieldState.Disable)
            }
        }.run {
            return ArrayList(this)
        }
    }

    /**
     * Builds one button for each of 7 sizes and 7 types, 49 in all. The receiver of run is the
     * size list, so the outer forEach goes over sizes. The list is therefore grouped by size: the
     * first seven are Size32 buttons in type order, then seven Size36 buttons, and so on.
     */
    private fun getButtons(context: Context): ArrayList<BSButton> {
        return arrayListOf(
            BSButtonSize.Size32,
            BSButtonSize.Size36,
            BSButtonSize.Size40,
            BSButtonSize.Size44,
            BSButtonSize.Size48,
            BSButtonSize.Size52,
            BSButtonSize.Size56
        ).run {
            val buttonTypes: ArrayList<BSButtonType> = arrayListOf(
                BSButtonType.PrimaryFill,
                BSButtonType.PrimaryBorder,
                BSButtonType.SecondaryFill,
                BSButtonType.SecondaryBorder,
                BSButtonType.TextSecondary,
                BSButtonType.TextPrimary,
                BSButtonType.TextLink
            )
            val buttonList: ArrayList<BSButton> = ArrayList()
            forEach {
                buttonTypes.forEach { buttonType ->
                    val button = BSButton(context).apply {
                        // Size is set after type. This order is kept for every button, so any
                        // dependency between the two is applied the same way throughout.
                        setMarginTop()
                        setType(buttonType)
                        setSize(it)
                        setText("نمونه بر باتن")
                    }
                    // Icon position by type: PrimaryFill uses Right, PrimaryBorder Left,
                    // SecondaryFill TailRight, SecondaryBorder TailLeft, and the three text types
                    // use Right. Every button gets the same 24dp drawable.
                    when (buttonType) {
                        BSButtonType.PrimaryFill -> {
                            button.setIcon(R.drawable.icon_check_circle_fill_24dp, BSIconType.Right)
                        }
                        BSButtonType.PrimaryBorder -> {
                            button.setIcon(R.drawable.icon_check_circle_fill_24dp, BSIconType.Left)
                        }
                        BSButtonType.SecondaryFill -> {
                            button.setIcon(
                                R.drawable.icon_check_circle_fill_24dp,
                                BSIconType.TailRight
                            )
                        }
                        BSButtonType.SecondaryBorder -> {
                            button.setIcon(
                                R.drawable.icon_check_circle_fill_24dp,
                                BSIconType.TailLeft
                            )
                        }
                        BSButtonType.TextSecondary -> {
                            button.setIcon(R.drawable.icon_check_circle_fill_24dp, BSIconType.Right)
                        }
                        BSButtonType.TextPrimary -> {
                            button.setIcon(R.drawable.icon_check_circle_fill_24dp, BSIconType.Right)
                        }
                        BSButtonType.TextLink -> {
                            button.setIcon(R.drawable.icon_check_circle_fill_24dp, BSIconType.Right)
                        }
                    }
                    buttonList.add(button)
                }
            }
            // Returns from getButtons directly from inside run, after both loops have filled
            // buttonList.
            return buttonList
        }
    }

    /**
     * Eight trigger buttons, two for each snackbar type in the order Success, Warning, Error,
     * Information. The first of each pair shows a long, big-font bar at the bottom. The second
     * shows a short, small-font bar at the top with an action text. Each click builds a new
     * BSSnackbar from the context captured when the list was made.
     */
    private fun getSnackBars(context: Context): ArrayList<BSButton> {
        return ArrayList<BSButton>().apply {
            add(
                BSButton(context).apply {
                    setMarginTop()
                    setText("Success")
                    setOnButtonClickListener {
                        // The Success pair passes neither hideIcon nor messageIcon, so those come
                        // from the create defaults. The other three types pass hideIcon = false
                        // with an explicit icon.
                        BSSnackbar(context).create(
                            text = "یک نوار اعلان است",
                            type = BSSnackbarType.SUCCESS,
                            length = BSSnackbarLength.LONG,
                            fontSize = BSSnackbarFontSize.BIG
                        ).show(Gravity.BOTTOM)
                    }
                })
            add(
                BSButton(context).apply {
                    setMarginTop()
                    setText("Success")
                    setOnButtonClickListener {
                        BSSnackbar(context).create(
                            text = "یک نوار اعلان کوچک است",
                            type = BSSnackbarType.SUCCESS,
                            length = BSSnackbarLength.SHORT,
                            fontSize = BSSnackbarFontSize.SMALL,
                            actionText = "Action"
                        ).show(Gravity.TOP)
                    }
                })
            add(
                BSButton(context).apply {
                    setMarginTop()
                    setText("Warning")
                    setOnButtonClickListener {
                        // Long, bottom variants use the 24dp icon, and short, top variants use the
                        // 16dp icon.
                        BSSnackbar(context).create(
                            text = "یک نوار اعلان است",
                            hideIcon = false,
                            messageIcon = R.drawable.icon_check_circle_fill_24dp,
                            type = BSSnackbarType.WARNING,
                            length = BSSnackbarLength.LONG,
                            fontSize = BSSnackbarFontSize.BIG
                        ).show(Gravity.BOTTOM)
                    }
                })
            add(
                BSButton(context).apply {
                    setMarginTop()
                    setText("Warning")
                    setOnButtonClickListener {
                        BSSnackbar(context).create(
                            text = "یک نوار اعلان کوچک است",
                            hideIcon = false,
                            messageIcon = R.drawable.icon_check_circle_fill_16dp,
                            type = BSSnackbarType.WARNING,
                            length = BSSnackbarLength.SHORT,
                            fontSize = BSSnackbarFontSize.SMALL,
                            actionText = "Action"
                        ).show(Gravity.TOP)
                    }
                })

            add(
                BSButton(context).apply {
                    setMarginTop()
                    setText("Error")
                    setOnButtonClickListener {
                        BSSnackbar(context).create(
                            text = "یک نوار اعلان است",
                            hideIcon = false,
                            messageIcon = R.drawable.icon_check_circle_fill_24dp,
                            type = BSSnackbarType.ERROR,
                            length = BSSnackbarLength.LONG,
                            fontSize = BSSnackbarFontSize.BIG
                        ).show(Gravity.BOTTOM)
                    }
                })
            add(
                BSButton(context).apply {
                    setMarginTop()
                    setText("Error")
                    setOnButtonClickListener {
                        BSSnackbar(context).create(
                            text = "یک نوار اعلان کوچک است",
                            hideIcon = false,
                            messageIcon = R.drawable.icon_check_circle_fill_16dp,
                            type = BSSnackbarType.ERROR,
                            length = BSSnackbarLength.SHORT,
                            fontSize = BSSnackbarFontSize.SMALL,
                            actionText = "Action"
                        ).show(Gravity.TOP)
                    }
                })


            add(
                BSButton(context).apply {
                    setMarginTop()
                    setText("Information")
                    setOnButtonClickListener {
                        // Among the long, bottom variants, only Information also passes an
                        // actionText.
                        BSSnackbar(context).create(
                            text = "یک نوار اعلان است",
                            hideIcon = false,
                            messageIcon = R.drawable.icon_check_circle_fill_24dp,
                            type = BSSnackbarType.INFORMATION,
                            length = BSSnackbarLength.LONG,
                            fontSize = BSSnackbarFontSize.BIG,
                            actionText = "Action"
                        ).show(Gravity.BOTTOM)
                    }
                })

            add(
                BSButton(context).apply {
                    setMarginTop()
                    setText("Information")
                    setOnButtonClickListener {
                        BSSnackbar(context).create(
                            text = "یک نوار اعلان کوچک است",
                            hideIcon = false,
                            messageIcon = R.drawable.icon_check_circle_fill_16dp,
                            type = BSSnackbarType.INFORMATION,
                            length = BSSnackbarLength.SHORT,
                            fontSize = BSSnackbarFontSize.SMALL,
                            actionText = "Action"
                        ).show(Gravity.TOP)
                    }
                })
        }
    }


    /**
     * Three toolbars in a fixed order: search only, title with icons, and icon with search. The
     * return type is inferred as ArrayList<BSToolbar>.
     */
    private fun getHeaders(context: Context) = arrayListOf(
        getDefaultToolbar(context),
        getToolbarWithTitle(context),
        getToolbarWithIconAndSearchBox(context)
    )

    /**
     * Eight labels, one per theme, all with the same title. The theme is set before the size and
     * icon below.
     */
    private fun getLabels(context: Context): ArrayList<BSLabel> {
        return arrayListOf(
            BSLabelTheme.PrimaryColor,
            BSLabelTheme.Dark,
            BSLabelTheme.Red,
            BSLabelTheme.Blue,
            BSLabelTheme.Yellow,
            BSLabelTheme.Gray,
            BSLabelTheme.DarkBlue,
            BSLabelTheme.Green
        ).map {
            BSLabel(context).apply {
                setMarginTop()
                setTitle("نمونه متن لیبل")
                setTheme(it)
                // Dark gets Medium size and PrimaryColor gets Large, both with the 24dp icon.
                // Green is disabled and uses the 16dp icon. Every other theme keeps the default
                // size and also uses the 16dp icon.
                when (it) {
                    BSLabelTheme.Dark -> {
                        setSize(BSLabelSize.Medium)
                        setIcon(R.drawable.icon_selected_vendor_line_24dp)
                    }
                    BSLabelTheme.PrimaryColor -> {
                        setSize(BSLabelSize.Large)
                        setIcon(R.drawable.icon_selected_vendor_line_24dp)
                    }
                    BSLabelTheme.Green -> {
                        setDisable(true)
                        setIcon(R.drawable.icon_selected_vendor_line_16dp)
                    }

                    else -> {
                        setIcon(R.drawable.icon_selected_vendor_line_16dp)
                    }
                }

            }
        }.run {
            return ArrayList(this)
        }
    }

    /**
     * A toolbar that shows only the search bar. A tap on the search bar shows a confirmation
     * snackbar.
     */
    private fun getDefaultToolbar(context: Context): BSToolbar {
        return BSToolbar(context).apply {
            setMarginTop()
            showSearchBar(true)
            setOnClickListener(
                onSearchBarClickListener = {
                    showSnackBar("سرچ")
                }
            )
        }
    }

    /**
     * Shows the back icon, a long title, icon2 with badge 99 and icon3. Click handlers for icons 1
     * to 3 and the search bar are passed together in one setOnClickListener call.
     */
    private fun getToolbarWithTitle(context: Context): BSToolbar {
        return BSToolbar(context).apply {
            setMarginTop()
            showBackIcon(true)
            setToolbarTitle(" کتولبار جهت تست که می تواند چند خطی بشود ولی نباید نمایش چند خطی بشود")
            setIcon2(R.drawable.icon_check_circle_fill_24dp)
            setBadgeNumberIcon2(BadgeNumber)
            setIcon3(R.drawable.icon_eye_line_24dp)
            setOnClickListener(
                onIcon1ClickListener = {
                    showSnackBar("آیکون1")
                },

                onIcon2ClickListener = {
                    showSnackBar("آیکون2")
                },

                onIcon3ClickListener = {
                    showSnackBar("آیکون3")
                },
                onSearchBarClickListener = {
                    showSnackBar("سرچ")
                },
            )
        }
    }

    /**
     * Shows the back icon, the search bar and icon1 with badge 99. Handlers for icon1, back and
     * search each show their own snackbar.
     */
    private fun getToolbarWithIconAndSearchBox(context: Context): BSToolbar {
        return BSToolbar(context).apply {
            setMarginTop()
            showBackIcon(true)
            showSearchBar(true)
            setIcon1(R.drawable.icon_dots_horizontal_line_24dp)
            setBadgeNumberIcon1(BadgeNumber)
            setOnClickListener(
                onIcon1ClickListener = {
                    showSnackBar("آیکون1")
                },
                onBackClickListener = {
                    showSnackBar("بک کلیک")
                },
                onSearchBarClickListener = {
                    showSnackBar("سرچ")
                },
            )
        }
    }

    /**
     * Four sheet rows, in the order checkbox, radio, toggle, then icon with next arrow.
     */
    private fun getSheetRows(context: Context): ArrayList<BSSheetRow> {
        return arrayListOf(
            getSheetRowWithCheckBox(context),
            getSheetRowWithRadio(context),
            getSheetRowWithToggle(context),
            getSheetRowWithIcon(context)
        )
    }

    /**
     * Row with a next arrow, badge 120 and a leading icon. A row click shows a snackbar.
     */
    private fun getSheetRowWithIcon(context: Context): BSSheetRow {
        return BSSheetRow(context).apply {
            setMarginTop()
            setTitle("تست sheetRow3")
            showNextIcon(true)
            setBadgeNumber(120)
            setIcon(R.drawable.icon_check_circle_fill_24dp)
            setOnClickListener(onClickListener = {
                showSnackBar("کلیک")
            })
        }
    }

    private fun getSheetRowWithToggle(context: Context): BSSheetRow {
        return BSSheetRow(context).apply {
            setMarginTop()
            setTitle("تست sheetRow2")
            showToggle(true)
            // The toggle's new checked value is shown as "true" or "false". The compoundButton
            // parameter is not used.
            setOnCheckedChangeListenerToggle { compoundButton: CompoundButton, isChecked: Boolean ->
                showSnackBar(isChecked.toString())
            }
        }
    }

    private fun getSheetRowWithRadio(context: Context): BSSheetRow {
        return BSSheetRow(context).apply {
            setMarginTop()
            setTitle("تست sheetRow1")
            showRadioButton(true)
            setOnCheckedChangeListenerRadioButton { compoundButton: CompoundButton, isChecked: Boolean ->
                showSnackBar(isChecked.toString())
            }
            // this is the BSSheetRow from apply. A row click sets the radio to checked, and the
            // radio listener above reports checked changes.
            setOnClickListener(onClickListener = {
                this.setRadioChecked(true)
            })
        }
    }

    private fun getSheetRowWithCheckBox(context: Context): BSSheetRow {
        return BSSheetRow(context).apply {
            setMarginTop()
            setTitle("تست sheetRow")
            showCheckBox(true)
            // Same reporting as the toggle row, for the checkbox.
            setOnCheckedChangeListenerCheckBox { compoundButton: CompoundButton, isChecked: Boolean ->
                showSnackBar(isChecked.toString())
            }
        }
    }


    /**
     * Two menu rows: one with a toggle, then one with an icon and a next arrow.
     */
    private fun getMenuRows(context: Context): ArrayList<BSMenuItemRow> {
        return arrayListOf(
            getMenuRow(context),
            getMenuRowWithIcon(context)
        )
    }

    /**
     * Row with title, description, icon and next arrow. A row click shows a snackbar.
     */
    private fun getMenuRowWithIcon(context: Context): BSMenuItemRow {
        return BSMenuItemRow(context).apply {
            setMarginTop()
            setTitle("تست MenuRow2")
            setDescription("!!برای پیکسل چک تست نوشته شد")
            setIcon(R.drawable.icon_check_circle_fill_24dp)
            showNextIcon(true)
            setOnClickListener(onClickListener = {
                showSnackBar("کلیک")
            })
        }

    }

    /**
     * Row with title, description and icon. The toggle's checked value is shown through string
     * interpolation.
     */
    private fun getMenuRow(context: Context): BSMenuItemRow {
        return BSMenuItemRow(context).apply {
            setMarginTop()
            setTitle("تست MenuRow1")
            setDescription("برای پیکسل  چک تست نوشته شد")
            setIcon(R.drawable.icon_bratera)
            showToggle(true)
            setOnCheckedChangeListenerToggle { compoundButton: CompoundButton, isChecked: Boolean ->
                showSnackBar("$isChecked")
            }
        }

    }


    /**
     * Two card rows: one with a radio button, then one with a tag.
     */
    private fun getCardRows(context: Context): ArrayList<BSCardRow> {
        return arrayListOf(
            getCardRow(context),
            getCardRow2(context)
        )
    }

    /**
     * Card with a radio button and the sample product picture. An item click checks the radio,
     * which the radio listener then reports. A tap on the picture shows its own snackbar.
     */
    private fun getCardRow(context: Context): BSCardRow {
        return BSCardRow(context).apply {
            setMarginTop()
            setTitle("تست CardRow1")
            setDescription("برای پیکسل چک تست نوشته شد!")
            setIcon(R.drawable.icon_bratera)
            showRadiobutton(true)
            showProductPicture(true)
            loadPicture(ProductPictureSample)
            setOnCheckedChangeListenerRadiobutton { compoundButton: CompoundButton, isChecked: Boolean ->
                showSnackBar("$isChecked")
            }
            setOnClickListener(onItemClickListener = {
                this.setRadioChecked(true)
            }, onProductAvatarClickListener = {
                showSnackBar("آواتار کلیک")
            })
        }
    }


    /**
     * Card with a tag title instead of a radio button. An item click and a picture tap each show a
     * snackbar.
     */
    private fun getCardRow2(context: Context): BSCardRow {
        return BSCardRow(context).apply {
            setMarginTop()
            setTitle("تست CardRow2")
            setDescription("برای   پیکسل چک تست نوشته شد با تگ")
            setTagTitle("ارسال رایگان")
            showProductPicture(true)
            loadPicture(ProductPictureSample)
            setOnClickListener(onItemClickListener = {
                showSnackBar("کلیک")
            }, onProductAvatarClickListener = {
                showSnackBar("آواتار کلیک")
            })
        }
    }

    /**
     * Six counters, SIZE_32 to SIZE_52, each with the same caption and caption icon. Only SIZE_40
     * is set to the Error type.
     */
    private fun getCounterView(context: Context): ArrayList<BSCounter> {
        return arrayListOf(
            BSCounterSize.SIZE_32,
            BSCounterSize.SIZE_36,
            BSCounterSize.SIZE_40,
            BSCounterSize.SIZE_44,
            BSCounterSize.SIZE_48,
            BSCounterSize.SIZE_52,
        ).map {
            BSCounter(context).apply {
                setMarginTop()
                setSize(it)
                // The counter range is 1 to 5. Plus and minus show loading, then step the count;
                // minus at the minimum hides the counter.
                setMaxCounter(5)
                setMinCounter(1)
                setCaptionMessage("متن کپشن")
                setCaptionIcon(R.drawable.icon_check_circle_fill_16dp)
                if (it == BSCounterSize.SIZE_40)
                    setType(BSCounterType.Error)
                // Each handler is built with this counter. The plus and minus handlers also
                // receive the fragment, and the delete handler receives only the counter.
                setOnListener(
                    onPlusClicked = CounterPlusClick(this, this@CoreComponentFragment2),
                    onMinusClicked = CounterMinusClick(this, this@CoreComponentFragment2),
                    onDeleteClicked = CounterHide(this)
                )
            }
        }.run {
            return ArrayList(this)
        }
    }

    // Lays the view out in a LinearLayout with a fixed top margin
    private fun View.setMarginTop(isWrapContent: Boolean = false) {
        // Width follows isWrapContent: true gives WRAP_CONTENT, as used for checkboxes, the toggle
        // and tags; the default gives MATCH_PARENT. Height is always WRAP_CONTENT. Any existing
        // params are replaced, including the ones getRadioView sets by hand.
        layoutParams = LinearLayout.LayoutParams(
            if (isWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The params are read back and assigned again after setMargins, so the margin change goes
        // through the layoutParams setter, which requests a new layout.
        val params = layoutParams as LinearLayout.LayoutParams
        params.setMargins(Zero, MarginTop, Zero, Zero)
        layoutParams = params
    }

    /**
     * Shared feedback for clicks and checked changes: a short Success snackbar at the bottom with
     * the 24dp icon. context?.let skips it when the fragment has no context, for example after it
     * is detached.
     */
    private fun showSnackBar(message: String) {
        context?.let {
            BSSnackbar(it).create(
                text = message,
                type = BSSnackbarType.SUCCESS,
                length = BSSnackbarLength.SHORT,
                messageIcon = R.drawable.icon_check_circle_fill_24dp
            ).show(Gravity.BOTTOM)
        }
    }
}
