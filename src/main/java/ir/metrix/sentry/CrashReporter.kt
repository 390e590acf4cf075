/*
 * Builds a crash report for a throwable and hands it to networkCourier. reportCrash gathers app,
 * device, OS, user, tag and extra details from the injected helpers. It nests them into a
 * SentryCrashModel along with the exception list from createExceptionModels. The model goes to
 * networkCourier.a together with a value read from metrixConfig, and that call's result is passed
 * to o.a. The helpers are only read, and the only state kept is the constant limit on cause-chain
 * length.
 */
package ir.metrix.sentry

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import ir.metrix.Metrix
import ir.metrix.b0_2
import ir.metrix.g0.o
import ir.metrix.h0.h
import ir.metrix.i0.b
import ir.metrix.k0.i
import ir.metrix.l0.c_2
import ir.metrix.l0.g
import ir.metrix.sentry.model.AppModel
import ir.metrix.sentry.model.ContextModel
import ir.metrix.sentry.model.DeviceModel
import ir.metrix.sentry.model.ExceptionModel
import ir.metrix.sentry.model.ExtrasModel
import ir.metrix.sentry.model.FrameModel
import ir.metrix.sentry.model.ModulesModel
import ir.metrix.sentry.model.OSModel
import ir.metrix.sentry.model.SdkModel
import ir.metrix.sentry.model.SentryCrashModel
import ir.metrix.sentry.model.StackTraceModel
import ir.metrix.sentry.model.TagsModel
import ir.metrix.sentry.model.UserModel

import java.util.Locale

import javax.inject.Inject

internal class CrashReporter @Inject constructor(
    private val context: Context,
    private val networkCourier: b,
    private val applicationInfoHelper: c_2,
    private val deviceInfoHelper: g,
    private val sessionIdProvider: i,
    private val userInfoHolder: b0_2,
    private val eventStore: h,
    private val metrixConfig: ir.metrix.g0.c_2,
) {
    fun reportCrash(throwable: Throwable, message: String?) {
        val userId = userInfoHolder.a()
        // The same version string fills the modules model, the SDK model and the crash model
        // itself.
        val version = "1.1.3"
        val modulesModel = ModulesModel(version)

        val sdkModel = SdkModel(version, 100100399, "android")
        val packageManager = applicationInfoHelper.a.packageManager
        // versionName stays null when the package manager is null or the package lookup throws
        // NameNotFoundException, so a missing version does not stop the report.
        val versionName = try {
            packageManager?.getPackageInfo(applicationInfoHelper.a.packageName, 0)?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val appModel = AppModel(
            context.applicationContext.applicationInfo.name,
            versionName,
            applicationInfoHelper.c(),
            ir.metrix.g0.g.b,
            context.applicationContext.packageName,
            applicationInfoHelper.b(),
            applicationInfoHelper.a()
        )
        val serial = deviceInfoHelper.c()
        val deviceModel = DeviceModel(
            model = o.b(Build.MODEL),
            modelIdentifier = o.b(Build.MODEL)?.uppercase(Locale.ENGLISH),
            arch = deviceInfoHelper.a(),
            manufacturer = o.b(Build.MANUFACTURER),
            serial = serial,
            brand = o.b(Build.BRAND),
            memSize = deviceInfoHelper.b()?.a,
            freeMemory = deviceInfoHelper.b()?.b,
            lowMemory = deviceInfoHelper.b()?.c,
            simulator = deviceInfoHelper.e(),
            density = kotlin.runCatching {
                deviceInfoHelper.e.resources.displayMetrics.densityDpi
            }.getOrNull(),
            screenResolution = deviceInfoHelper.d().let {
                "${it.x}*${it.y}"
            }
        )
        val osModel = OSModel(
            name = "Android",
            version = o.b(Build.VERSION.RELEASE),
            buildNumber = Build.VERSION.SDK_INT,
            isRooted = deviceInfoHelper.f()
        )
        val androidId = o.b(
            Settings.Secure.getString(
                deviceInfoHelper.e.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
        val userModel = UserModel(userId, deviceInfoHelper.d.a, androidId)
        val contextModel = ContextModel(sdkModel, appModel, osModel, deviceModel, userModel)
        // The second value is true when the SDK's class names no longer match the original ones
        val extrasModel = ExtrasModel(
            eventStore.a().size,
            Metrix::class.java.canonicalName != "ir.metrix.Metrix"
        )
        // The environment tag comes from Environment.toString, giving "stable", and the last tag
        // is true only when the user id is non-empty.
        val tagsModel = TagsModel(
            o.b(Build.BRAND),
            context.applicationContext.packageName,
            "android",
            applicationInfoHelper.b(),
            applicationInfoHelper.a(),
            Environment.STABLE.toString(),
            "error",
            o.b(Build.VERSION.RELEASE),
            deviceInfoHelper.f(),
            sessionIdProvider.b(),
            userInfoHolder.a().isNotEmpty()
        )
        val exceptions = createExceptionModels(throwable)
        val sentryCrashModel = SentryCrashModel(
            message ?: throwable.message ?: throwable.cause?.message.orEmpty(),
            version,
            modulesModel,
            contextModel,
            tagsModel,
            extrasModel,
            exceptions
        )

        o.a(networkCourier.a(metrixConfig.a().l, sentryCrashModel))
    }

    /**
     * Returns one ExceptionModel per throwable, outermost first, each carrying its full stack
     * trace as frames.
     */
    fun createExceptionModels(throwable: Throwable): List<ExceptionModel> {
        // Follow the cause chain, keeping at most MAX_THROWABLES entries
        val throwables: MutableList<Throwable> = mutableListOf(throwable)
        var cause = throwable.cause
        // The limit also bounds a cyclic cause chain; with a chain of seven throwables only the
        // first five are reported.
        while (cause != null && throwables.size < MAX_THROWABLES) {
            throwables.add(cause)
            cause = cause.cause
        }
        val exceptions: MutableList<ExceptionModel> = mutableListOf()
        for (t in throwables) {
            val frames = t.stackTrace.map {
                FrameModel(
                    functionName = it.className,
                    typeName = it.className,
                    native = it.isNativeMethod,
                    method = it.methodName,
                    lineNumber = it.lineNumber
                )
            }
            exceptions.add(
                ExceptionModel(
                    type = t.javaClass.canonicalName,
                    exceptionValue = t.message,
                    stackTraceModel = StackTraceModel(frames)
                )
            )
        }
        return exceptions
    }

    enum class Environment {
        DEVELOPMENT,
        ALPHA,
        BETA,
        STABLE;

        override fun toString(): String {
            // Using Locale.ROOT keeps the lowercased name the same whatever the device's default
            // locale is.
            return this.name.lowercase(Locale.ROOT)
        }
    }

    companion object {
        /**
         * The count includes the top throwable, so at most four causes follow it.
         */
        private const val MAX_THROWABLES = 5
    }
}
