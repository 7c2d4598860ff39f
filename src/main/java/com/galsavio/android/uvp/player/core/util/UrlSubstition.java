package com.galsavio.android.uvp.player.core.util;

import com.galsavio.android.uvp.player.core.VideoPlayer;
import com.galsavio.android.uvp.player.dao.ApplicationData;
import com.galsavio.android.uvp.player.dao.ResourceConfiguration;
import com.galsavio.android.uvp.player.dao.SessionData;
import com.galsavio.android.uvp.player.logger.LogManager;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;

import java.util.Map;

/**
 * Applies parameter substitutions to ad URLs.
 */
final public class UrlSubstition {

	private final static String TAG = UrlSubstition.class.getName();
	
	/**
	 * "x?a=1&sz=300x250&b=2" with "640x480" gives "x?a=1&sz=640x480&b=2", and "x?a=1" with a null
	 * size gives "x?a=1&sz=640x483". Only the first "sz=" is replaced. A size that is not a String
	 * throws ClassCastException.
	 */
	private static String mapMutedPlayAdUrl(String adUrl, Object mutedPlayAdSize) {
		String mutedPlayAdSizeStr = "";
		String returnUrl = "";
		String preString = adUrl;
		String postString = "";
		
		if (mutedPlayAdSize != null) {
			mutedPlayAdSizeStr = (String) mutedPlayAdSize;
		} else {
			mutedPlayAdSizeStr = "sz=640x483";
		}

		// make sure if it is not in the correct format that it gets formatted correctly
		if (!mutedPlayAdSizeStr.startsWith("sz=")) {
			mutedPlayAdSizeStr = Util.concatenate("sz=", mutedPlayAdSizeStr);
		}

		// get the index of the first occurrence of "sz=" (if there is one)
		int index = adUrl.indexOf("sz=");
		
		// if there is an "sz" value, pull apart the url in 3 parts (preString, size=WWWxHHH, postString)
		if (index >= 0) {
			preString = adUrl.substring(0, index);
			for (int i = index; i < adUrl.length(); i++) {
				if (adUrl.charAt(i) == "&".charAt(0)) {
					postString = adUrl.substring(i);
					break;
				}
			}
		}

		// build the return url based on if preString ends with "&" (or "?" when an "sz" value was replaced) or not
		if (preString.endsWith("&")) {
			returnUrl = Util.concatenate(preString, mutedPlayAdSizeStr, postString);
		} else if (index >= 0 && preString.endsWith("?")) {
			returnUrl = Util.concatenate(preString, mutedPlayAdSizeStr, postString);
		} else {
			returnUrl = Util.concatenate(preString, "&", mutedPlayAdSizeStr, postString);
		}

		return returnUrl;
	}
	
	public static String applySubstitutions(String playerId, String adUrl, ApplicationData appData, SessionData sessionData, VideoPlayer.VideoData videoData, String VPAIDCmdPrefix, ResourceConfiguration resourceConfiguration, Map<String,String> additionalAdParams) {
		String url = adUrl;
		
		if (UVPAPI.getInstance().isDebugMode()) { LogManager.getInstance().debug(TAG, "Before URL Subtitutions: " + url); }
		
		// Any exception stops the remaining steps, and the URL is returned with only the
		// substitutions made so far.
		try {
			// Skipped when "ppid" appears anywhere in the URL, not only as a parameter name.
			if (!url.contains("ppid")) {
				if (Util.emptyIfNull(appData.getMetadata(102)).length() > 0) {
					url = Util.concatenate(url, "&", "ppid","=", Util.urlEncode(Util.emptyIfNull(appData.getMetadata(102))));
				}
			}
			
			// apply the muted play ad size when muted play is enabled
			if (resourceConfiguration != null && resourceConfiguration.getMetadata(628) != null && (Boolean) resourceConfiguration.getMetadata(628) == true) {
				url = mapMutedPlayAdUrl(url, resourceConfiguration.getMetadata(629));
			}
			
			if (additionalAdParams != null) {				
				for (String key : additionalAdParams.keySet()) {
					// A parameter already in the URL, matched by "key=", keeps its existing value.
					// Only cust_params values containing '=' are encoded; others are appended as
					// given.
					if (url.contains(Util.concatenate(key, "="))) {
						if (UVPAPI.getInstance().isDebugMode()) { LogManager.getInstance().debug(TAG, Util.concatenate("Ad URL already contains '", key, "' - Ignoring Additional Ad Parameter")); }
					} else {
						String val = additionalAdParams.get(key);
						if (val != null) {
							if ((key.equals("cust_params")) && val.contains("=")) {
								val = Util.urlEncode(val);
							}
							url = Util.concatenate(url, "&", key, "=", val);
						}
					}
				}
			}
			
			if (!url.contains("cust_params") && appData.getMetadata(103) != null) {
				url = Util.concatenate(url, "&", "cust_params","=", Util.urlEncode(Util.emptyIfNull(appData.getMetadata(103))));
			} else {
				// Reached when cust_params is already present. It is also reached when cust_params
				// is absent and the metadata is null; both substrings are then null and the URL is
				// left alone. Otherwise the existing value is kept and the encoded app value is
				// appended after an encoded '&'.
				String preString = getSubstring(url, "cust_params", true);
				String postString = getSubstring(url, "cust_params", false);
				String newCust = ""; 
				String endAmper = "";

				if ((preString != null) && (postString != null)) {
					int index = postString.indexOf("&");  // look for next "&"
					if (index > -1) {
						newCust = postString.substring(0,index);
						endAmper = postString.substring(index);
					} else {
						newCust = postString;
					}
					
					// if the new cust_params string and the application value are not blank, append an encoded "&" to the end so we start a new clause
					if (newCust.length() > 0 && Util.emptyIfNull(appData.getMetadata(103)).length() > 0) { newCust = Util.concatenate(newCust, Util.urlEncode("&")); }
					
					// endAmper already begins with '&', so this produces "&&" before the next
					// parameter, and the collapse below removes it. Example:
					// "a=1&cust_params=v&b=2" becomes "a=1&cust_params=v", then the encoded '&',
					// then the encoded value, then "&&b=2".
					url = Util.concatenate(preString, ((preString.endsWith("&")) ? "" : "&"), "cust_params", ((newCust.startsWith("=")) ? "" : "="), newCust, Util.urlEncode(Util.emptyIfNull(appData.getMetadata(103))), ((endAmper.equals("")) ? "" : Util.concatenate("&", endAmper)));
				}
			}
			
			for (String key : appData.getCustomMetadata().keySet()) {
				if (key.startsWith(VPAIDCmdPrefix)) {
					String paramName = key.substring(VPAIDCmdPrefix.length());
					if (appData.getCustomMetadata().get(key) instanceof String) {
						url = Util.addParameterToUrl(url, paramName, (String) appData.getCustomMetadata().get(key), "&", "=");
					}
				}
			}
			
			for (String key : sessionData.getCustomMetadata().keySet()) {
				if (key.startsWith(VPAIDCmdPrefix)) {
					String paramName = key.substring(VPAIDCmdPrefix.length());
					if (sessionData.getCustomMetadata().get(key) instanceof String) {
						url = Util.addParameterToUrl(url, paramName, (String) sessionData.getCustomMetadata().get(key), "&", "=");
					}
				}
			}
			
			// Runs before the "&&" collapse so that unescaped ampersands are collapsed too.
			url = Util.replace(url, "&amp;", "&");

			// remove all occurrences of double ampersand &&
			url = Util.replace(url, Util.concatenate("&", "&"), "&");
			
			Object freewheelMode = ObjectStore.getInstance().get(Util.concatenate("AVIA.freewheelMode_", playerId));
			url = Util.populateExtraAdParameters(playerId, Util.getContext(playerId), url, ((freewheelMode != null && (Boolean) freewheelMode) ? Boolean.TRUE.booleanValue() : Boolean.FALSE.booleanValue()));
			
			// replace the dfp partner id placeholder with the appropriate value
			for (String partnerTag : Constants.PARTNER_TAGS) {
				// replaceAll reads each tag as a regular expression and the value as a replacement
				// pattern, so a '$' or '\' in a value is interpreted rather than copied.
				url = url.replaceAll(partnerTag, Util.emptyIfNull(appData.getMetadata(100)));
			}
			
			for (String refideTag : Constants.MPX_REF_ID_TAGS) {
				url = url.replaceAll(refideTag, Util.emptyIfNull(videoData.getContentExternalId()));
			}
			
			for (String nullifyTag : Constants.NULLIFY_ID_TAGS) {
				url = url.replaceAll(nullifyTag, "");
			}

			// Taken once so every timestamp tag gets the same value.
			long currentTimestamp = System.currentTimeMillis();
			//timestamp replacement
			for (String timestampTag : Constants.TIMESTAMP_TAGS) {
				url = url.replaceAll(timestampTag, String.valueOf(currentTimestamp));
			}
	
			// Repeats until no "&&" remains, since emptied tags and the cust_params splice can
			// leave new or longer runs.
			while (url.contains("&&")) {
				url = Util.replace(url, "&&", "&");
			}
		} catch (Exception e) {
			if (UVPAPI.getInstance().isDebugMode()) { LogManager.getInstance().error(TAG, Util.concatenate("Exception (36): ", e.getMessage())); }
		}
		
		if (UVPAPI.getInstance().isDebugMode()) { LogManager.getInstance().debug(TAG, "After URL Subtitutions: " + url); }

		//Additional logging
		LogManager.getInstance().debug(TAG, Util.concatenate("Ad Url: ", url));
        
		return url;
	}
	
	// return the string before the string s if getBefore is true, or the string after if not
	private static String getSubstring(String str, String s, boolean getBefore) {
		int index = 0;
		String retStr = null;

		index = str.indexOf(s);
		if (index > -1) {  // the string exists in the string
			if (getBefore) {
				retStr = str.substring(0,index);
			} else {
				retStr = str.substring(index+s.length());
			}
		}

		return retStr;
	}
}
