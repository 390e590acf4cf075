package com.bratera.app.common.features.old

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the feature modules' activities; each subclass sets its own content view.
 */
abstract class BaseActivity : AppCompatActivity()
