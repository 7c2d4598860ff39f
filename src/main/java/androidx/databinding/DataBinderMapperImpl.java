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
        addMapper("com.ralleria.android.neutron.settings.grownups.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.foss.ui.DataBinderMapperImpl");
        addMapper("com.sybenia.neutron.android.player.upsell.DataBinderMapperImpl");
        // The player screen, which the home and details screens open.
        addMapper("com.ralleria.android.neutron.player.DataBinderMapperImpl");
        addMapper("com.sybenia.neutron.upnext.commons.DataBinderMapperImpl");
        addMapper("com.sybenia.android.neutron.player.epg.commons.DataBinderMapperImpl");
        addMapper("com.sybenia.android.neutron.player.multichannel.commons.DataBinderMapperImpl");
        addMapper("com.sybenia.android.neutron.enhanced.details.ui.DataBinderMapperImpl");
        // The live TV screen, which the bottom bar opens.
        addMapper("com.sybenia.android.neutron.enhanced.live.ui.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.account.premium.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.settings.premium.DataBinderMapperImpl");
        addMapper("com.ralleria.android.neutron.auth.ui.DataBinderMapperImpl");
        addMapper("com.sybenia.android.neutron.profiles.ui.DataBinderMapperImpl");
        // The device list, which the account details' devices row opens.
        addMapper("com.sybenia.android.neutron.deviceconcurrency.ui.DataBinderMapperImpl");
        // The watchlist screen, which the bottom bar opens.
        addMapper("com.sybenia.android.neutron.manage.watchlist.ui.DataBinderMapperImpl");
        // The browse page and the content grid hubs, which the bottom bar opens.
        addMapper("com.sybenia.android.neutron.content.grid.hub.ui.DataBinderMapperImpl");
        // The enhanced browse screen, which the bottom bar opens.
        addMapper("com.sybenia.android.neutron.enhanced.browse.ui.DataBinderMapperImpl");
        addSearchContentLayouts();
        addAccountLayouts();
        addDetailsLayouts();
    }

    /**
     * The account package's mapper (com.ralleria.android.neutron.account) is out of the build: most of
     * the fifteen bindings that it names are missing. The change-email, change-password, reset-password, account details and
     * account connection main screens' layouts are mapped here, with the same root tag check.
     */
    private void addAccountLayouts() {
        final int changeEmail = com.ralleria.android.neutron.account.R.layout.account_fragment_change_email;
        final int changePassword = com.ralleria.android.neutron.account.R.layout.account_fragment_change_password;
        final int connectMain = com.ralleria.android.neutron.account.R.layout.account_connect_main_fragment;
        final int details = com.ralleria.android.neutron.account.R.layout.account_fragment_details;
        final int resetPassword = com.ralleria.android.neutron.account.R.layout.account_fragment_reset_password;
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
                String name = layoutName(layoutId);
                if (name == null) return null;
                if (!("layout/" + name + "_0").equals(view.getTag())) {
                    throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
                }
                if (layoutId == changeEmail) {
                    return new com.ralleria.android.neutron.account.databinding.AccountFragmentChangeEmailBindingImpl(component, view);
                }
                if (layoutId == changePassword) {
                    return new com.ralleria.android.neutron.account.databinding.AccountFragmentChangePasswordBindingImpl(component, view);
                }
                if (layoutId == details) {
                    return new com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsBindingImpl(component, view);
                }
                if (layoutId == resetPassword) {
                    return new com.ralleria.android.neutron.account.databinding.AccountFragmentResetPasswordBindingImpl(component, view);
                }
                return new com.ralleria.android.neutron.account.databinding.AccountConnectMainFragmentBindingImpl(component, view);
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                if ("layout/account_fragment_change_email_0".equals(tag)) return changeEmail;
                if ("layout/account_fragment_change_password_0".equals(tag)) return changePassword;
                if ("layout/account_connect_main_fragment_0".equals(tag)) return connectMain;
                if ("layout/account_fragment_details_0".equals(tag)) return details;
                if ("layout/account_fragment_reset_password_0".equals(tag)) return resetPassword;
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }

            private String layoutName(int layoutId) {
                if (layoutId == changeEmail) return "account_fragment_change_email";
                if (layoutId == changePassword) return "account_fragment_change_password";
                if (layoutId == connectMain) return "account_connect_main_fragment";
                if (layoutId == details) return "account_fragment_details";
                if (layoutId == resetPassword) return "account_fragment_reset_password";
                return null;
            }
        });
    }

    /**
     * The search content package has no mapper of its own in the first commit; its results view, result
     * tile and no-results row are mapped here, with the same root tag check.
     */
    private void addSearchContentLayouts() {
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
                String name = layoutName(layoutId);
                if (name == null) return null;
                if (!("layout/" + name + "_0").equals(view.getTag())) {
                    throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
                }
                if (layoutId == com.ralleria.android.neutron.search.content.R.layout.search_content_view) {
                    return new com.ralleria.android.neutron.search.content.databinding.SearchContentViewBindingImpl(component, view);
                }
                if (layoutId == com.ralleria.android.neutron.search.content.R.layout.search_content_item) {
                    return new com.ralleria.android.neutron.search.content.databinding.SearchContentItemBindingImpl(component, view);
                }
                return new com.ralleria.android.neutron.search.content.databinding.SearchContentNoResultsItemBindingImpl(component, view);
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                for (int layoutId : new int[] {
                        com.ralleria.android.neutron.search.content.R.layout.search_content_view,
                        com.ralleria.android.neutron.search.content.R.layout.search_content_item,
                        com.ralleria.android.neutron.search.content.R.layout.search_content_no_results_item}) {
                    if (("layout/" + layoutName(layoutId) + "_0").equals(tag)) return layoutId;
                }
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }

            private String layoutName(int layoutId) {
                if (layoutId == com.ralleria.android.neutron.search.content.R.layout.search_content_view) return "search_content_view";
                if (layoutId == com.ralleria.android.neutron.search.content.R.layout.search_content_item) return "search_content_item";
                if (layoutId == com.ralleria.android.neutron.search.content.R.layout.search_content_no_results_item) return "search_content_no_results_item";
                return null;
            }
        });
    }

    /**
     * The regular details screen's layouts: the details package's own mapper names seventeen bindings, most of
     * which the first commit lacks; the layouts that the screen shows are mapped here, with the same root tag check.
     */
    private void addDetailsLayouts() {
        final int[] layouts = {
            com.ralleria.android.neutron.details.R.layout.fragment_details,
            com.ralleria.android.neutron.details.R.layout.fragment_details_no_pages,
            com.ralleria.android.neutron.details.R.layout.view_long_form_page,
            com.ralleria.android.neutron.details.R.layout.season_item,
            com.ralleria.android.neutron.details.R.layout.view_long_form_item,
            com.ralleria.android.neutron.details.R.layout.view_short_form_page,
            com.ralleria.android.neutron.details.R.layout.view_short_form_item,
            com.ralleria.android.neutron.details.R.layout.watchlist_button};
        final String[] names = {"fragment_details", "fragment_details_no_pages", "view_long_form_page", "season_item",
            "view_long_form_item", "view_short_form_page", "view_short_form_item", "watchlist_button"};
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
                int index = indexOf(layoutId);
                if (index < 0) return null;
                if (!("layout/" + names[index] + "_0").equals(view.getTag())) {
                    throw new IllegalArgumentException("The tag for " + names[index] + " is invalid. Received: " + view.getTag());
                }
                switch (index) {
                    case 0: return new com.ralleria.android.neutron.details.databinding.FragmentDetailsBindingImpl(component, view);
                    case 1: return new com.ralleria.android.neutron.details.databinding.FragmentDetailsNoPagesBindingImpl(component, view);
                    case 2: return new com.ralleria.android.neutron.details.databinding.ViewLongFormPageBindingImpl(component, view);
                    case 3: return new com.ralleria.android.neutron.details.databinding.SeasonItemBindingImpl(component, view);
                    case 4: return new com.ralleria.android.neutron.details.databinding.ViewLongFormItemBindingImpl(component, view);
                    case 5: return new com.ralleria.android.neutron.details.databinding.ViewShortFormPageBindingImpl(component, view);
                    case 6: return new com.ralleria.android.neutron.details.databinding.ViewShortFormItemBindingImpl(component, view);
                    default: return new com.ralleria.android.neutron.details.databinding.WatchlistButtonBindingImpl(component, view);
                }
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                for (int i = 0; i < names.length; i++) {
                    if (("layout/" + names[i] + "_0").equals(tag)) return layouts[i];
                }
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }

            private int indexOf(int layoutId) {
                for (int i = 0; i < layouts.length; i++) {
                    if (layouts[i] == layoutId) return i;
                }
                return -1;
            }
        });
    }
}
