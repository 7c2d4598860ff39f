/*
 * Builds the grown-ups settings screen and turns its view models' events into navigation.
 * onCreateView inflates the main binding, appends the account details section to the root's first
 * child, and gives both bindings the view lifecycle. onViewCreated then observes events from
 * SettingsGrownupsViewModel and AccountDetailsSectionViewModel and forwards each one to an
 * injected navigator or controller. Rx subscriptions started from those events go into one
 * CompositeDisposable, which onDestroyView clears so that none outlives the view. The badge view
 * model is set on the screen's view model before that view model is bound.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.settings.grownups.R
import androidx.fragment.app.viewModels
import com.sybenia.shared.livedata.observe
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModelProvider
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.settings.grownups.databinding.AccountDetailsProviderSectionBinding
import com.ralleria.android.neutron.settings.grownups.databinding.FragmentSettingsGrownupsBinding
import com.ralleria.android.neutron.settings.grownups.internal.account.AccountDetailsSectionViewModel
import com.ralleria.android.neutron.settings.grownups.internal.support.HelpshiftNavigationController
import com.quadafen.android.cmp.ConsentManagement
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The grown-ups settings screen: the account details row, its legal documents, the consent's privacy
 * preferences, the help desk and customer support, and the app's version. Each of its view model's events opens the matching screen.
 */
@AndroidEntryPoint(Fragment::class)
class SettingsGrownupsFragment : Hilt_SettingsGrownupsFragment() {

    @Inject
    lateinit var policyTitlesViewModelProvider: PolicyTitlesViewModelProvider

    @Inject
    @WithFragment
    lateinit var legalSettingsNavigator: LegalSettingsNavigator

    @Inject
    internal lateinit var helpshiftNavigationController: HelpshiftNavigationController

    @Inject
    lateinit var customerSupportController: CustomerSupportController

    /**
     * Qualified with ViewModelType.FRAGMENT; onCreateView calls provide() on it each time the view
     * is created.
     */
    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var badgeViewModelProvider: ExternalViewModelProvider<BadgeViewModel>

    @Inject
    lateinit var accountNavigatorFactory: AccountNavigatorFactory

    @Inject
    lateinit var consentManagement: ConsentManagement

    /**
     * Both view models come from viewModels(), so they belong to this fragment and survive view
     * recreation; the observers below are tied to viewLifecycleOwner instead.
     */
    private val viewModel: SettingsGrownupsViewModel by viewModels()
    private val accountDetailsSectionViewModel: AccountDetailsSectionViewModel by viewModels()

    /**
     * Holds the subscriptions opened by the help desk and consent events. It is cleared, not
     * disposed, in onDestroyView, so it can accept new ones when the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned on every view creation, before the binding receives viewModel, so the layout
        // reads the current badge model.
        viewModel.badgeViewModel = badgeViewModelProvider.provide()
        val binding = FragmentSettingsGrownupsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The provider is invoked as a function with this fragment to obtain the titles view
        // model.
        binding.policyTitlesViewModel = policyTitlesViewModelProvider(this)
        // Without a lifecycle owner, the LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        // The section is appended to the root's first child, which must be a ViewGroup; any other
        // layout structure throws ClassCastException here.
        val sections = (binding.root as ViewGroup).getChildAt(0) as ViewGroup
        // attachToRoot is true, so the section view is added after the children the layout already
        // has in sections.
        DataBindingUtil.inflate<AccountDetailsProviderSectionBinding>(inflater, R.layout.account_details_provider_section, sections, true).apply {
            setAccountDetailsSectionViewModel(this@SettingsGrownupsFragment.accountDetailsSectionViewModel)
            // The section needs its own lifecycle owner; otherwise its LiveData expressions would
            // stay at their first values.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value carried by showLegalContent is passed straight to the navigator.
        viewLifecycleOwner.observe(viewModel.showLegalContent) { legalSettingsNavigator.showLegalContent(it) }
        viewLifecycleOwner.observeEmptyEvent(viewModel.showHelpshiftFaq) {
            // The returned stream is subscribed without handlers; the subscription is kept so that
            // onDestroyView can end it.
            disposables += helpshiftNavigationController.navigateToFaqs().subscribe()
        }
        viewLifecycleOwner.observeEmptyEvent(viewModel.showMessagingCenter) {
            // Both success and error are handled by empty callbacks.
            disposables += helpshiftNavigationController.navigateToConversation().subscribe({}, {})
        }
        viewLifecycleOwner.observeEmptyEvent(viewModel.showManagePreferences) {
            // showManagePreferences returns a disposable, which is added directly. It needs the
            // host activity as an AppCompatActivity; any other activity type throws
            // ClassCastException.
            disposables += consentManagement.showManagePreferences(requireActivity() as AppCompatActivity)
        }
        viewLifecycleOwner.observeEmptyEvent(viewModel.contactCustomerSupport) {
            // Hands the current activity to the support controller; nothing from this call is
            // added to disposables.
            customerSupportController.contact(requireActivity())
        }
        // Each event builds a new account navigator from a UI component that wraps this fragment,
        // then shows the details for the provider title it carries.
        viewLifecycleOwner.observe(accountDetailsSectionViewModel.openAccountDetailsWithProviderTitleEvent) { providerTitle ->
            accountNavigatorFactory.create(AndroidUiComponent.create(this)).showAccountDetails(providerTitle)
        }
        // Back goes through the activity's OnBackPressedDispatcher, so registered callbacks run
        // first; afterBackPressed is called only after the dispatch returns.
        viewLifecycleOwner.observeEmptyEvent(viewModel.goBack) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            viewModel.afterBackPressed()
        }
    }

    /**
     * Cleared before super, so subscriptions end while the view still exists.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * The companion serves as the creator: FragmentCreator receives the constructor reference,
     * typed with SettingsFragmentArgument as its argument.
     */
    companion object : FragmentCreator<SettingsFragmentArgument>(::SettingsGrownupsFragment)
}
