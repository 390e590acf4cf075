/*
 * Holds a numeric setting for the user authentication dialog and two title-and-description
 * notices, one for users and one for vendors. All three fields are var, so a holder can change
 * them in place. default() sets the number to 1 and fills both notices with Persian text titled
 * "توجه".
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class InfoVerificationFlag(
    var showUserAuthenticationDialog: Int,
    var userVerificationNullStatusData: VerificationNullStatusData,
    var vendorVerificationNullStatusData: VerificationNullStatusData,
) {
    companion object {
        fun default(): InfoVerificationFlag {
            return InfoVerificationFlag(
                1,
                userVerificationNullStatusData = VerificationNullStatusData(
                    title = "توجه",
                    description = "برای احراز هویت، مهمه که کد ملی با صاحب شماره همراه مطابقت داشته باشه.اصلی‌ترین دلیل احراز هویت اینه که در این بازار، تعامل‌های حرفه‌ای مالی خواهی داشت و ما باید مطمئن بشیم که پرداخت‌ها و دریافت‌ها با امنیت و صحت کامل انجام می‌شه."
                ),
                vendorVerificationNullStatusData = VerificationNullStatusData(
                    title = "توجه",
                    description = "برای تسویه حساب در بازارچه، لازمه شماره شبا با کد ملی شما مطابقت داشته باشه. بعد از وارد کردن اطلاعات،  بر روی دکمه «بررسی مطابقت شبا» بزنید."
                )
                )
        }
    }
}
