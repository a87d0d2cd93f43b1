/*
 * Shows registration information with a login button and a QR-scan button, keeping its binding
 * only while the view exists so that scrollUp can reach the scroll view.
 */
package com.ixberia.guestcard.ui.fragment

import android.os.Bundle
import android.view.View
import com.ixberia.guestcard.R
import com.ixberia.guestcard.databinding.FragmentRegistrationInfoBinding
import com.ixberia.guestcard.ui.activity.QRCodeScannerActivity
import com.ixberia.guestcard.util.AuthUtil
import kotlin.jvm.JvmStatic

class RegistrationInfoFragment : ScrollingFragment(R.layout.fragment_registration_info) {

	//region | Members |
	private var fragmentBinding: FragmentRegistrationInfoBinding? = null
	//endregion


	//region | Lifecycle |
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val fragmentBinding = FragmentRegistrationInfoBinding.bind(view)
		this.fragmentBinding = fragmentBinding

		// Login starts the account-adding flow through AuthUtil with the hosting activity, and
		// scanning opens the QR code scanner activity.
		fragmentBinding.loginButton.setOnClickListener { AuthUtil.addAccount(requireActivity()) }
		fragmentBinding.scanButton.setOnClickListener { QRCodeScannerActivity.startActivity(requireContext()) }
	}

	override fun onDestroyView() {
		fragmentBinding = null
		super.onDestroyView()
	}
	//endregion


	//region | Scrolling fragment |
	override fun scrollUp() {
		// Scrolls smoothly back to the top and does nothing when the view has already been
		// destroyed.
		fragmentBinding?.scrollView?.smoothScrollTo(0, 0)
	}
	//endregion


	companion object {
		//region | Public static methods |
		@JvmStatic
		fun newInstance() = RegistrationInfoFragment()
		//endregion
	}
}
