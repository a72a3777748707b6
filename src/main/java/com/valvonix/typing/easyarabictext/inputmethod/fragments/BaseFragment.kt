/*
 * Open base fragment that gives subclasses a Koin-injected RemoteViewModel scoped to the fragment.
 */
package com.valvonix.typing.easyarabictext.inputmethod.fragments

import androidx.fragment.app.Fragment
import com.valvonix.typing.easyarabictext.inputmethod.remote.RemoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseFragment : Fragment() {

    protected val remoteViewModel: RemoteViewModel by viewModel()
}
