/*
 * Shows a legal documents screen through data binding. It connects an accept view model shared
 * with the activity and fragment-scoped documents and page-view view models to the layout. The
 * layout also gets an adapter built over the documents view model. Page-view tracking starts in
 * onCreate, before any view exists. Navigation events from the documents view model are wired up
 * each time the binding is inflated. The toolbar is hidden only when legal screen mode is on and
 * the enhanced navigation flag is enabled.
 */
package com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.legal.reporting.BalaLegalPageViewViewModel
import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel
import com.sybenia.android.neutron.legal.viewmodels.BalaLegalDocumentsViewModel
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter
import com.ralleria.android.neutron.bala.ui.databinding.BalaLegalFragmentBinding
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class BalaLegalFragment : Hilt_BalaLegalFragment() {

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var legalNavigationController: BalaLegalNavigationController

    /**
     * Scoped to the host activity, so other fragments in the same activity share this accept
     * state.
     */
    private val balaAcceptViewModel: BalaAcceptViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the documents state is dropped when the fragment is destroyed.
     */
    private val balaLegalDocumentsViewModel: BalaLegalDocumentsViewModel by viewModels()
    private val balaLegalPageViewViewModel: BalaLegalPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate, not per view, so recreating the view
        // does not add more page-view listeners.
        balaLegalPageViewViewModel.listenForPageView(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
            return BalaLegalFragmentBinding.inflate(inflater, container, false).apply {
                acceptViewModel = balaAcceptViewModel
                documentsViewModel = balaLegalDocumentsViewModel
                legalViewModelAdapter = LegalDocumentsSectionViewModelAdapter(balaLegalDocumentsViewModel)
                // Reduces to !legalScreenMode || !flagEnabled; for example, mode true with the
                // flag enabled gives false, and any other combination gives true.
                toolbarVisible = !argument.legalScreenMode || (!featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) || !argument.legalScreenMode
            }.also {
                // Observers are bound to the view lifecycle, so they stop when the view is
                // destroyed and are registered again on the next inflation.
                legalNavigationController.observe(balaLegalDocumentsViewModel)
            }

    }

    /**
     * Companion factory builds new BalaLegalFragment instances through FragmentCreator, typed to
     * BalaLegalArgument.
     */
    companion object : FragmentCreator<BalaLegalArgument>({ BalaLegalFragment() })
}
