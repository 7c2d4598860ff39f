/*
 * Shows the see-all screen. It inflates the data-bound activity_see_all layout. On a first
 * creation it adds a HomeSeeAllFragment, built from this activity's argument, into the container
 * view. The companion ActivityCreator binds the SeeAllArgument type to this activity class.
 */
package com.ralleria.android.neutron.brand.module.seeall

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ralleria.android.neutron.brand.module.seeall.reporting.SeeAllItemReporter
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.databinding.ActivitySeeAllBinding
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeeAllActivity : Hilt_SeeAllActivity(), FlavorUiConfigurable {
    @Inject
    lateinit var reporter: SeeAllItemReporter


    override val statusBarColorId: Int? = R.color.colorUI01

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySeeAllBinding>(
            this as Activity,
            com.ralleria.android.neutron.R.layout.activity_see_all
        )

        // The fragment is added only when there is no saved state. After the activity is
        // recreated, the fragment manager restores the fragment it already had. Adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(com.ralleria.android.neutron.R.id.container, HomeSeeAllFragment.newInstance(getArgument()))
                .commit()
        }
    }

    companion object : ActivityCreator<SeeAllArgument>(SeeAllActivity::class)
}
