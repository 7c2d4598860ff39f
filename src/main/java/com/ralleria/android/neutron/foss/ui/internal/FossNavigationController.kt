/*
 * Turns navigation events from a FossNavViewModel into actions on the fragment it is built with.
 * Both license fragments inject this controller and call observe while inflating their binding, so
 * the events act on that fragment's parent fragment manager and activity.
 */
package com.ralleria.android.neutron.foss.ui.internal

import androidx.fragment.app.Fragment
import com.sybenia.shared.android.ktx.clearFragmentBackStack
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.foss.internal.FossNavDirection
import com.ralleria.android.neutron.foss.internal.viewmodel.FossNavViewModel
import javax.inject.Inject

class FossNavigationController @Inject constructor(
    private val fragment: Fragment
) {
    fun observe(viewModel: FossNavViewModel) {
        // Observing with the view lifecycle owner ties the subscription to the fragment's view, so
        // it stops when the view is destroyed and each new view registers again.
        viewModel.navEvent.observe(fragment.viewLifecycleOwner) { navigation ->
            when (navigation) {
                is FossNavDirection.LicenseDetailsScreen -> {
                    val fragmentManager = fragment.parentFragmentManager
                    fragmentManager.clearFragmentBackStack()
                    fragmentManager.replaceFragment(
                        LicenseFragment.newInstance(navigation.licenseInfo),
                        true
                    )
                }
                FossNavDirection.PreviousScreen -> {
                    fragment.requireActivity().onBackPressed()
                }
                else -> Unit
            }
        }
    }
}
