/*
 * Turns player events received through send into calls on a Conviva Client, keeping one content
 * session and, while an ad plays, one ad session with its own PlayerStateManager. An event of type
 * 7 resets the per-session state, fills the context, config and data maps, reads configuration
 * values back and creates the client and content session. Later events change player state,
 * metadata and custom events against sessionId or adSessionId. Ad starts and ends (type 1,
 * subtypes 1 and 2) build and tear down the ad session through adStart and adEnd. cleanUp is
 * reached from type 10, stop and fatal errors; it releases the sessions and nulls the client, so
 * later branches that check the client do nothing.
 */
package com.galsavio.android.uvp.tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galsavio.android.uvp.common.logging.AviaLog;
import com.galsavio.android.uvp.player.core.VideoPlayer;
import com.galsavio.android.uvp.player.core.util.Util;
import com.galsavio.android.uvp.player.dao.UVPError;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.galsavio.android.uvp.player.dao.VideoAd;
import com.galsavio.android.uvp.player.dao.VideoDimension;
import com.galsavio.android.uvp.player.track.dao.TrackerInterface;
import com.galsavio.android.uvp.player.util.UVPUtil;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;
import com.conviva.api.AndroidSystemInterfaceFactory;
import com.conviva.api.Client;
import com.conviva.api.ClientSettings;
import com.conviva.api.ContentMetadata;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemFactory;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.IClientMeasureInterface;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.api.player.PlayerStateManager.PlayerState;
import com.conviva.api.system.SystemInterface;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracker class for Conviva tracking.
 */

public class ConvivaTracking implements TrackerInterface, IClientMeasureInterface	
{

	/**
	 * Module key passed to every UVPAPI tracking-configuration lookup and debug check in this
	 * class.
	 */
	private static final String	    MODULE_NAME	            = "Conviva";
	private static final boolean	SEND_AD_MARKERS			= false;
	/**
	 * Copied into ClientSettings.heartbeatInterval when the client is built.
	 */
	private static final int		HEARTBEAT_INTERVAL		= 5;
	private static final boolean 	DETACH_DURING_ADS 		= false;
	
	
	/**
	 * Stored by initialize and used for the second processTrackingConfiguration call and the
	 * runInMainThread flag lookup; most other calls use event.getPlayerId() instead.
	 */
	private String playerId;

	/**
	 * Needed by AndroidSystemInterfaceFactory.buildSecure and getNetworkType; after unload nulls
	 * it, getNetworkType catches the resulting exception and returns "other".
	 */
	private Context context;
	/**
	 * send drops events only when enabled is false and doneReceived is true together, so a tracker
	 * that was never started still processes events until processDone runs.
	 */
	private boolean enabled;
	private boolean doneReceived;
	
	/**
	 * Set when a seek starts; type 6 subtype 2 ends a seek that is still open before returning to
	 * PLAYING.
	 */
	private boolean isSeeking;
	
	/**
	 * Refreshed from "trackerCommands.runInMainThread" at the end of each type 7 event and
	 * returned by runInMainThread.
	 */
	private boolean mainThreadFlag = false;
	
	/**
	 * Set on the first frame (type 6 subtype 27); gates every transition to PLAYING so the state
	 * stays BUFFERING until then.
	 */
	private boolean playbackStarted;

	/**
	 * Ensures Conviva.PodStart is sent once per pod; cleared by type 28 subtype 2 and by each type
	 * 7 reset.
	 */
	private boolean adPodStarted;

	// Conviva specific data objects used for session metrics
	private Client client;
	/**
	 * Kept so adStart can build the ad PlayerStateManager from the same system factory as the
	 * client.
	 */
	private SystemFactory androidSystemFactory;
	private PlayerStateManager playerStateManager;
	/**
	 * Non-null only between adStart and adEnd; adStart returns early while it is set, so only one
	 * ad session exists at a time.
	 */
	private PlayerStateManager adPlayerStateManager;

	private ContentMetadata contentMetadata;
	/**
	 * Rebuilt by each adStart; its custom map is the ad tag map, so type 4 updates can add keys to
	 * it.
	 */
	private ContentMetadata adMetadata;
	/**
	 * Both ids are set to -2 on reset; adEnd and cleanUp compare adSessionId with -2 before
	 * cleaning the ad session, and adEnd sets it back afterwards.
	 */
	private int sessionId;
	private int adSessionId;
	
	/**
	 * Chosen by type 33 events and applied as defaultResource on the next type 4 update of the
	 * active session.
	 */
	private String cdnValue;
	/**
	 * Read from configuration when the session is created; the strings "null", "undefined" and
	 * empty are treated as having no default.
	 */
	private String defaultStreamCdnValue;
	private String defaultAdCdnValue;
	/**
	 * Last resolution string reported; Conviva.Resolution is sent only when it changes, and the
	 * value is shared between the content and ad sessions.
	 */
	private String dimensions;
	
	// convenience data map to hold stream metrics for update purposes
	private final Map<String, Object> dataMap = new HashMap<String, Object>();
	/**
	 * The three maps are shared scratch state: they are filled here and in TrackingInitializer,
	 * then handed to processTrackingConfiguration before configuration values are read.
	 */
	private final Map<String, Object> configMap = 	new HashMap<String, Object>();
	private final Map<String, Object> contextMap = 	new HashMap<String, Object>();

	/**
	 * Initialize the Conviva Tracker.
	 * 
	 * @param playerId Player ID for this instance of the UVP.
	 * @param context Context of this activity so it can be accessed for calls to video tracker.
	 */

	public void initialize(String playerId, Context context)
	{
		// Only stores references; the client and sessions are created later, by a type 7 event.
		this.context = context;
		this.playerId = playerId;
		doneReceived = false;
	}


	/**
	 * send is used to send a tracking event to the ConvivaTracker
	 * 
	 * @param event: a UVPEvent to be tracked
	 * @return boolean to indicate that the event has been handled by this method
	 */
	public boolean send(UVPEvent event, Map<String, Object> originalParameterMap)
	{
		// Once processDone has run and the tracker is disabled, events are ignored but still
		// reported as handled.
		if (!enabled && doneReceived)
			return true;
				// Parameter names are remapped first because every lookup below uses the remapped
				// keys.
				final Map<String, Object> parameterMap = TrackingInitializer.remapParameterNames(originalParameterMap);
		
		// Type 26 events are left out of the debug log.
		if(event.getType() != 26)
			AviaLog.d("Tracking for Event (Conviva): " + event);

		VideoPlayer.VideoData videoData = event.getSnapshot();

		// Any exception thrown in a branch below is logged and makes send return false.
		try
		{
			switch(event.getType())
			{
				// doneReceived makes repeated type 10 events run processDone only once.
				case 10:
					
					if (!doneReceived)
						processDone();
					break;
				case 6:
					switch(event.getSubType())
					{
						case 1:
							// A buffering report before the first frame is ignored, so the session
							// stays in the BUFFERING set at creation.
							if(playbackStarted && playerStateManager != null)
								playerStateManager.setPlayerState(PlayerState.BUFFERING);
							break;
						case 2:
							if(isSeeking)
							{
								playerStateManager.setPlayerSeekEnd();
								isSeeking = false;
							}
							if(playbackStarted && playerStateManager != null)
								playerStateManager.setPlayerState(PlayerState.PLAYING);
							break;
						// The first frame sends Conviva.FirstFrame once and moves both managers to
						// PLAYING; later subtype 27 events only set playbackStarted again.
						case 27:
							if (!playbackStarted)
							{
								client.sendCustomEvent(sessionId, "Conviva.FirstFrame", new HashMap<String, Object>());

								if (adPlayerStateManager != null)
									adPlayerStateManager.setPlayerState(PlayerState.PLAYING);

								if (playerStateManager != null)
									playerStateManager.setPlayerState(PlayerState.PLAYING);
							}
							playbackStarted = true;
							break;
					}	
					break;
				case 28:
					// Ending the pod clears adPodStarted, so the next ad start sends a new
					// Conviva.PodStart.
					if(event.getSubType() == 2)
					{
						adPodStarted = false;
						
						if (client != null)
						{
							Map<String, Object> customEventData = new HashMap<String, Object>();
							client.sendCustomEvent(sessionId, "Conviva.PodEnd", customEventData);
						}
					}
					break;
				case 7:
					
					if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME))
						AviaLog.d("Enabling Debug for '" + MODULE_NAME + "'");
					
					//Clear the data maps for reconfiguring
					contextMap.clear();
					// The maps and per-session fields are cleared before rebuilding, so values
					// from earlier content do not carry into the new session.
					configMap.clear();
					dataMap.clear();

					try
					{
						doneReceived = false;
						
						adPodStarted = false;
						playbackStarted = false;
						cdnValue = null;
						dimensions = null;
						defaultStreamCdnValue = null;
						defaultAdCdnValue = null;
						
						sessionId = -2;
						adSessionId = -2; 
						
						Map<String, String> tags = new HashMap<String, String>();

						// 609: frame rate
						if (videoData.getMetadata(609) != null)
						{
							int frameRate = (Integer) videoData.getMetadata(609);
							dataMap.put("playbackFramerate", String.valueOf(frameRate));
						}
						else
						{
							dataMap.put("playbackFramerate", "-1");
						}
						dataMap.put("playbackFrameRate", dataMap.get("playbackFramerate"));

						
						contextMap.put("connectionType", getNetworkType());
						
						// Absent values are replaced by "" for these keys, while liveVideoTitle,
						// mediaId, episodeTitle, videoTitle and duration may hold null.
						contextMap.put("appName", 				(parameterMap.get("appName") == null ? "" : parameterMap.get("appName")));
						contextMap.put("appVersion", 			(parameterMap.get("appVersion") == null ? "" : parameterMap.get("appVersion")));
						contextMap.put("userStatus", 			(parameterMap.get("userStatus") == null ? "" : parameterMap.get("userStatus")));
						contextMap.put("liveVideoTitle",		parameterMap.get("mediaTitle"));
						contextMap.put("userRegId", 			(parameterMap.get("userId") == null ? "" : parameterMap.get("userId")));

						dataMap.put("partner", 					(parameterMap.get("partnerId") == null ? "" : parameterMap.get("partnerId")));
						dataMap.put("playerVersion",			UVPAPI.getVersion().toLowerCase());
						// An absent mediaFullEpisode becomes "false".
						dataMap.put("isEpisode",				String.valueOf(parameterMap.get("mediaFullEpisode") == null ? false : parameterMap.get("mediaFullEpisode")));
						dataMap.put("isAd", 					String.valueOf(UVPAPI.getInstance().isInAd(event.getPlayerId())));
						dataMap.put("seriesTitle", 				(parameterMap.get("mediaShowTitle") == null? "": parameterMap.get("mediaShowTitle")));
						dataMap.put("mediaId", 					parameterMap.get("mediaId"));
						dataMap.put("episodeTitle", 			parameterMap.get("mediaTitle"));
						dataMap.put("userCountry", 				(parameterMap.get("appRegion") == null? "" : parameterMap.get("appRegion")));
						dataMap.put("mvpdParter", 				(parameterMap.get("mvpdPartner") == null? "" : parameterMap.get("mvpdPartner")));
						dataMap.put("videoTitle",				parameterMap.get("mediaTitle"));

						// mediaUrl falls back to the snapshot's content URI, and adUrl falls back
						// to mediaUrl and then to "".
						dataMap.put("mediaUrl", 				parameterMap.get("mediaUrl") != null ? parameterMap.get("mediaUrl") : videoData.getContentUri());						
						dataMap.put("adUrl", 					parameterMap.get("adUrl") != null ? parameterMap.get("adUrl") : (dataMap.get("mediaUrl") == null ? "" : dataMap.get("mediaUrl")));
						dataMap.put("duration", 				parameterMap.get("mediaDuration"));
						dataMap.put("cdn", 						parameterMap.get("cdn") == null ? "" : parameterMap.get("cdn"));

						// Runs after the defaults above have been placed in the maps.
						TrackingInitializer.initParamMaps(playerId, parameterMap, configMap, contextMap, dataMap);
						
						// 408: screen resolution
						if (videoData.getMetadata(408) != null)
						{
							dataMap.put("screenSize", videoData.getMetadata(408).toString());
						}
						
						// The filled maps are handed to processTrackingConfiguration before any
						// configuration value is read back below.
						UVPAPI.getInstance().processTrackingConfiguration(event.getPlayerId(), MODULE_NAME, contextMap, configMap, dataMap);

						contentMetadata = new ContentMetadata();
						SystemInterface systemInterface = AndroidSystemInterfaceFactory.buildSecure(context);
						
						// When the system interface is not initialized, no client is built and
						// client is set to null.
						if (systemInterface.isInitialized())
						{
						
							SystemSettings systemSettings = new SystemSettings();
	
							// Conviva logging is DEBUG when global debug mode or this tracker's
							// debug flag is on, and ERROR otherwise.
							if (UVPAPI.getInstance().isDebugMode() || UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME))
								systemSettings.logLevel = SystemSettings.LogLevel.DEBUG;
							else
								systemSettings.logLevel = SystemSettings.LogLevel.ERROR;
	
							systemSettings.allowUncaughtExceptions = false;
							androidSystemFactory = new SystemFactory(systemInterface, systemSettings);
	
							// Each lookup uses "" as its default.
							String customerKey = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "sessionInfo.customerKey", "").getValue();
							String gatewayProtocol = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "sessionInfo.gatewayProtocol", "").getValue();
							String gatewayUrl = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "sessionInfo.gatewayUrl", "").getValue();
	
							ClientSettings clientSettings = new ClientSettings(customerKey);
							clientSettings.heartbeatInterval = HEARTBEAT_INTERVAL;
	
							if(gatewayUrl != null && gatewayUrl.length() > 0)
							{
								if(!gatewayProtocol.equals("undefined") && !gatewayProtocol.equals("null") && gatewayProtocol.length() > 0)
								{
									clientSettings.gatewayUrl = gatewayProtocol + gatewayUrl;
								}
								else
									clientSettings.gatewayUrl = "https://" + gatewayUrl;
							}
							else
								clientSettings.gatewayUrl = null;
	
							client = new Client(clientSettings, androidSystemFactory);
							
							defaultStreamCdnValue = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "contentInfo.defaultResource", "").getValue();								
							defaultAdCdnValue = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adInfo.defaultResource", "").getValue();
	
							//Make sure that we get the subset of context items we want to collect additional metadata against
							for (String configItem : UVPAPI.getInstance().getTrackingConfigurationKeys(event.getPlayerId(), MODULE_NAME, "customTag"))
							{
								int idx = configItem.indexOf(".");
	
								if (idx > -1)
								{
									String tagId = configItem.substring(idx + 1);
	
									boolean exists = false;
	
									for (String tagKey : tags.keySet())
									{
										if (UVPUtil.equalsWithoutSpecialCharacters(tagKey, tagId))
										{
											exists = true;
											break;
										}
									}
	
									if (!exists)
									{
										boolean sendUndefined = TrackingInitializer.getFieldFlag(event.getPlayerId(), MODULE_NAME, "trackerCommands.sendUndefined");
										
										try
										{
											Object obj = UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, configItem, null).getValue();
											
											// A value of "undefined" is kept only when the
											// sendUndefined flag is on.
											if(!(obj.equals("undefined") && sendUndefined == false))
											{
												String value = String.valueOf(obj);
												
												try
												{
													tags.put(tagId, value);
												}
												catch (Exception e1)
												{
													AviaLog.e(e1);
												}
											}
										}
										catch (Exception e1)
										{
											AviaLog.e(e1);
										}
									}
								}
							}
	
							// The stream type defaults to VOD and becomes LIVE only for "LIVE",
							// compared without regard to case.
							contentMetadata.streamType = ContentMetadata.StreamType.VOD;
							String streamType = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "contentInfo.streamType", "").getValue();
	
							if (streamType.equalsIgnoreCase("LIVE"))
								contentMetadata.streamType = ContentMetadata.StreamType.LIVE;
	
							
							// parseInt throws NumberFormatException for an empty or non-numeric
							// value. That exception is not a ConvivaException, so it reaches the
							// outer catch: send returns false before the session is created and
							// before the second processTrackingConfiguration call and the
							// mainThreadFlag refresh.
							contentMetadata.encodedFrameRate = Integer.parseInt((String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "contentInfo.encodedFrameRate", "").getValue());
							contentMetadata.streamUrl = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "contentInfo.streamUrl", "").getValue();
							contentMetadata.assetName = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "contentInfo.assetName", "").getValue();
							contentMetadata.custom = tags;
							contentMetadata.viewerId = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "contentInfo.viewerId", "").getValue();
							contentMetadata.applicationName = "Avia-Android";
							contentMetadata.duration = Integer.parseInt((String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "contentInfo.duration", "").getValue());
	
							// Only the literal string "null" keeps the default resource from being
							// set.
							if(!defaultStreamCdnValue.equals("null"))
							{
								contentMetadata.defaultResource = defaultStreamCdnValue;
							}
	
							if(client != null)
							{
								// The manager starts in BUFFERING, is attached to the session and
								// then contentStart is called; the first-frame event later moves
								// it to PLAYING.
								sessionId = client.createSession(contentMetadata);
								AviaLog.d("Session ID: " + sessionId);
								playerStateManager = client.getPlayerStateManager();
		
								if(playerStateManager != null)
								{
									String app = (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "customTag.app", "").getValue();
		
									// The player type comes from customTag.app unless the value is
									// "undefined" or "null".
									if(!app.equals("undefined") && !app.equals("null"))
										playerStateManager.setPlayerType(app);
											
									playerStateManager.setPlayerVersion(UVPAPI.getVersion().toLowerCase());
									playerStateManager.setClientMeasureInterface(this);
									playerStateManager.setPlayerState(PlayerState.BUFFERING);
		
									client.attachPlayer(sessionId, playerStateManager);
									client.contentStart(sessionId);						
								}
		
								if(playerStateManager != null)
									client.updateContentMetadata(sessionId, contentMetadata);
							}
						}
						else
						{
							client = null;
						}
					}
					catch (ConvivaException e)
					{
						AviaLog.d(e);
					}
					UVPAPI.getInstance().processTrackingConfiguration(playerId, MODULE_NAME, contextMap, configMap, dataMap);
					// The flag is refreshed from configuration at the end of every type 7 event.
					mainThreadFlag = TrackingInitializer.getFieldFlag(playerId, MODULE_NAME, "trackerCommands.runInMainThread");
					break;
					
				case 9:
				{
					if(client == null)
						return true;
	
					UVPError error = event.getError();
	
					// Only error class 100 is reported, as FATAL, with the error code as its text
					// and only when the error has a message; cleanUp then ends all tracking for
					// the session.
					if(error != null && error.getErrorClass() == 100)
					{
						// The local id shadows the field so that an error during an ad pod is
						// reported on the ad session instead.
						int sessionId = this.sessionId;
	
						if (UVPAPI.getInstance().isInAdPod(event.getPlayerId()))
							sessionId = this.adSessionId;
	
						Client.ErrorSeverity severity = Client.ErrorSeverity.FATAL;
	
						if(error.getMessage() != null)
						{
							String message = String.valueOf(error.getErrorCode());							
							client.reportError(sessionId, message, severity);
							cleanUp();
						}
					}
	
					break;
				}
				case 4:
					
					// Outside an ad pod the content session is updated; inside one, the ad session
					// is updated, and only while an ad is actually playing.
					if(!UVPAPI.getInstance().isInAdPod(event.getPlayerId()))
					{
						if (playerStateManager != null && client != null)
						{
							// 401: bitrate
							if(videoData.getMetadata(401) != null)
							{
								// The bitrate metadata is unboxed as a Long and divided by 1000
								// for the kbps setter; for example, 2500000 becomes 2500.
								int bitrate = (int)(long)(Long)videoData.getMetadata(401) / 1000;
								playerStateManager.setBitrateKbps(bitrate);
							}
			
							if(videoData.getMetadata(609) != null)
								playerStateManager.setRenderedFrameRate((Integer)videoData.getMetadata(609));

							// The cast applies before the division, so a content duration of
							// 125500 becomes 125.
							contentMetadata.duration = (int)(UVPAPI.getInstance().getContentDuration(event.getPlayerId())) / 1000;
							
							if(videoData.getMetadata(609) != null)
							{
								// The frame rate is set again and copied into encodedFrameRate, so
								// the metadata sent below carries the rendered rate.
								playerStateManager.setRenderedFrameRate((Integer)videoData.getMetadata(609));
								contentMetadata.encodedFrameRate = playerStateManager.getRenderedFrameRate();
							}
							if (videoData.getMetadata(408) != null)
							{
								dataMap.put("screenSize", videoData.getMetadata(408).toString());
							}
							
							boolean sendUndefined = TrackingInitializer.getFieldFlag(event.getPlayerId(), MODULE_NAME, "trackerCommands.sendUndefined");
							// connectionType is refreshed and the maps are processed again before
							// the custom tag values are read.
							contextMap.put("connectionType", getNetworkType());
							UVPAPI.getInstance().processTrackingConfiguration(event.getPlayerId(), MODULE_NAME, contextMap, configMap, dataMap);
							String winDimension = (String)UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "customTag.winDimension", "").getValue();
							
							// A tag is added unless its value is "null", or is "undefined" while
							// sendUndefined is off.
							if(!winDimension.equals("null") && !(winDimension.equals("undefined") && sendUndefined == false))
							{
								contentMetadata.custom.put("winDimension", winDimension);
							}
							
							String connectionType = (String)UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "customTag.connectionType", "").getValue();
							
							if(!connectionType.equals("null") && !(connectionType.equals("undefined") && sendUndefined == false))
							{
								contentMetadata.custom.put("connectionType", connectionType);
							}
							
							// The default resource set at session creation is replaced only when
							// a CDN value has been received.
							if(cdnValue != null)
								contentMetadata.defaultResource = cdnValue;
		
							client.updateContentMetadata(sessionId, contentMetadata);
							
							if(videoData.getMetadata(408) != null)
							{
								VideoDimension currentDimension = (VideoDimension)videoData.getMetadata(408);
								
								// Compares the value with the last reported resolution, which is
								// shared with the ad branch.
								if(!(currentDimension.toString().equals(dimensions)))
								{
									dimensions = currentDimension.toString();
									Map<String, Object> customEventData = new HashMap<String, Object>();
									customEventData.put("Dimensions", dimensions);
									client.sendCustomEvent(sessionId, "Conviva.Resolution", customEventData);
								}
							}
						}
					}
					else
					{
						if (UVPAPI.getInstance().isInAd(event.getPlayerId()) && adPlayerStateManager != null && client != null)
						{
							if(videoData.getMetadata(401) != null)
							{
								int bitrate = (int)(long)(Long)videoData.getMetadata(401) / 1000;
								adPlayerStateManager.setBitrateKbps(bitrate);
							}
			
							if(videoData.getMetadata(609) != null)
							{
								adPlayerStateManager.setRenderedFrameRate((Integer)videoData.getMetadata(609));
								adMetadata.encodedFrameRate = adPlayerStateManager.getRenderedFrameRate();
								// The frame rate is also stored as a string tag on the ad
								// metadata.
								adMetadata.custom.put("encodedFrameRate", String.valueOf(adPlayerStateManager.getRenderedFrameRate()));
							}
	
							if(cdnValue != null)
								adMetadata.defaultResource = cdnValue;

							client.updateContentMetadata(adSessionId, adMetadata);
							
							if(videoData.getMetadata(408) != null)
							{
								VideoDimension currentDimension = (VideoDimension)videoData.getMetadata(408);
								
								if(!(currentDimension.toString().equals(dimensions)))
								{
									dimensions = currentDimension.toString();
									Map<String, Object> customEventData = new HashMap<String, Object>();
									customEventData.put("Dimensions", dimensions);
									client.sendCustomEvent(adSessionId, "Conviva.Resolution", customEventData);
								}
							}
						}
					}
					break;
				case 1:
					
					switch(event.getSubType())
					{
						case 1:
							VideoAd ad = UVPAPI.getInstance().getCurrentAd(event.getPlayerId());
							
							if (ad == null)
								break;
							
							// Ad metadata goes into the shared maps and is processed before the
							// pod position is worked out.
							TrackingInitializer.setAdMetadata(event.getPlayerId(), null, null, contextMap, configMap, dataMap, ad);							
							UVPAPI.getInstance().processTrackingConfiguration(event.getPlayerId(), MODULE_NAME, contextMap, configMap, dataMap);
							// Pod types other than 101, 102 and 103 keep the "MID" label and
							// MIDROLL.
							String podPosition = "MID";
							Client.AdPosition adPosition = Client.AdPosition.MIDROLL;
							
							switch(ad.getAdPodType())
							{
							case 101:
								podPosition = "Pre-roll";
								adPosition = Client.AdPosition.PREROLL;
								break;
							case 102:
								podPosition = "Mid-roll";
								adPosition = Client.AdPosition.MIDROLL;
								break;
							case 103:
								podPosition = "Post-roll";
								adPosition = Client.AdPosition.POSTROLL;
								break;
							}
							
							if(!adPodStarted && client != null)
							{
								adPodStarted = true;
								// podDuration stays -1 for live streams, for non-SSAI streams and
								// when there is no ad list. Otherwise it is the sum, in whole
								// seconds, of ads with the same pod type and pod index; ads of
								// 15500 and 30000 ms give 15 + 30 = 45.
								long podDuration = -1;
								
								if(!UVPAPI.getInstance().isLive(event.getPlayerId()))
								{
									if(UVPAPI.getInstance().isSSAI(event.getPlayerId()))
									{
										List<VideoAd> ads = UVPAPI.getInstance().getAds(event.getPlayerId());
										
										if(ads != null)
										{
											podDuration = 0;
											
											// Every ad matching the current pod is counted
											for(VideoAd videoAd : ads)
												if(videoAd.getAdPodType() == ad.getAdPodType() && videoAd.getPod() == ad.getPod())
												{
													podDuration += videoAd.getDuration() / 1000;
												}
										}
									}
								}
								
								Map<String, Object> customEventData = new HashMap<String, Object>();
								customEventData.put("podDuration", String.valueOf(podDuration));
								customEventData.put("podPosition", podPosition);
								customEventData.put("podIndex", String.valueOf(ad.getPod()));
								client.sendCustomEvent(sessionId, "Conviva.PodStart", customEventData);
							}
							
							// Called for every ad start, even when the pod was already started;
							// adStart itself returns early while an ad manager exists.
							adStart(event.getPlayerId(), podPosition, ad);							
							break;
						case 2:
							adEnd();
							break;
					}
					
					break;
				case 12:
					
					if (client == null)
						break;
					
					switch(event.getSubType())
					{
						// Sends Conviva.Background and then falls through to set the active
						// manager to PAUSED.
						case 13:
							client.sendCustomEvent(sessionId, "Conviva.Background", new HashMap<String, Object>());
							// falls through
						case 4:
							if(UVPAPI.getInstance().isInAdPod(event.getPlayerId()))
							{
								if (adPlayerStateManager != null)
									adPlayerStateManager.setPlayerState(PlayerState.PAUSED);
							}
							else
							{
								if (playerStateManager != null)
									playerStateManager.setPlayerState(PlayerState.PAUSED);
							}
							break;
						case 12:
							// Sends Conviva.Foreground and then falls through; the state is
							// restored from isPlaying, and only after the first frame.
							client.sendCustomEvent(sessionId, "Conviva.Foreground", new HashMap<String, Object>());
							// falls through
						case 3:
							if(playbackStarted)
							{
								if (UVPAPI.getInstance().isInAdPod(event.getPlayerId()))
								{
									if (adPlayerStateManager != null)
										adPlayerStateManager.setPlayerState((UVPAPI.getInstance().isPlaying(event.getPlayerId()) ? PlayerState.PLAYING : PlayerState.PAUSED));
								}
								else
								{
									if (playerStateManager != null)
										playerStateManager.setPlayerState((UVPAPI.getInstance().isPlaying(event.getPlayerId()) ? PlayerState.PLAYING : PlayerState.PAUSED));
								}
							}
							break;
						case 5:
							// isSeeking is set even during an ad pod, but a seek start is reported
							// only for content.
							isSeeking = true;
							
							if (!UVPAPI.getInstance().isInAdPod(event.getPlayerId()))
							{
								long position = UVPAPI.getInstance().getPosition(event.getPlayerId());
								Object slidingWindowValue = videoData.getMetadata(601);
								// The seek start is the position plus the slidingWindowValue
								// metadata, each truncated to int; for example, 30000 and 5000
								// give 35000, and a missing value counts as 0.
								long slidingWindow = slidingWindowValue != null ? (long)(Long)slidingWindowValue : 0;
								playerStateManager.setPlayerSeekStart((int)position + (int)slidingWindow);
							}
							break;
						case 22:
							isSeeking = false;
							
							if (!UVPAPI.getInstance().isInAdPod(event.getPlayerId()))
								playerStateManager.setPlayerSeekEnd();
							break;
					}
					break;
				case 17:
					if(client != null)
						client.sendCustomEvent(sessionId, "Conviva.Resume", new HashMap<String, Object>());
					break;
				case 2:
					// Returns the content manager to PLAYING only after the first frame.
					if(event.getSubType() == 1 && playbackStarted)
						playerStateManager.setPlayerState(PlayerState.PLAYING);
					break;
				case 20:
					// Subtype 8 resends the current content metadata without changing it.
					if(event.getSubType() == 8)
					{
						if(client != null && playerStateManager != null)
							client.updateContentMetadata(sessionId, contentMetadata);
					}
					break;
				case 33:
					// A configured default CDN for the active session type always wins; the
					// event's value is used only when there is no default and the subtype is 7.
					// For example, with the default "undefined" and a subtype 7 event carrying
					// "edge", cdnValue becomes "edge".
					if (UVPAPI.getInstance().isInAdPod(event.getPlayerId()))
					{
						if (defaultAdCdnValue != null && !defaultAdCdnValue.equals("undefined") && !defaultAdCdnValue.equals("null") && defaultAdCdnValue.length() != 0)
							cdnValue = defaultAdCdnValue;
						else if (event.getSubType() == 7)
							cdnValue = (String) event.getData().value();
					}
					else
					{
						if (defaultStreamCdnValue != null && !defaultStreamCdnValue.equals("undefined") && !defaultStreamCdnValue.equals("null") && defaultStreamCdnValue.length() != 0)
							cdnValue = defaultStreamCdnValue;
						else if (event.getSubType() == 7)
							cdnValue = (String) event.getData().value();
					}
					break;
				case 34:
					
					if(client != null && contentMetadata != null)
					{
						// The duration is converted from milliseconds to whole seconds, as in the
						// type 4 update.
						contentMetadata.duration = (int)(UVPAPI.getInstance().getContentDuration(event.getPlayerId())) / 1000;
						client.updateContentMetadata(sessionId, contentMetadata);
					}
					
					break;
			}
			
		}
		catch (Exception e)
		{
			AviaLog.e(e);
			return false;
		}

		return true;
	}
	

	/**
	 * Sets doneReceived first so repeated type 10 events skip this, then releases the sessions and
	 * clears the shared maps.
	 */
	private void processDone()
	{

		doneReceived = true;
		
		cleanUp();

		contextMap.clear();
		configMap.clear();
		dataMap.clear();
	}
	

	/**
	 * Builds the ad session for one ad: it fills the shared maps, collects adInfo tags, copies
	 * viewer and stream fields from contentMetadata, creates a child session of sessionId and
	 * attaches a new manager. Any exception is logged and leaves the ad untracked.
	 */
	private void adStart(String playerId, String adPosition, VideoAd uvpVideoAd)
	{
		try
		{
			if (adPlayerStateManager != null)
				return;
			
			VideoPlayer.VideoData videoData = Util.getVideoData(playerId);
			
			TrackingInitializer.setAdMetadata(playerId, adPosition, videoData.getContentUri(), contextMap, configMap, dataMap, uvpVideoAd);
			dataMap.put("connectionType", getNetworkType());		
	
			String apiFramework = "NA";
	
			// apiFramework comes from the first companion ad, or is "NA" when there are none.
			if (uvpVideoAd.getCompanionAds().size() > 0)
				apiFramework = ((VideoAd.CompanionAd) uvpVideoAd.getCompanionAds().get(0)).getApiFramework();
	
			dataMap.put("apiFramework", apiFramework);
			dataMap.put("playbackFrameRate", (videoData.getMetadata(609) != null ? videoData.getMetadata(609) : ""));
			if (videoData.getMetadata(408) != null)
				dataMap.put("screenSize", videoData.getMetadata(408).toString() );
			contextMap.put("adManagerVersion", "3.24.0");
			UVPAPI.getInstance().processTrackingConfiguration(playerId, MODULE_NAME, contextMap, configMap, dataMap);
			Map<String, String> tags = new HashMap<String, String>();
			boolean sendUndefined = TrackingInitializer.getFieldFlag(playerId, MODULE_NAME, "trackerCommands.sendUndefined");
	
			// substring(7) removes the "adInfo." prefix, so "adInfo.assetName" becomes tag
			// "assetName". Missing values default to "null" and are skipped, and "undefined" is
			// kept only when sendUndefined is on.
			for (String item : UVPAPI.getInstance().getTrackingConfigurationKeys(playerId, MODULE_NAME, "adInfo"))
			{
				if(tags.get(item) == null)
				{
					String value = (String) UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, item, "null").getValue();
					
					if(!value.equals("null") && !(value.equals("undefined") && sendUndefined == false))
						tags.put(item.substring(7), value);
				}
			}
	
			if(playbackStarted)
			{
				playerStateManager.setPlayerState(PlayerState.PLAYING);
			}
	
			adMetadata = new ContentMetadata();
			adMetadata.assetName = (String) UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "adInfo.assetName", "").getValue();
			adMetadata.custom = tags;
			adMetadata.streamType = contentMetadata.streamType;
	
			// Falls back to the content session's default resource when the ad default is
			// "undefined", "null" or empty.
			if(!defaultAdCdnValue.equals("undefined") && !defaultAdCdnValue.equals("null") && defaultAdCdnValue.length() != 0)
				adMetadata.defaultResource = defaultAdCdnValue;
			else
				adMetadata.defaultResource = contentMetadata.defaultResource;
	
			adMetadata.viewerId = contentMetadata.viewerId;
			adMetadata.applicationName = contentMetadata.applicationName;
			// Ad duration is converted from milliseconds to seconds; a duration of zero or less
			// gives -1.
			adMetadata.duration = uvpVideoAd.getDuration() > 0 ? (int)uvpVideoAd.getDuration() / 1000 : -1;
			
			// SSAI ads reuse the content stream URL; otherwise the snapshot URI is used only when
			// its ad flag is set, and in all other cases streamUrl is left unset.
			if(UVPAPI.getInstance().isSSAI(playerId))
				adMetadata.streamUrl = contentMetadata.streamUrl;
			else if (videoData.getAdFlag())
				adMetadata.streamUrl = videoData.getContentUri();
		
			adMetadata.applicationName = contentMetadata.applicationName;
	
			if(client != null)
			{
				adSessionId = client.createAdSession(sessionId, adMetadata);
				// The new manager takes its player type from the content manager and is moved to
				// PLAYING only if the first frame has been seen.
				adPlayerStateManager = new PlayerStateManager(androidSystemFactory);
	
				adPlayerStateManager.setPlayerType(playerStateManager.getPlayerType());
				adPlayerStateManager.setPlayerVersion(UVPAPI.getVersion().toLowerCase());
				
				client.attachPlayer(adSessionId, adPlayerStateManager);
	
				if(playbackStarted)
				{
					adPlayerStateManager.setPlayerState(PlayerState.PLAYING);
				}			
	
				client.updateContentMetadata(adSessionId, adMetadata);
			}
		}
		catch (Exception e)
		{
			AviaLog.e(e);
		}		
	}


	/**
	 * Stops and releases the ad manager, cleans up the ad session and resets adSessionId to -2. It
	 * then nulls the manager so the next adStart can run, returns content to PLAYING after the
	 * first frame and resends the content metadata. Nothing happens without both an ad manager and
	 * a client.
	 */
	private void adEnd()
	{
		try
		{
			if (adPlayerStateManager != null && client != null)
			{
				adPlayerStateManager.setPlayerState(PlayerState.STOPPED);
				client.releasePlayerStateManager(adPlayerStateManager);
				adPlayerStateManager.release();
				
				if(adSessionId != -2)
				{
					client.detachPlayer(adSessionId);
	
					client.cleanupSession(adSessionId);
					adSessionId = -2;
				}
	
				adPlayerStateManager = null;
	
				if(playbackStarted)
				{
					playerStateManager.setPlayerState(PlayerState.PLAYING);
				}
	
				client.updateContentMetadata(sessionId, contentMetadata);
			}
		}
		catch (Exception e)
		{
			AviaLog.e(e);
		}
	}
	
	
	/**
	 * adEnd runs first so the ad session is released before the content session. Each later step
	 * catches and logs its own exceptions, so the client is nulled even when a release fails, and
	 * later branches that check client then skip.
	 */
	private void cleanUp()
	{	
		if (client != null)
		{
			adEnd();
			if (playerStateManager != null)
			{
				try
				{
					playerStateManager.setPlayerState(PlayerState.STOPPED);
					client.releasePlayerStateManager(playerStateManager);
					playerStateManager.release();
				}
				catch (Exception e)
				{
					AviaLog.e(e);
				}
				playerStateManager = null;
			}
			try
			{
				client.cleanupSession(sessionId);
				
				if(adSessionId != -2)
					client.cleanupSession(adSessionId);
			}
			catch (Exception e)
			{
				AviaLog.e(e);
			}
			
			client = null;
		}
	}
	

	/**
	 * Event types this tracker asks to receive in send.
	 */
	public List<Integer> getEventSubscriptions()
	{
		return Arrays.asList(new Integer[]{7, 1, 28, 2, 10, 15, 9, 6, 12, 4, 20, 33, 11, 55});
	}

	public void start()
	{
		// Resets doneReceived so events are processed again after an earlier type 10.
		enabled = true;
		doneReceived = false;
	}


	public void stop()
	{
		// Releases sessions before disabling; doneReceived is not set here, so send still
		// processes events until a type 10 runs processDone.
		cleanUp();
		enabled = false;
	}


	public void unload()
	{
		// After this, getNetworkType returns "other" because the context lookup throws and the
		// exception is caught.
		context = null;
	}


	public boolean runInMainThread()
	{
		return mainThreadFlag;
	}
	
	
	@SuppressWarnings("deprecation")
	public String getNetworkType()
	{
		// Maps the active network type to a label. With no active network or an unmatched type it
		// returns "", and any exception leaves the initial "other".
		String type = "other";
		
		try
		{
			ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (connectivityManager != null)
			{
				NetworkInfo active = connectivityManager.getActiveNetworkInfo();
				
				if (active != null)
				{
					int networkType = active.getType();
					
					switch(networkType)
					{
					case ConnectivityManager.TYPE_WIFI:
					case ConnectivityManager.TYPE_WIMAX:
						return "wifi";
					case ConnectivityManager.TYPE_ETHERNET:
						return "ethernet";
					case ConnectivityManager.TYPE_BLUETOOTH:
						return "bluetooth";
					case ConnectivityManager.TYPE_MOBILE:
					case ConnectivityManager.TYPE_MOBILE_DUN:
					case ConnectivityManager.TYPE_MOBILE_HIPRI:
					case ConnectivityManager.TYPE_MOBILE_MMS:
					case ConnectivityManager.TYPE_MOBILE_SUPL:
						return "mobile";
					case ConnectivityManager.TYPE_VPN:
						return "vpn";
					}
				}
			}
			type = "";
		}
		catch (Exception e)
		{
		}
		
		return type;
	}

	
	/**
	 * These measurement callbacks are registered on the content manager when it is created; each
	 * reports zero or does nothing.
	 */
	@Override
	public long getPHT()
	{
		return 0;
	}


	@Override
	public int getBufferLength()
	{
		return 0;
	}


	@Override
	public int getFrameRate()
	{
		return 0;
	}


	@Override
	public void getCDNServerIP()
	{
	}


	@Override
	public double getSignalStrength()
	{
		return 0;
	}


}
