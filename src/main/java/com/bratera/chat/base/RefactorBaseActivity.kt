/*
 * Base activity that builds its view binding in onCreate through the subclass's bindView and shows
 * that binding's root.
 */
package com.bratera.chat.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class RefactorBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Throws if read before onCreate has run bindView.
     */
    val binding: VB
        get() = _binding!!

    private var _binding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindView()
        setContentView(binding.root)
    }

    abstract fun bindView(): VB
}
