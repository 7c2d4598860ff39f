package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil uses: it gathers the per-package mappers of the app.
 * The app package's own mapper comes first; the grownups and grownups.dagger mappers are the two
 * whose collectDependencies, followed recursively, reach every other package's mapper.
 *
 * <p>They are added by class name (Class.forName), not with new, so that this class compiles while
 * their packages are still out of the build (out-of-build.txt); a mapper that is not in the build
 * is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.ralleria.android.neutron.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.grownups.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.grownups.dagger.DataBinderMapperImpl");
        // The start's screens (splash, main) bind before the grownups mappers are in the build.
        addMapper("com.ralleria.android.neutron.core.ui.DataBinderMapperImpl");
        addMapper("com.sybenia.android.neutron.main.DataBinderMapperImpl");
        addMapper("com.sybenia.android.neutron.bottom.navigation.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.parentalpin.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.parentgate.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.commons.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.bala.ui.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.legal.settings.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.foss.ui.DataBinderMapperImpl");
        addMapper("com.sybenia.neutron.android.player.upsell.DataBinderMapperImpl");
        // The player screen, which the home and details screens open.
        addMapper("com.ralleria.android.neutron.player.DataBinderMapperImpl");
        addMapper("com.sybenia.android.neutron.enhanced.details.ui.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.account.premium.DataBinderMapperImpl");
    }
}
