/*
 * Marks the app's Glide module so Glide's annotation processor generates the app's Glide API.
 */
package ir.bratera.bratera

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
