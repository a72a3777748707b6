/*
 * Gives subclass activities a shared RemoteViewModel, supplied by Koin's viewModel delegate and
 * created lazily on first use.
 */
package com.valvonix.typing.easyarabictext.inputmethod.activities

import androidx.appcompat.app.AppCompatActivity
import com.valvonix.typing.easyarabictext.inputmethod.remote.RemoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseActivity : AppCompatActivity() {
    protected val remoteViewModel: RemoteViewModel by viewModel()
}
