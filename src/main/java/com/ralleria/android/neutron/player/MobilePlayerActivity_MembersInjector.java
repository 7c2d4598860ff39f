/*
 * Fills the dependency fields of a MobilePlayerActivity from thirty javax.inject Providers, as a
 * Dagger MembersInjector. The providers are fixed when the injector is built through create or the
 * constructor. Each injectMembers call then pulls values from them in a set order. The three
 * picture-in-picture members go first, through BasePictureInPictureActivity_MembersInjector, and
 * the activity's own fields follow through the static inject methods below. Two dependencies are
 * handed over as DoubleCheck lazies, so they are built on first use; all the others are fetched
 * during injection.
 */
package com.ralleria.android.neutron.player;

import com.sybenia.neutron.android.player.pictureinpicture.BasePictureInPictureActivity_MembersInjector;
import com.sybenia.neutron.android.player.pictureinpicture.GetPictureInPictureActionsUseCase;
import com.sybenia.shared.android.device.AndroidVersions;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController;
import com.ralleria.android.neutron.commons.pictureinpicture.PictureInPictureConfigProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer;
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoStrategy;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel;
import com.ralleria.android.neutron.modulesapi.player.pageview.mobile.MobileVideoPageViewViewModel;
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder;
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayInflater;
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel;
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater;
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellInflater;
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel;
import com.ralleria.android.neutron.player.internal.navigation.MobilePlayerNavigationController;
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Its only state is the final provider fields, so one injector can serve many activity instances;
 * each call writes only to the instance it is given.
 */
public final class MobilePlayerActivity_MembersInjector
    implements MembersInjector<MobilePlayerActivity> {
  /**
   * This provider and the next two are used through BasePictureInPictureActivity_MembersInjector's
   * static setters rather than through setters declared in this class.
   */
  private final Provider<AndroidVersions> androidVersionsProvider;

  private final Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider;

  private final Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider;

  /**
   * From here on, each provider matches one static inject method below with the same name stem;
   * injectMembers joins the two.
   */
  private final Provider<ErrorSlateViewModel> errorSlateViewModelProvider;

  private final Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider;

  /**
   * Unlike most providers here, get() is not called on this one during injection. It is wrapped in
   * a DoubleCheck lazy instead, so the activity's field holds a Lazy.
   */
  private final Provider<CastButtonInitializer> castButtonInitializerProvider;

  /**
   * Also wrapped lazily in injectMembers, so the activity's navigationController field is a Lazy
   * and not the controller itself.
   */
  private final Provider<MobilePlayerNavigationController> navigationControllerProvider;

  /**
   * Supplies a CastConstantProvider, which injectPageNameProvider stores in the activity field
   * named pageNameProvider.
   */
  private final Provider<CastConstantProvider> pageNameProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<VideoReporter> reporterProvider;

  private final Provider<VideoArgumentProvider> videoArgumentProvider;

  /**
   * This and the other ExternalViewModelProvider fields supply a provider object, not a view
   * model; the activity is given that object as it is.
   */
  private final Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider;

  private final Provider<PlayerPluginActivityBinder> playerPluginBinderProvider;

  private final Provider<CastVideoStrategy> castVideoStrategyProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  private final Provider<ExternalViewModelProvider<RecommendationsTrayViewModel>> recommendationsTrayViewModelProvider;

  private final Provider<ExternalViewModelProvider<PlayerUpsellViewModel>> upsellEndcardViewModelProvider;

  private final Provider<PlayerUpsellInflater> playerUpsellInflaterProvider;

  private final Provider<UpNextInflater> upNextViewStubInflaterProvider;

  private final Provider<ExternalViewModelProvider<UpNextViewModel>> upNextViewModelProvider;

  private final Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider;

  private final Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider;

  private final Provider<MultiChannelSelectorInflater> multiChannelSelectorInflaterProvider;

  private final Provider<ExternalViewModelProvider<MultiChannelSelectorViewModel>> multiChannelSelectorViewModelProvider;

  private final Provider<ExternalViewModelProvider<MobileVideoPageViewViewModel>> videoPageViewViewModelProvider;

  private final Provider<EpgInflater> epgInflaterProvider;

  private final Provider<ExternalViewModelProvider<EpgViewModel>> epgViewModelProvider;

  private final Provider<RecommendationsTrayInflater> recommendationsTrayInflaterProvider;

  private final Provider<MobilePlayerActivityLifecycleObserver> mobilePlayerActivityLifecycleObserverProvider;

  /**
   * Only stores the providers; nothing is fetched here, so building the injector creates no
   * dependencies. Arguments are not null-checked, so a null provider shows up only when
   * injectMembers reaches it.
   */
  public MobilePlayerActivity_MembersInjector(
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider,
      Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider,
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<MobilePlayerNavigationController> navigationControllerProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<VideoArgumentProvider> videoArgumentProvider,
      Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider,
      Provider<PlayerPluginActivityBinder> playerPluginBinderProvider,
      Provider<CastVideoStrategy> castVideoStrategyProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<RecommendationsTrayViewModel>> recommendationsTrayViewModelProvider,
      Provider<ExternalViewModelProvider<PlayerUpsellViewModel>> upsellEndcardViewModelProvider,
      Provider<PlayerUpsellInflater> playerUpsellInflaterProvider,
      Provider<UpNextInflater> upNextViewStubInflaterProvider,
      Provider<ExternalViewModelProvider<UpNextViewModel>> upNextViewModelProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<MultiChannelSelectorInflater> multiChannelSelectorInflaterProvider,
      Provider<ExternalViewModelProvider<MultiChannelSelectorViewModel>> multiChannelSelectorViewModelProvider,
      Provider<ExternalViewModelProvider<MobileVideoPageViewViewModel>> videoPageViewViewModelProvider,
      Provider<EpgInflater> epgInflaterProvider,
      Provider<ExternalViewModelProvider<EpgViewModel>> epgViewModelProvider,
      Provider<RecommendationsTrayInflater> recommendationsTrayInflaterProvider,
      Provider<MobilePlayerActivityLifecycleObserver> mobilePlayerActivityLifecycleObserverProvider) {
    // Each provider reference is stored as given, without wrapping, so injectMembers calls the
    // very Provider objects passed in.
    this.androidVersionsProvider = androidVersionsProvider;
    this.pictureInPictureConfigProvider = pictureInPictureConfigProvider;
    this.getPictureInPictureActionsUseCaseProvider = getPictureInPictureActionsUseCaseProvider;
    this.errorSlateViewModelProvider = errorSlateViewModelProvider;
    this.parentIntentNavigationControllerProvider = parentIntentNavigationControllerProvider;
    this.castButtonInitializerProvider = castButtonInitializerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.pageNameProvider = pageNameProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.reporterProvider = reporterProvider;
    this.videoArgumentProvider = videoArgumentProvider;
    this.successfulSignInExternalViewModelProvider = successfulSignInExternalViewModelProvider;
    this.playerPluginBinderProvider = playerPluginBinderProvider;
    this.castVideoStrategyProvider = castVideoStrategyProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.recommendationsTrayViewModelProvider = recommendationsTrayViewModelProvider;
    this.upsellEndcardViewModelProvider = upsellEndcardViewModelProvider;
    this.playerUpsellInflaterProvider = playerUpsellInflaterProvider;
    this.upNextViewStubInflaterProvider = upNextViewStubInflaterProvider;
    this.upNextViewModelProvider = upNextViewModelProvider;
    this.castExternalViewModelProvider = castExternalViewModelProvider;
    this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
    this.multiChannelSelectorInflaterProvider = multiChannelSelectorInflaterProvider;
    this.multiChannelSelectorViewModelProvider = multiChannelSelectorViewModelProvider;
    this.videoPageViewViewModelProvider = videoPageViewViewModelProvider;
    this.epgInflaterProvider = epgInflaterProvider;
    this.epgViewModelProvider = epgViewModelProvider;
    this.recommendationsTrayInflaterProvider = recommendationsTrayInflaterProvider;
    this.mobilePlayerActivityLifecycleObserverProvider = mobilePlayerActivityLifecycleObserverProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order and returns a new injector
   * on each call. Each of the thirty parameter types is distinct, so swapping two arguments at a
   * call site fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<MobilePlayerActivity> create(
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider,
      Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider,
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider,
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<MobilePlayerNavigationController> navigationControllerProvider,
      Provider<CastConstantProvider> pageNameProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<VideoArgumentProvider> videoArgumentProvider,
      Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider,
      Provider<PlayerPluginActivityBinder> playerPluginBinderProvider,
      Provider<CastVideoStrategy> castVideoStrategyProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<ExternalViewModelProvider<RecommendationsTrayViewModel>> recommendationsTrayViewModelProvider,
      Provider<ExternalViewModelProvider<PlayerUpsellViewModel>> upsellEndcardViewModelProvider,
      Provider<PlayerUpsellInflater> playerUpsellInflaterProvider,
      Provider<UpNextInflater> upNextViewStubInflaterProvider,
      Provider<ExternalViewModelProvider<UpNextViewModel>> upNextViewModelProvider,
      Provider<ExternalViewModelProvider<CastEventsViewModel>> castExternalViewModelProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>> castButtonExternalViewModelProvider,
      Provider<MultiChannelSelectorInflater> multiChannelSelectorInflaterProvider,
      Provider<ExternalViewModelProvider<MultiChannelSelectorViewModel>> multiChannelSelectorViewModelProvider,
      Provider<ExternalViewModelProvider<MobileVideoPageViewViewModel>> videoPageViewViewModelProvider,
      Provider<EpgInflater> epgInflaterProvider,
      Provider<ExternalViewModelProvider<EpgViewModel>> epgViewModelProvider,
      Provider<RecommendationsTrayInflater> recommendationsTrayInflaterProvider,
      Provider<MobilePlayerActivityLifecycleObserver> mobilePlayerActivityLifecycleObserverProvider) {
    return new MobilePlayerActivity_MembersInjector(androidVersionsProvider, pictureInPictureConfigProvider, getPictureInPictureActionsUseCaseProvider, errorSlateViewModelProvider, parentIntentNavigationControllerProvider, castButtonInitializerProvider, navigationControllerProvider, pageNameProvider, playerFlavorConfigProvider, appLocalConfigProvider, reporterProvider, videoArgumentProvider, successfulSignInExternalViewModelProvider, playerPluginBinderProvider, castVideoStrategyProvider, appContentContextUpdaterProvider, recommendationsTrayViewModelProvider, upsellEndcardViewModelProvider, playerUpsellInflaterProvider, upNextViewStubInflaterProvider, upNextViewModelProvider, castExternalViewModelProvider, castButtonExternalViewModelProvider, multiChannelSelectorInflaterProvider, multiChannelSelectorViewModelProvider, videoPageViewViewModelProvider, epgInflaterProvider, epgViewModelProvider, recommendationsTrayInflaterProvider, mobilePlayerActivityLifecycleObserverProvider);
  }

  /**
   * Sets every member of instance, one provider at a time, in the order below. If a provider
   * throws, execution stops there: members already set keep their new values and later ones keep
   * whatever they held before. Calling it twice on one instance overwrites every field with fresh
   * provider values and fresh Lazy wrappers.
   */
  @Override
  public void injectMembers(MobilePlayerActivity instance) {
    // Base picture-in-picture members are written first, through the static setters of
    // BasePictureInPictureActivity_MembersInjector; this class's own setters follow.
    BasePictureInPictureActivity_MembersInjector.injectAndroidVersions(instance, androidVersionsProvider.get());
    BasePictureInPictureActivity_MembersInjector.injectPictureInPictureConfigProvider(instance, pictureInPictureConfigProvider.get());
    BasePictureInPictureActivity_MembersInjector.injectGetPictureInPictureActionsUseCase(instance, getPictureInPictureActionsUseCaseProvider.get());
    // Each plain get() here asks the binding for a value at injection time. Whether that is a new
    // object or a shared one depends on how the binding is scoped, not on this class.
    injectErrorSlateViewModel(instance, errorSlateViewModelProvider.get());
    injectParentIntentNavigationController(instance, parentIntentNavigationControllerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on the first get(),
    // and caches the result using thread-safe double-checked locking. A new Lazy is made on every
    // injectMembers call, so each activity instance caches its own value unless the binding itself
    // is scoped.
    injectCastButtonInitializer(instance, DoubleCheck.lazy(castButtonInitializerProvider));
    // Same deferral for the navigation controller: a failure while building it appears at the
    // activity's first Lazy.get(), not during injection.
    injectNavigationController(instance, DoubleCheck.lazy(navigationControllerProvider));
    injectPageNameProvider(instance, pageNameProvider.get());
    injectPlayerFlavorConfig(instance, playerFlavorConfigProvider.get());
    injectAppLocalConfig(instance, appLocalConfigProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectVideoArgumentProvider(instance, videoArgumentProvider.get());
    injectSuccessfulSignInExternalViewModelProvider(instance, successfulSignInExternalViewModelProvider.get());
    injectPlayerPluginBinder(instance, playerPluginBinderProvider.get());
    injectCastVideoStrategy(instance, castVideoStrategyProvider.get());
    injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
    // This view-model provider, and the seven after it in this method, are passed through setters
    // annotated with ViewModelProvider of type ACTIVITY.
    injectRecommendationsTrayViewModelProvider(instance, recommendationsTrayViewModelProvider.get());
    injectUpsellEndcardViewModelProvider(instance, upsellEndcardViewModelProvider.get());
    injectPlayerUpsellInflater(instance, playerUpsellInflaterProvider.get());
    injectUpNextViewStubInflater(instance, upNextViewStubInflaterProvider.get());
    injectUpNextViewModelProvider(instance, upNextViewModelProvider.get());
    injectCastExternalViewModelProvider(instance, castExternalViewModelProvider.get());
    injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
    injectMultiChannelSelectorInflater(instance, multiChannelSelectorInflaterProvider.get());
    injectMultiChannelSelectorViewModelProvider(instance, multiChannelSelectorViewModelProvider.get());
    injectVideoPageViewViewModelProvider(instance, videoPageViewViewModelProvider.get());
    injectEpgInflater(instance, epgInflaterProvider.get());
    injectEpgViewModelProvider(instance, epgViewModelProvider.get());
    injectRecommendationsTrayInflater(instance, recommendationsTrayInflaterProvider.get());
    // Set last, so by the time this assignment runs every other injected field of the activity
    // already holds its value.
    injectMobilePlayerActivityLifecycleObserver(instance, mobilePlayerActivityLifecycleObserverProvider.get());
  }

  /**
   * Writes the field directly, with no null check. The activity field must therefore stay
   * non-private and in this package; making it private breaks compilation here.
   */
  public static void injectErrorSlateViewModel(MobilePlayerActivity instance,
      ErrorSlateViewModel errorSlateViewModel) {
    instance.errorSlateViewModel = errorSlateViewModel;
  }

  /**
   * Plain assignment like the other setters; being public and static, it can set this one member
   * without running the whole injector.
   */
  public static void injectParentIntentNavigationController(MobilePlayerActivity instance,
      ParentIntentNavigationController parentIntentNavigationController) {
    instance.parentIntentNavigationController = parentIntentNavigationController;
  }

  /**
   * Callers outside injectMembers must supply a Lazy themselves; the activity field keeps the
   * wrapper and resolves it only when asked.
   */
  public static void injectCastButtonInitializer(MobilePlayerActivity instance,
      Lazy<CastButtonInitializer> castButtonInitializer) {
    instance.castButtonInitializer = castButtonInitializer;
  }

  /**
   * The field type is Lazy, so switching to the plain controller means changing this signature and
   * the DoubleCheck.lazy call in injectMembers together.
   */
  public static void injectNavigationController(MobilePlayerActivity instance,
      Lazy<MobilePlayerNavigationController> navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Stores the CastConstantProvider without any conversion, under the field name pageNameProvider.
   */
  public static void injectPageNameProvider(MobilePlayerActivity instance,
      CastConstantProvider pageNameProvider) {
    instance.pageNameProvider = pageNameProvider;
  }

  /**
   * The config is fetched with get() during injectMembers, so it is available as soon as injection
   * returns, unlike the two lazy members.
   */
  public static void injectPlayerFlavorConfig(MobilePlayerActivity instance,
      PlayerFlavorConfig playerFlavorConfig) {
    instance.playerFlavorConfig = playerFlavorConfig;
  }

  /**
   * Assigns the AppLocalConfig value obtained eagerly in injectMembers; a later call replaces it
   * without any check.
   */
  public static void injectAppLocalConfig(MobilePlayerActivity instance,
      AppLocalConfig appLocalConfig) {
    instance.appLocalConfig = appLocalConfig;
  }

  /**
   * Does not look at any earlier value, so a second call silently replaces the reporter the
   * activity holds.
   */
  public static void injectReporter(MobilePlayerActivity instance, VideoReporter reporter) {
    instance.reporter = reporter;
  }

  /**
   * The activity receives the VideoArgumentProvider object itself, not any argument it provides;
   * reading arguments is left to the activity.
   */
  public static void injectVideoArgumentProvider(MobilePlayerActivity instance,
      VideoArgumentProvider videoArgumentProvider) {
    instance.videoArgumentProvider = videoArgumentProvider;
  }

  /**
   * Assigns the external provider for SuccessfulAuthMessageViewModel. Unlike the other view-model
   * provider setters in this class, it carries no ViewModelProvider annotation.
   */
  public static void injectSuccessfulSignInExternalViewModelProvider(
      MobilePlayerActivity instance,
      ExternalViewModelProvider<SuccessfulAuthMessageViewModel> successfulSignInExternalViewModelProvider) {
    instance.successfulSignInExternalViewModelProvider = successfulSignInExternalViewModelProvider;
  }

  /**
   * Stores the plugin binder fetched during injection; this class never calls the binder.
   */
  public static void injectPlayerPluginBinder(MobilePlayerActivity instance,
      PlayerPluginActivityBinder playerPluginBinder) {
    instance.playerPluginBinder = playerPluginBinder;
  }

  /**
   * Stores the cast video strategy as obtained from its provider; no choice between strategies is
   * made here.
   */
  public static void injectCastVideoStrategy(MobilePlayerActivity instance,
      CastVideoStrategy castVideoStrategy) {
    instance.castVideoStrategy = castVideoStrategy;
  }

  /**
   * Assigns the updater only; any update of content context happens in code that reads this field
   * later.
   */
  public static void injectAppContentContextUpdater(MobilePlayerActivity instance,
      AppContentContextUpdater appContentContextUpdater) {
    instance.appContentContextUpdater = appContentContextUpdater;
  }

  /**
   * The annotation sits on the setter; the body is the same plain field write as in the
   * unannotated setters.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectRecommendationsTrayViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<RecommendationsTrayViewModel> recommendationsTrayViewModelProvider) {
    instance.recommendationsTrayViewModelProvider = recommendationsTrayViewModelProvider;
  }

  /**
   * Stores a provider for PlayerUpsellViewModel under the field name
   * upsellEndcardViewModelProvider; the setter only assigns.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectUpsellEndcardViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<PlayerUpsellViewModel> upsellEndcardViewModelProvider) {
    instance.upsellEndcardViewModelProvider = upsellEndcardViewModelProvider;
  }

  /**
   * Hands the activity the upsell inflater fetched eagerly in injectMembers, alongside the upsell
   * view-model provider set just before it.
   */
  public static void injectPlayerUpsellInflater(MobilePlayerActivity instance,
      PlayerUpsellInflater playerUpsellInflater) {
    instance.playerUpsellInflater = playerUpsellInflater;
  }

  /**
   * The parameter and field are named upNextViewStubInflater while the type is UpNextInflater;
   * callers reach it by that field name.
   */
  public static void injectUpNextViewStubInflater(MobilePlayerActivity instance,
      UpNextInflater upNextViewStubInflater) {
    instance.upNextViewStubInflater = upNextViewStubInflater;
  }

  /**
   * Pairs with the up-next inflater setter above: both are filled in one injectMembers pass, the
   * inflater first and then this provider.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectUpNextViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<UpNextViewModel> upNextViewModelProvider) {
    instance.upNextViewModelProvider = upNextViewModelProvider;
  }

  /**
   * Holds the provider for CastEventsViewModel; the cast button events provider is stored
   * separately by the next setter.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectCastExternalViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<CastEventsViewModel> castExternalViewModelProvider) {
    instance.castExternalViewModelProvider = castExternalViewModelProvider;
  }

  /**
   * Same pattern as the cast events setter, but for CastButtonEventsViewModel; the two cast
   * view-model providers are independent fields.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectCastButtonExternalViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<CastButtonEventsViewModel> castButtonExternalViewModelProvider) {
    instance.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
  }

  /**
   * Stores the multi-channel selector inflater, which injectMembers sets just before the matching
   * view-model provider.
   */
  public static void injectMultiChannelSelectorInflater(MobilePlayerActivity instance,
      MultiChannelSelectorInflater multiChannelSelectorInflater) {
    instance.multiChannelSelectorInflater = multiChannelSelectorInflater;
  }

  /**
   * Assigns the MultiChannelSelectorViewModel provider; like every ExternalViewModelProvider
   * setter, it does not create the view model itself.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectMultiChannelSelectorViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<MultiChannelSelectorViewModel> multiChannelSelectorViewModelProvider) {
    instance.multiChannelSelectorViewModelProvider = multiChannelSelectorViewModelProvider;
  }

  /**
   * Stores the provider for MobileVideoPageViewViewModel in the field
   * videoPageViewViewModelProvider.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectVideoPageViewViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<MobileVideoPageViewViewModel> videoPageViewViewModelProvider) {
    instance.videoPageViewViewModelProvider = videoPageViewViewModelProvider;
  }

  /**
   * Plain field write for the EPG inflater; injectMembers sets it right before the EPG view-model
   * provider.
   */
  public static void injectEpgInflater(MobilePlayerActivity instance, EpgInflater epgInflater) {
    instance.epgInflater = epgInflater;
  }

  /**
   * Last of the annotated view-model provider setters that injectMembers calls.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectEpgViewModelProvider(MobilePlayerActivity instance,
      ExternalViewModelProvider<EpgViewModel> epgViewModelProvider) {
    instance.epgViewModelProvider = epgViewModelProvider;
  }

  /**
   * Assigns the recommendations tray inflater. The matching tray view-model provider was set much
   * earlier in injectMembers, so the two are not set one after the other.
   */
  public static void injectRecommendationsTrayInflater(MobilePlayerActivity instance,
      RecommendationsTrayInflater recommendationsTrayInflater) {
    instance.recommendationsTrayInflater = recommendationsTrayInflater;
  }

  /**
   * Assigns the lifecycle observer, whose type is declared in this same package, unlike most
   * dependencies here.
   */
  public static void injectMobilePlayerActivityLifecycleObserver(MobilePlayerActivity instance,
      MobilePlayerActivityLifecycleObserver mobilePlayerActivityLifecycleObserver) {
    instance.mobilePlayerActivityLifecycleObserver = mobilePlayerActivityLifecycleObserver;
  }
}
