package com.ralleria.android.neutron.details

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import dagger.hilt.android.AndroidEntryPoint

/** The details screen of one content item, started with its [DetailsArguments]. */
@AndroidEntryPoint(AppCompatActivity::class)
class DetailsActivity : Hilt_DetailsActivity(), FlavorUiConfigurable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
    }

    companion object : ActivityCreator<DetailsArguments>(DetailsActivity::class)
}
