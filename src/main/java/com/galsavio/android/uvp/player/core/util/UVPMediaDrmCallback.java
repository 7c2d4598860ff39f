package com.galsavio.android.uvp.player.core.util;

import android.net.Uri;

import com.galsavio.android.uvp.player.core.PlaybackManager;
import com.galsavio.android.uvp.player.core.VideoPlayer;
import com.galsavio.android.uvp.player.exception.PlaybackDRMException;
import com.galsavio.android.uvp.player.logger.LogManager;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A {@link MediaDrmCallback} that posts provisioning and key requests over HTTP.
 * 
 */
public final class UVPMediaDrmCallback implements MediaDrmCallback {

	/**
	 * Each pass of the loop below sends one POST. A 307 or 308 with a Location header loops back
	 * with the new URL, so one call makes at most six requests: the first plus MAX_REDIRECTS.
	 * Headers are set once on the same data source, so redirected requests carry them too.
	 */
	private final static String TAG = UVPMediaDrmCallback.class.getName();
	
  /**
   * The maximum number of redirects to follow for key data requests.
   */
  private static final int MAX_REDIRECTS = 5;

  /**
   * The list of HTTP status codes for temporary redirects.
   */
  private static final List<Integer> HTTP_TEMP_REDIRECT_CODES = Arrays.asList(307, 308);

  private final String playerId;
  private final Map<String, String> keyRequestProperties;
  private final HttpDataSource.Factory dataSourceFactory;
  private final String defaultLicenseUrl;
  private final boolean forceDefaultLicenseUrl;
  private final boolean multiSessionFlag;

  /**
   * @param dataSourceFactory A factory from which to obtain {@link HttpDataSource} instances.
   * @param defaultLicenseUrl The default license URL. Used for key requests that do not specify
   *     their own license URL.
   */
  public UVPMediaDrmCallback(String playerId, String defaultLicenseUrl,
      HttpDataSource.Factory dataSourceFactory, boolean multiSessionFlag) {
    this(playerId, defaultLicenseUrl, false, dataSourceFactory, multiSessionFlag);
  }

  /**
   * @param dataSourceFactory A factory from which to obtain {@link HttpDataSource} instances.
   * @param defaultLicenseUrl The default license URL. Used for key requests that do not specify
   *     their own license URL.
   * @param forceDefaultLicenseUrl Whether to use {@code defaultLicenseUrl} for key requests that
   *     include their own license URL.
   */
  public UVPMediaDrmCallback(String playerIdStr, String defaultLicenseUrl, boolean forceDefaultLicenseUrl,
      HttpDataSource.Factory dataSourceFactory, boolean multiSessionFlag) {
	playerId = playerIdStr;
    this.dataSourceFactory = dataSourceFactory;
    this.defaultLicenseUrl = defaultLicenseUrl;
    this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
    this.multiSessionFlag = multiSessionFlag;
    this.keyRequestProperties = new HashMap<>();
  }

  private byte[] executePost(HttpDataSource.Factory dataSourceFactory, String url, byte[] data,
      Map<String, String> requestProperties) throws IOException {
    HttpDataSource dataSource = dataSourceFactory.createDataSource();
    if (requestProperties != null)
    {
      for (Map.Entry<String, String> requestProperty : requestProperties.entrySet()) {
        dataSource.setRequestProperty(requestProperty.getKey(), requestProperty.getValue());
      }
    }
    // Manually follow temporary redirect responses, up to MAX_REDIRECTS times.
    int manualRedirectCount = 0;
    String manualRedirectUrl = url;
    while (true) {
      long drmKeyLoadCount = 0;
      DataSpec dataSpec;
      DataSourceInputStream inputStream;
      
      if (ObjectStore.getInstance().get(Util.concatenate("AVIA.drmKeyLoadCount_", playerId)) != null)
      {
    	  drmKeyLoadCount = (Long) ObjectStore.getInstance().get(Util.concatenate("AVIA.drmKeyLoadCount_", playerId));
      }
      
      // Counts every attempt, including redirects and provisioning requests. A key request
      // redirected twice raises the stored count by 3. The stored value must be a Long or the cast
      // above fails.
      ObjectStore.getInstance().put(Util.concatenate("AVIA.drmKeyLoadCount_", playerId), drmKeyLoadCount + 1);
      
      if (UVPAPI.getInstance().isDebugMode()) { LogManager.getInstance().debug(TAG, "DRM License Request: " + manualRedirectUrl); }
      
      dataSpec = new DataSpec(Uri.parse(manualRedirectUrl), DataSpec.HTTP_METHOD_POST, data, 0,
          /* position= */ 0, /* length= */ C.LENGTH_UNSET, /* key= */ null,
          DataSpec.FLAG_ALLOW_GZIP);
      
      inputStream = new DataSourceInputStream(dataSource, dataSpec);
      
      try {
	      return com.google.android.exoplayer2.util.Util.toByteArray(inputStream);
      	} catch (HttpDataSource.InvalidResponseCodeException e) {
        	// The warning is raised even for a redirect that is then followed.
        	PlaybackManager.getInstance().setWarning(playerId, "DRM Session Manager Error", e.getMessage(), new PlaybackDRMException("DRM Session Manager Error", e), 62);
        	if (UVPAPI.getInstance().isDebugMode()) { LogManager.getInstance().debug(TAG, "DRM Invalid Response Code: " + e.responseCode); }
	        // Manually redirect if this is a temporary redirect (307 or 308).
	    	if (HTTP_TEMP_REDIRECT_CODES.contains(e.responseCode) && ++manualRedirectCount <= MAX_REDIRECTS) {
	        	manualRedirectUrl = getRedirectUrl(e);
	    	} else {
	        	manualRedirectUrl = null;
	    	}
	    	
	    	if (manualRedirectUrl == null) { throw e; }
	    	
      	} catch (Exception e) {
        	PlaybackManager.getInstance().setWarning(playerId, "DRM Session Manager Error", e.getMessage(), new PlaybackDRMException("DRM Session Manager Error", e), 62);
        	if (UVPAPI.getInstance().isDebugMode()) { LogManager.getInstance().debug(TAG, "DRM Exception: " + e.getMessage()); }
        	
        	throw e;
	    } finally {
		    // Runs on every path, including the redirect loop, so each attempt's stream is closed
		    // before the next one opens.
		    com.google.android.exoplayer2.util.Util.closeQuietly(inputStream);
		}
      }
    }

  /**
   * Returns the first Location value, or null when the response has no headers or no Location,
   * which makes executePost rethrow.
   */
  private static String getRedirectUrl(HttpDataSource.InvalidResponseCodeException exception) {
    Map<String, List<String>> headerFields = exception.headerFields;
    if (headerFields != null) {
      List<String> locationHeaders = headerFields.get("Location");
      if (locationHeaders != null && !locationHeaders.isEmpty()) {
        return locationHeaders.get(0);
      }
    }
    return null;
  }

  /**
   * Overwrites a request header.
   *
   * @param name The name of the header field.
   * @param value The value of the field.
   */
  public void setKeyRequestProperty(String name, String value) {
    Assertions.checkNotNull(name);
    Assertions.checkNotNull(value);
    // The same lock guards the copy in executeKeyRequest, so a copy never sees a half-applied
    // change.
    synchronized (keyRequestProperties) {
      keyRequestProperties.put(name, value);
    }
  }

  /**
   * Clears a request header.
   *
   * @param name The name of the header field.
   */
  public void clearKeyRequestProperty(String name) {
    Assertions.checkNotNull(name);
    synchronized (keyRequestProperties) {
      keyRequestProperties.remove(name);
    }
  }

  /**
   * Clears all request headers.
   */
  public void clearAllKeyRequestProperties() {
    synchronized (keyRequestProperties) {
      keyRequestProperties.clear();
    }
  }

  @Override
  public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
    // The request data travels in the query string rather than the body and is joined with '&', so
    // the default URL must already carry a query.
    String url = request.getDefaultUrl() + "&signedRequest=" + com.google.android.exoplayer2.util.Util.fromUtf8Bytes(request.getData());
    try {
      return executePost(dataSourceFactory, url, /* postBody= */ null,
              /* requestProperties= */ null);
    } catch (IOException e) {
      throw callbackException(url, e);
    }
  }

  @Override
  public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
    String url = request.getLicenseServerUrl();
    // Falls back to the default URL when forced, or when the request's URL is null or only
    // whitespace.
    if (forceDefaultLicenseUrl || url == null || url.trim().length() == 0) {
      url = defaultLicenseUrl;
    }
    Map<String, String> requestProperties = new HashMap<>();
    // The content type follows the DRM scheme: XML for PlayReady, JSON for ClearKey, raw bytes
    // otherwise.
    requestProperties.put("Content-Type", C.PLAYREADY_UUID.equals(uuid) ? "text/xml"
    		  : (C.CLEARKEY_UUID.equals(uuid) ? "application/json" : "application/octet-stream"));
    if (uuid.equals(VideoPlayer.PLAYREADY_UUID)) {
      requestProperties.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
    }
    // Caller-set properties are copied under the lock the setters take and are applied last, so
    // they override Content-Type and SOAPAction.
    synchronized (keyRequestProperties) {
      requestProperties.putAll(keyRequestProperties);
    }

    try {
      return executePost(dataSourceFactory, url, request.getData(), requestProperties);
    } catch (IOException e) {
      throw callbackException(url, e);
    }
  }

  private static MediaDrmCallbackException callbackException(String url, IOException cause) {
    Uri uri = Uri.parse(url);
    return new MediaDrmCallbackException(new DataSpec(uri), uri, Collections.emptyMap(), 0, cause);
  }
}
