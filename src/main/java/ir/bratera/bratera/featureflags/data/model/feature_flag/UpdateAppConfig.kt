/*
 * Settings for an app update prompt: the latest and latest forced version codes, a list of forced
 * version codes, a display mode, and the modal's texts and link.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class UpdateAppConfig(
    val latestVersionCode: Int,
    val latestForceVersionCode: Int,
    var forceVersionCodes: List<Long>,
    val modalDisplayState: ModalDisplayState,
    val modalData: ModalData
) {
    enum class ModalDisplayState {
        JUST_DISPLAY_FOR_DEPRECATED_VERSIONS, DISPLAY_FOR_OUTDATED_VERSIONS_PER_LAUNCH
    }

    data class ModalData(
        val title: String,
        val subtitle: String,
        val description: String,
        val latestVersionLink: String,
    )

    companion object {
        /**
         * The fallback values are passed by position, so 268 is latestVersionCode and 237 is
         * latestForceVersionCode; the integer literals become Long because forceVersionCodes
         * expects List<Long>.
         */
        fun default() = UpdateAppConfig(
            268,
            237,
            listOf(178, 190, 199, 224, 225, 227, 229, 231, 236),
            ModalDisplayState.JUST_DISPLAY_FOR_DEPRECATED_VERSIONS,
            ModalData(
                "نسخه جدید اپ غرفه من آماده نصب است.",
                "",
                "ما همیشه در حال ایجاد تغییرات و بهبودها در فروشگاه نمونه هستیم. برای اطمینان از اینکه چیزی را از دست ندهید، لطفا اپ خود را به‌روزرسانی کنید.",
              "CB",
            )
        )
    }
}
