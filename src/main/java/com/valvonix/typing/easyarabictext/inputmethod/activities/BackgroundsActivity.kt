/*
 * Shows a screen titled "Backgrounds" whose toolbar back button closes it. onCreate styles the
 * status bar, sets the lazily inflated binding as content, fills the title, then wires the click.
 * The binding is created on first access, which first happens in onCreate, where the layout
 * inflater is already available.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ActivityBackgroundsBinding
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.KeyboardThemesViewModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.setStatusBarGradiant
import org.koin.androidx.viewmodel.ext.android.viewModel

class BackgroundsActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityBackgroundsBinding.inflate(layoutInflater)
    }
    private val keyboardThemesViewmodel: KeyboardThemesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarGradiant(this)
        setContentView(binding.root)

        initialization()
        clickListeners()
    }

    private fun  initialization() {
        binding.backgroundsToolbar.toolbarText.text = "Backgrounds"
    }

    private fun clickListeners() {
        binding.backgroundsToolbar.toolbarBack.setOnClickListener {
            // The back button runs the default back behaviour, which finishes this screen.
            super.onBackPressed()
        }
    }

}
