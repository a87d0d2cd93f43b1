/*
 * Shows the details of a scanned card and lets the user add it, closing the activity once the card
 * is added. onCreate hands the fragment arguments to the activity-scoped AddCardViewModel, then
 * onViewCreated observes its scan result, loading and result LiveData to fill the fields, toggle
 * the overlay and react to the outcome. Both the add button and the snackbar retry action go
 * through addCard, and the conflict dialog reports back through buttonClicked.
 */
package com.ixberia.guestcard.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.ixberia.guestcard.R
import com.ixberia.guestcard.databinding.FragmentAddCardBinding
import com.ixberia.guestcard.model.scan.ScanResult
import com.ixberia.guestcard.rest.ReturnConstants
import com.ixberia.guestcard.ui.fragment.dialog.AlertDialogFragment
import com.ixberia.guestcard.ui.viewmodel.AddCardViewModel
import com.ixberia.guestcard.util.DateTimeUtil
import com.ixberia.guestcard.util.SystemHelper

class AddCardFragment : Fragment(R.layout.fragment_add_card), AlertDialogFragment.Listener {

	//region | Members |
	private val viewModel: AddCardViewModel by activityViewModels()
	/**
	 * Holds the binding only while the view exists, between onViewCreated and onDestroyView, so no
	 * destroyed view is kept alive.
	 */
	private var fragmentBinding: FragmentAddCardBinding? = null
	//endregion


	//region | Lifecycle |
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val binding = FragmentAddCardBinding.bind(view)
		fragmentBinding = binding

		viewModel.scanResult.observe(viewLifecycleOwner, {
			it?.let {
				binding.cardNumber.setText(it.cardId.toString())
				binding.year.text = DateTimeUtil.getYear(it.validFrom).toString()
				// An age under 18 picks the children label, so 17 gives children and 18 gives
				// adults.
				binding.personGroup.text = getText(
					if (DateTimeUtil.calculateAge(it.birthdate) < 18)
						R.string.children
					else
						R.string.adults
				)
			}
		})

		viewModel.loading.observe(viewLifecycleOwner, {
			// The observers are tied to the view's lifecycle; this reads the nullable field
			// instead of the captured binding.
			fragmentBinding?.overlay?.overlayContainer?.visibility = when (it) {
				true -> {
					// The keyboard is hidden while the overlay blocks input, so it cannot cover
					// the overlay.
					SystemHelper.hideKeyboard(fragmentBinding?.addButton)
					View.VISIBLE
				}
				else -> View.GONE
			}
		})
		// Result codes: 0 = added, -109 = no internet, -111 = card not active or already assigned
		viewModel.loadingResult.observe(viewLifecycleOwner, {
			when (it) {
				0 -> {
					Toast.makeText(requireContext(), R.string.card_added, Toast.LENGTH_SHORT).show()
					requireActivity().finish()
				}
				ReturnConstants.ERROR_LOCAL_NO_CONNECTION -> showSnackBar(R.string.no_internet_error)
				// The dialog is not cancelable, so it can only be left through its button, which
				// reaches buttonClicked.
				ReturnConstants.ERROR_CONFLICT -> AlertDialogFragment
					.newInstance(
						R.style.AppTheme_Dialog_Alert,
						CODE_DIALOG,
						R.string.error,
						R.string.card_not_active_or_already_assigned_to_an_account,
						R.string.ok
					)
					.setIconRes(R.drawable.ic_qr_code_black_24dp)
					.apply { isCancelable = false }
					.show(childFragmentManager, TAG_DIALOG)
				else -> showSnackBar(R.string.internal_error)
			}
		})

		binding.addButton.setOnClickListener { addCard() }
	}

	override fun onDestroyView() {
		fragmentBinding = null
		super.onDestroyView()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The init call runs in onCreate, before any view observer is registered, and passes the
		// bundle built by newInstance.
		viewModel.init(arguments)
	}
	//endregion


	//region | Private functions |
	private fun showSnackBar(@StringRes infoText: Int) {
		// Does nothing once the view is gone; the retry action sends the same add request again.
		fragmentBinding?.let { binding ->
			val theme = requireActivity().theme
			val resources = requireActivity().resources
			Snackbar.make(binding.addButton, infoText, Snackbar.LENGTH_LONG)
				.setBackgroundTint(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, theme))
				.setTextColor(ResourcesCompat.getColor(resources, android.R.color.white, theme))
				.setActionTextColor(ResourcesCompat.getColor(resources, R.color.colorAccent, theme))
				.setAction(R.string.retry) { addCard() }
				.show()
		}
	}
	//endregion


	//region | Public functions |
	fun addCard() {
		viewModel.addCard()
	}
	//endregion


	//region | AlertDialogFragment.Listener |
	override fun buttonClicked(type: AlertDialogFragment.ButtonType, dialogCode: Int) {
		// Only the positive button of this fragment's own dialog code closes the activity.
		if (dialogCode == CODE_DIALOG && type == AlertDialogFragment.ButtonType.POSITIVE)
			requireActivity().finish()
	}
	//endregion


	companion object {
		//region | Private constands |
		private const val TAG_DIALOG = "TAG_DIALOG"
		private const val CODE_DIALOG = 0
		//endregion


		//region | Public static methods |
		fun newInstance(scanResult: ScanResult) = AddCardFragment().apply {
			arguments = Bundle().also {
				// Storing the scan result in the arguments keeps it across fragment recreation.
				it.putParcelable("KEY_SCAN_RESULT", scanResult)
			}
		}
		//endregion
	}
}
