/*
 * Bundles the product creation settings: two boolean switches, an ordered list of title regex
 * rules, integer limits for images and description length, and a string video compression quality.
 * default() builds one fixed instance of all of these, where the description must fall between 70
 * and 5000.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class CreateProductFlags(
    val hint: Boolean,
    val addVariation: Boolean,
    val validation: ValidationFlag,
    val imageCompressQuality: Int,
    val imageMaxSize: Int,
    val imageMaxWidth: Int,
    val imageMaxHeight: Int,
    val imageMinWidth: Int,
    val imageMinHeight: Int,
    val imageMaxNumber: Int,
    val minimumDescriptionLength: Int,
    val maximumDescriptionLength: Int,
    val compressVideoQuality: String,
) {
    companion object {
        fun default() = CreateProductFlags(
            hint = true,
            addVariation = true,
            validation = ValidationFlag(
                listOf(
                    TitleValidationFlag(
                        type = "exclude",
                        regex = "\\u200C",
                        flag = "0",
                        message = "از نیم فاصله در عنوان محصول استفاده نکنید"
                    ),
                    TitleValidationFlag(
                        type = "exclude",
                        regex = "\\?|_|;|؟",
                        flag = "0",
                        message = "از ? یا ; یا _ استفاده نکنید"
                    ),
                    TitleValidationFlag(
                        type="exclude",
                        regex = "9[\\d]{9}",
                        flag = "0",
                        message = "نام محصول نمی‌تواند حاوی شماره موبایل باشد"
                    ),
                    TitleValidationFlag(
                        type = "include",
                        regex = "^[\\u060c\\u0620-\\u0669\\u0670-\\u06D5\\u06EE-\\u06FFa-zA-Z0-9\\d\\s\\(\\)\\.\\-]*\$",
                        flag = "0",
                        message = "لطفا از کاراکتر‌های فارسی و انگلیسی استفاده کنید، برای مثال «نیم‌فاصله»، «اموجی»، «?»، «;» و «_» استفاده نکنید"
                    )
                )
            ),
            imageCompressQuality = 90,
            imageMaxSize = 2,
            imageMaxWidth = 3000,
            imageMaxHeight = 3000,
            imageMinWidth = 800,
            imageMinHeight = 800,
            imageMaxNumber = 20,
            minimumDescriptionLength = 70,
            maximumDescriptionLength = 5000,
            compressVideoQuality = "high"
        )
    }
}
