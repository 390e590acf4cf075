/*
 * Supplies the app's colour scheme to the UI kit by implementing UIKitPalette. Each property holds
 * a colour resource ID from R.color, not a resolved ARGB value. The kit presumably resolves these
 * IDs against resources when it paints. The properties are vars, so a holder of this object can
 * reassign any slot.
 */
package ir.bratera.bratera.view.uikit

import com.bratera.uikit.config.UIKitPalette
import ir.bratera.bratera.R

/**
 * Groups follow the kit's slots: primary, secondary, text levels, neutrals, then single-purpose
 * colours such as link, rate, error and ripples.
 */
class CustomerPalette : UIKitPalette {


    override var colorLightPrimary: Int = R.color.colorLightPrimary
    override var colorPrimary: Int = R.color.colorPrimary
    override var colorDarkPrimary: Int = R.color.colorDarkPrimary
    /**
     * This slot reuses the light primary resource, while the secondary ripple has its own
     * resource.
     */
    override var colorRipplePrimary: Int = R.color.colorLightPrimary
    override var colorTransparentPrimary: Int = R.color.colorTransparentPrimary

    override var colorLightSecondary: Int = R.color.colorLightSecondary
    override var colorSecondary: Int = R.color.colorSecondary
    override var colorDarkSecondary: Int = R.color.colorDarkSecondary
    override var colorRippleSecondary: Int = R.color.colorRippleSecondary
    override var colorTransparentSecondary: Int = R.color.colorTransparentSecondary

    override var colorMainText: Int = R.color.colorMainText
    override var colorHighLevelText: Int = R.color.colorHighLevelText
    override var colorMediumLevelText: Int = R.color.colorMediumLevelText
    override var colorLowLevelText: Int = R.color.colorLowLevelText


    override var colorDarkNeutral: Int = R.color.colorDarkNeutral
    override var colorNeutral: Int = R.color.colorNeutral
    override var colorLightNeutral: Int = R.color.colorLightNeutral


    override var colorLink: Int = R.color.colorLink

    override var colorRate: Int = R.color.colorRate

    override var colorFix: Int = R.color.colorFix

    override var colorWhite: Int = R.color.colorWhite

    override var colorError: Int = R.color.colorError
    override var colorErrorLight: Int = R.color.colorErrorLight

    override var colorWhiteRipple: Int = R.color.colorWhiteRipple
    override var colorGrayRipple: Int = R.color.colorGrayRipple
}
