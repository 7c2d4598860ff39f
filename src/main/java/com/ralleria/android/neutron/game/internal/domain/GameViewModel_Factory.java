/*
 * Supplies GameViewModel instances for dependency injection from nine Providers: screen config,
 * error message mapping, error handling, game attempts, heartbeat tracking, cookies, analytics
 * data, nav id updating and page report tracking. The constructor only stores the Providers. get()
 * resolves each one in constructor-parameter order and forwards the results to newInstance, the
 * only place here that calls the GameViewModel constructor. create builds the factory from
 * Providers, while newInstance takes objects that are already resolved. Because values are fetched
 * on every get(), each call yields a new GameViewModel whose dependencies are only as fresh or as
 * shared as their Providers make them.
 */
package com.ralleria.android.neutron.game.internal.domain;

import com.ralleria.android.neutron.game.internal.model.GameScreenConfig;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  /**
   * GameScreenConfig is written fully qualified here but is also imported; both spellings name the
   * same type.
   */
  private final Provider<com.ralleria.android.neutron.game.internal.model.GameScreenConfig> gameScreenConfigProvider;

  private final Provider<com.ralleria.android.neutron.game.integrationapi.GameErrorMessageMapper> gameErrorMessageMapperProvider;

  private final Provider<com.ralleria.android.neutron.modulesapi.game.error.GameErrorDelegate> gameErrorDelegateProvider;

  private final Provider<com.ralleria.android.neutron.modulesapi.game.model.GameAttemptDelegate> gameAttemptDelegateProvider;

  /**
   * The heartbeat tracker is typed to GameItem, so the bound Provider must supply a tracker with
   * exactly that type argument.
   */
  private final Provider<com.ralleria.android.neutron.commons.reporting.HeartbeatTracker<com.ralleria.android.neutron.modulesapi.game.model.GameItem>> gameHeartbeatTrackerProvider;

  /**
   * Despite its name, this field is a Provider of GameCookieProvider, not the cookie provider
   * itself; get() calls .get() on it to obtain the instance.
   */
  private final Provider<com.ralleria.android.neutron.game.internal.provider.GameCookieProvider> gameCookieProvider;

  private final Provider<com.ralleria.android.neutron.bento.GameAnalyticsDataProvider> gameAnalyticsDataProvider;

  private final Provider<com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * This Provider has the same ReportValueTrackingManager<PageInfo> type as the one
   * GamePageViewViewModel_Factory takes, so both view models can be wired to the same binding.
   */
  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  /**
   * Parameter order is identical here, in create and in newInstance. A reorder has to change all
   * three together with the GameViewModel constructor.
   */
  public GameViewModel_Factory(
      Provider<com.ralleria.android.neutron.game.internal.model.GameScreenConfig> gameScreenConfigProvider,
      Provider<com.ralleria.android.neutron.game.integrationapi.GameErrorMessageMapper> gameErrorMessageMapperProvider,
      Provider<com.ralleria.android.neutron.modulesapi.game.error.GameErrorDelegate> gameErrorDelegateProvider,
      Provider<com.ralleria.android.neutron.modulesapi.game.model.GameAttemptDelegate> gameAttemptDelegateProvider,
      Provider<com.ralleria.android.neutron.commons.reporting.HeartbeatTracker<com.ralleria.android.neutron.modulesapi.game.model.GameItem>> gameHeartbeatTrackerProvider,
      Provider<com.ralleria.android.neutron.game.internal.provider.GameCookieProvider> gameCookieProvider,
      Provider<com.ralleria.android.neutron.bento.GameAnalyticsDataProvider> gameAnalyticsDataProvider,
      Provider<com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider) {
    this.gameScreenConfigProvider = gameScreenConfigProvider;
    this.gameErrorMessageMapperProvider = gameErrorMessageMapperProvider;
    this.gameErrorDelegateProvider = gameErrorDelegateProvider;
    this.gameAttemptDelegateProvider = gameAttemptDelegateProvider;
    this.gameHeartbeatTrackerProvider = gameHeartbeatTrackerProvider;
    this.gameCookieProvider = gameCookieProvider;
    this.gameAnalyticsDataProvider = gameAnalyticsDataProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
  }

  @Override
  public GameViewModel get() {
    // Each Provider.get() is invoked once per call, left to right. A Provider that creates objects
    // therefore gives every GameViewModel its own instance.
    return newInstance(gameScreenConfigProvider.get(), gameErrorMessageMapperProvider.get(), gameErrorDelegateProvider.get(), gameAttemptDelegateProvider.get(), gameHeartbeatTrackerProvider.get(), gameCookieProvider.get(), gameAnalyticsDataProvider.get(), navIdParamUpdaterProvider.get(), reportValueTrackingManagerProvider.get());
  }

  public static GameViewModel_Factory create(
      Provider<com.ralleria.android.neutron.game.internal.model.GameScreenConfig> gameScreenConfigProvider,
      Provider<com.ralleria.android.neutron.game.integrationapi.GameErrorMessageMapper> gameErrorMessageMapperProvider,
      Provider<com.ralleria.android.neutron.modulesapi.game.error.GameErrorDelegate> gameErrorDelegateProvider,
      Provider<com.ralleria.android.neutron.modulesapi.game.model.GameAttemptDelegate> gameAttemptDelegateProvider,
      Provider<com.ralleria.android.neutron.commons.reporting.HeartbeatTracker<com.ralleria.android.neutron.modulesapi.game.model.GameItem>> gameHeartbeatTrackerProvider,
      Provider<com.ralleria.android.neutron.game.internal.provider.GameCookieProvider> gameCookieProvider,
      Provider<com.ralleria.android.neutron.bento.GameAnalyticsDataProvider> gameAnalyticsDataProvider,
      Provider<com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider) {
    // Only wraps the Providers; nothing is resolved until get() is called.
    return new GameViewModel_Factory(gameScreenConfigProvider, gameErrorMessageMapperProvider, gameErrorDelegateProvider, gameAttemptDelegateProvider, gameHeartbeatTrackerProvider, gameCookieProvider, gameAnalyticsDataProvider, navIdParamUpdaterProvider, reportValueTrackingManagerProvider);
  }

  public static GameViewModel newInstance(GameScreenConfig gameScreenConfig,
      com.ralleria.android.neutron.game.integrationapi.GameErrorMessageMapper gameErrorMessageMapper,
      com.ralleria.android.neutron.modulesapi.game.error.GameErrorDelegate gameErrorDelegate,
      com.ralleria.android.neutron.modulesapi.game.model.GameAttemptDelegate gameAttemptDelegate,
      com.ralleria.android.neutron.commons.reporting.HeartbeatTracker<com.ralleria.android.neutron.modulesapi.game.model.GameItem> gameHeartbeatTracker,
      com.ralleria.android.neutron.game.internal.provider.GameCookieProvider gameCookieProvider,
      com.ralleria.android.neutron.bento.GameAnalyticsDataProvider gameAnalyticsDataProvider,
      com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater navIdParamUpdater,
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager) {
    // The arguments are forwarded unchanged and unchecked, so a null from any Provider reaches the
    // GameViewModel constructor as is.
    return new GameViewModel(gameScreenConfig, gameErrorMessageMapper, gameErrorDelegate, gameAttemptDelegate, gameHeartbeatTracker, gameCookieProvider, gameAnalyticsDataProvider, navIdParamUpdater, reportValueTrackingManager);
  }
}
