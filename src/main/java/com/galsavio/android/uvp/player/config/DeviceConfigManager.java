package com.galsavio.android.uvp.player.config;

import android.content.Context;
import android.os.Build;
import android.webkit.URLUtil;

import com.galsavio.android.uvp.player.core.PlaybackManager;
import com.galsavio.android.uvp.player.core.util.ObjectStore;
import com.galsavio.android.uvp.player.core.util.Util;
import com.galsavio.android.uvp.player.dao.ResourceConfiguration;
import com.galsavio.android.uvp.player.exception.ConfigurationException;
import com.galsavio.android.uvp.player.logger.LogManager;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Device configuration manager. The manager is a singleton that manages the
 * device specific configuration.
 * 
 */
public class DeviceConfigManager {

	/**
	 * Device condition that a configuration applies to.
	 */
	public static class Device
	{
		/**
		 * The manufacturer of the device.
		 */
		private String manufacturer;

		/**
		 * The model of the device.
		 */
		private String model;

		/**
		 * The Operating System of the device.
		 */
		private String os;

		/**
		 * The chip set of the device.
		 */
		private String chipSet;
		

		/**
		 * The network of the device.
		 */
		private String network;

		/**
		 * @return the manufacturer
		 */
		public String getManufacturer()
		{
			return manufacturer;
		}

		/**
		 * @param manufacturer the manufacturer to set
		 */
		public void setManufacturer(String manufacturer)
		{
			this.manufacturer = manufacturer;
		}

		/**
		 * @return the model
		 */
		public String getModel()
		{
			return model;
		}

		/**
		 * @param model the model to set
		 */
		public void setModel(String model)
		{
			this.model = model;
		}

		/**
		 * @return the os
		 */
		public String getOs()
		{
			return os;
		}

		/**
		 * @param os the os to set
		 */
		public void setOs(String os)
		{
			this.os = os;
		}
		
		/**
		 * @return the chipSet
		 */
		public String getChipSet()
		{
			return chipSet;
		}

		/**
		 * @param chipSet the chipSet to set
		 */
		public void setChipSet(String chipSet)
		{
			this.chipSet = chipSet;
		}
		
		/**
		 * @return the network
		 */
		public String getNetwork()
		{
			return network;
		}

		/**
		 * @param network the network to set
		 */
		public void setNetwork(String network)
		{
			this.network = network;
		}
	}
	
	/**
	 * A configuration key/value pair.
	 */
	public static class Parameter
	{
		/**
		 * The key from the JSON object.
		 */
		private String key;

		/**
		 * The value.
		 */
		private String value;

		/**
		 * @return the key
		 */
		public String getKey()
		{
			return key;
		}

		/**
		 * @param key the key to set
		 */
		public void setKey(String key)
		{
			this.key = key;
		}

		/**
		 * @return the value
		 */
		public String getValue()
		{
			return value;
		}

		/**
		 * @param value the value to set
		 */
		public void setValue(String value)
		{
			this.value = value;
		}
	}

	/**
	 * The instance of the DeviceConfigManager object.
	 */
	private static DeviceConfigManager thisInstance;
	
	/**
	 * Log tag.
	 */
	private static final String TAG = DeviceConfigManager.class.getName();

	/**
	 * Raised only by a positive dashAdSnapBackThreshold from a matching entry in process.
	 */
	private boolean adQuirkFlag = false;
	private boolean contentQuirkFlag = false;
	/**
	 * Holds the last parsed dashAdSnapBackThreshold, unscaled.
	 */
	private int adQuirkValue = 0;
	private int contentQuirkValue = 0;
	/**
	 * Set by load as soon as any entry defines a snap threshold, even if that entry never matches
	 * this device. load clears it together with the previous configuration.
	 */
	private boolean quirksDefinedFlag = false;

	/**
	 * Configuration parameters per device condition.
	 */
	private final Map<Device, List<Parameter>> configMap = new HashMap<Device, List<Parameter>>();

	/**
	 * Entries in file order. configMap has no order, so this list fixes the order in which entries
	 * are matched and applied.
	 */
	private final List<Device> configList = new ArrayList<Device>();
	
	/**
	 * Get an instance of the DeviceConfigManager.
	 * 
	 * @return DeviceConfigManager instance of the Singleton.
	 */
	public static DeviceConfigManager getInstance()
	{
		// Created lazily on the first call, and the same instance is returned afterwards.
		if (thisInstance == null)
		{
			thisInstance = new DeviceConfigManager();
		}
		return thisInstance;
	}
	
	 /**
	 * Load configuration from a URI or a string.
	 * 
	 * @param ctx - the application context.
	 * @param data - the data to be loaded. If a URL is used then for the content to be retrieved.
	 * @return boolean indication of success.
	 */
	public boolean load(Context ctx, String data)
	{
		// validate the data content
		if (URLUtil.isNetworkUrl(data))
		{
			try
			{
				// A network URL is replaced by the fetched content. Any other string is parsed as
				// the JSON itself. A failed fetch returns false and keeps the existing
				// configuration.
				data = Util.loadContentFromUrl("AVIA.playerConfig", ctx, data);
			}
			catch(Exception ex)
			{
				// the configuration could not be retrieved
				return false;
			}
		}
		
		// verify the data successfully loaded
		if (null == data)
			{
			// Reached when the fetch returns null. The existing configuration is kept.
			return false;
			}
		
		// strip out empty lines from the loaded data
		final StringBuilder sbData = new StringBuilder();
		// trim() below also strips a trailing "\r", so CRLF input is cleaned the same way as LF
		// input.
		final String[] cleaned = data.split("\n");
		for (String line : cleaned)
		{
			// remove extra whiteline characters
			line = line.trim();
			
			// skip lines with a zero length string for value
			if (0 == line.length())
			{
				continue;
			}
			
			// append the entire string back
			sbData.append(line);
			sbData.append("\r\n");
		}

		// If the text is not a JSON array, the constructor throws before anything is cleared. The
		// previous configuration then stays in place, and the return value reports its size.
		try
		{

			// get the array from the string
			final JSONArray array = new JSONArray(sbData.toString());
			
			// clear the current list
			configMap.clear();
			// Cleared only after the text parsed as an array. An empty array therefore leaves
			// nothing loaded, and load returns false.
			configList.clear();
			adQuirkFlag = false;
			contentQuirkFlag = false;
			adQuirkValue = 0;
			contentQuirkValue = 0;
			quirksDefinedFlag = false;
			
			// for each item in the array
			for (int i = 0; i < array.length(); ++i)
			{
				// get the object
				final JSONObject obj = array.getJSONObject(i);
				if (null != obj)
				{
					// produce a compare object
					final Device compare = new Device();
					// Each entry gets its own Device object. Device does not override equals or
					// hashCode, so configMap keys by identity: two entries with identical
					// conditions stay separate keys, and both apply when they match.
					compare.setManufacturer(null);
					compare.setModel(null);
					compare.setChipSet(null);
					compare.setNetwork(null);
					compare.setOs(null);
					
					// list of key/value pairs
					final List<Parameter> configList = new ArrayList<Parameter>();
					
					// if there is a description and debug mode
					if (obj.has("description"))
					{
						if (UVPAPI.getInstance().isDebugMode())
						{
							final String msg = Util.concatenate("DeviceConfigManager: Load ('", obj.getString("description"), "')");
							LogManager.getInstance().debug(TAG, msg);
						}
					}

					// get the condition JSON object
					final JSONObject condition = obj.getJSONObject("condition");
					// org.json getJSONObject throws when the key is missing. An entry without
					// "condition" therefore ends the whole load, but entries stored before it
					// remain, and load still returns true if there are any. An empty condition
					// object leaves every field null, so that entry applies to every device.
					if (null != condition)
					{
						// if there is a manufacturer
						if (condition.has("manufacturer"))
						{
							compare.setManufacturer(condition.getString("manufacturer"));
						}
						
						// if there is a model
						if (condition.has("model"))
						{
							compare.setModel(condition.getString("model"));
						}
						
						// if there is a OS
						if (condition.has("os"))
						{
							compare.setOs(condition.getString("os"));
						}
						
						// if there is a ChipSet
						if (condition.has("chipSet"))
						{
							compare.setChipSet(condition.getString("chipSet"));
						}
						
						// if there is a NetworkType
						if (condition.has("network"))
						{
							compare.setNetwork(condition.getString("network"));
						}
					}
					
					// get the configuration JSON object
					final JSONObject config = obj.getJSONObject("configuration");
					// A missing "configuration" object also throws here and stops the load at this
					// entry.
					if (null != config)
					{
						// if there is a maxBitRate
						if (config.has("maxBitRate"))
						{
							// Any negative value is normalised to "-1", so -5 becomes "-1". Zero
							// and positive values are kept as read.
							final Parameter parameter = new Parameter();
							parameter.setKey("maxBitRate");
							
							// get the bitrate
							final long bitrate = config.getLong("maxBitRate");
							
							// if there is a negative value
							if (0 > bitrate)
							{
								// set to -1 value
								parameter.setValue("-1");
							}
							else
							{
								// otherwise set the parsed value
								parameter.setValue(String.valueOf(bitrate));
							}
							
							// append this configuration option
							configList.add(parameter);
						}
						
						// if there is a seekSync
						if (config.has("seekSync"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("seekSync");
							// Stored lower-cased, and process compares it case-insensitively.
							parameter.setValue(config.getString("seekSync").toLowerCase());
							configList.add(parameter);
						}

						if (config.has("releasePlayerOnBackground"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("releasePlayerOnBackground");
							// getBoolean accepts a JSON boolean or the strings "true"/"false" and
							// throws on anything else. The stored value is always "true" or
							// "false".
							parameter.setValue(String.valueOf(config.getBoolean("releasePlayerOnBackground")).toLowerCase());
							configList.add(parameter);
						}

						// if there is a enableHdrFilter
						if (config.has("enableHdrFilter"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("enableHdrFilter");
							parameter.setValue(String.valueOf(config.getBoolean("enableHdrFilter")).toLowerCase());
							configList.add(parameter);
						}

						// if there is a disableAdaptiveVR360
						if (config.has("disableAdaptiveVR360"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("disableAdaptiveVR360");
							parameter.setValue(String.valueOf(config.getBoolean("disableAdaptiveVR360")).toLowerCase());
							configList.add(parameter);
						}

						// if there is a disablePremiumAudio
						if (config.has("disablePremiumAudio"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("disablePremiumAudio");
							parameter.setValue(String.valueOf(config.getBoolean("disablePremiumAudio")).toLowerCase());
							configList.add(parameter);
						}

						// if there is a disablePremiumAudioForAds
						if (config.has("disablePremiumAudioForAds"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("disablePremiumAudioForAds");
							parameter.setValue(String.valueOf(config.getBoolean("disablePremiumAudioForAds")).toLowerCase());
							configList.add(parameter);
						}
						
						// if there is a httpVersions
						if (config.has("httpVersions"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("httpVersions");
							parameter.setValue(config.getString("httpVersions").toLowerCase());
							configList.add(parameter);
						}
						
						// if there is a maxFrameRate
						if (config.has("maxFrameRate"))
						{
							// Read as a long here but parsed as an int in process. A value above
							// Integer.MAX_VALUE is stored, then throws there and is reported as a
							// configuration warning.
							final Parameter parameter = new Parameter();
							parameter.setKey("maxFrameRate");
							
							// get the framerate
							final long framerate = config.getLong("maxFrameRate");
							
							// if there is a negative value
							if (0 > framerate)
							{
								// set to -1 value
								parameter.setValue("-1");
							}
							else
							{
								// otherwise set the parsed value
								parameter.setValue(String.valueOf(framerate));
							}
							
							// append this configuration option
							configList.add(parameter);
						}

						// if there is a maxClientSideAdBitrate
						if (config.has("maxClientSideAdBitrate"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("maxClientSideAdBitrate");
							
							// get the bitrate
							final long bitrate = config.getLong("maxClientSideAdBitrate");
							
							// if there is a negative value
							if (0 > bitrate)
							{
								// set to -1 value
								parameter.setValue("-1");
							}
							else
							{
								// otherwise set the parsed value
								parameter.setValue(String.valueOf(bitrate));
							}
							
							// append this configuration option
							configList.add(parameter);
						}

						// if there is a maxResolution
						if (config.has("maxResolution"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("maxResolution");
							
							// get the resolution
							final long resolution = config.getLong("maxResolution");
							
							// if there is a negative value
							if (0 > resolution)
							{
								// set to -1 value
								parameter.setValue("-1");
							}
							else
							{
								// otherwise set the parsed value
								parameter.setValue(String.valueOf(resolution));
							}
							
							// append this configuration option
							configList.add(parameter);
						}
						
						// if there is a adtimer backward quirk setting
						if (config.has("dashAdSnapBackThreshold"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("dashAdSnapBackThreshold");
							// quirksDefinedFlag is raised by the key's presence alone. The value
							// and the device match play no part.
							parameter.setValue(String.valueOf(config.getInt("dashAdSnapBackThreshold")).toLowerCase());
							configList.add(parameter);
							quirksDefinedFlag = true;
						}
						
						// if there is a content timer quirk setting
						if (config.has("dashAdSnapForwardThreshold"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("dashAdSnapForwardThreshold");
							parameter.setValue(String.valueOf(config.getInt("dashAdSnapForwardThreshold")).toLowerCase());
							configList.add(parameter);
							quirksDefinedFlag = true;
						}

						// if there is a minBuffer
						if (config.has("minBuffer"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("minBuffer");
							// Kept as a whole number. process multiplies it by 1000 before passing
							// it on.
							parameter.setValue(String.valueOf(config.getInt("minBuffer")).toLowerCase());
							configList.add(parameter);
						}

						// if there is a maxBuffer
						if (config.has("maxBuffer"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("maxBuffer");
							parameter.setValue(String.valueOf(config.getInt("maxBuffer")).toLowerCase());
							configList.add(parameter);
						}

						// if there is a enableSoftwareDecoder
						if (config.has("enableSoftwareDecoder"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("enableSoftwareDecoder");
							parameter.setValue(String.valueOf(config.getBoolean("enableSoftwareDecoder")).toLowerCase());
							configList.add(parameter);
						}

						// if there is a enableSmallSeekThumbnail
						if (config.has("enableSmallSeekThumbnail"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("enableSmallSeekThumbnail");
							parameter.setValue(String.valueOf(config.getBoolean("enableSmallSeekThumbnail")).toLowerCase());
							configList.add(parameter);
						}

						// if there is a enableHdmiSwitch
						if (config.has("enableHdmiSwitch"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("enableHdmiSwitch");
							parameter.setValue(String.valueOf(config.getBoolean("enableHdmiSwitch")).toLowerCase());
							configList.add(parameter);
						}

						// if there is a limitPremiumAudio
						if (config.has("limitPremiumAudio"))
						{
							final Parameter parameter = new Parameter();
							parameter.setKey("limitPremiumAudio");
							parameter.setValue(config.getString("limitPremiumAudio").toLowerCase());
							configList.add(parameter);
						}
						
						// add the compare and list / array in the device list
						this.configMap.put(compare, configList);
						// The per-entry local configList shadows the field. this.configList is the
						// field and records the entries in file order, which the matching loops
						// follow.
						this.configList.add(compare);
					}
				}
			}
		}
		catch (Exception ex)
		{
			// and debug mode
			if (UVPAPI.getInstance().isDebugMode())
			{
				final String msg = Util.concatenate("DeviceConfigManager Exception: ", ex.getMessage());
				// Logged only in debug mode, so a failed load is otherwise silent apart from the
				// return value.
				LogManager.getInstance().error(TAG, msg);
			}
		}
		
		// returns true if anything was loaded
		return (configMap.size() > 0);
	}
	
	/**
	 * Full-string regex match of the input against a pattern from the configuration. The pattern
	 * is compiled on every call.
	 */
	private boolean matches(String regex, String input)
	{
		try
		{
			Pattern pattern = Pattern.compile(regex);
			
			if(pattern!=null)
			{
				Matcher matcher = pattern.matcher(input);
				if(matcher!=null)
				{
					// matches() needs the whole input to match. The pattern "abc" does not match
					// "abc 7", but "abc.*" does.
					return matcher.matches();
				}
			}
		}
		catch(Exception ex)
		{
			// an invalid pattern is treated as no match
		}

		return false;
	}
	
	/**
	 * Returns the merged parameters of every entry that matches this device, one per line. When
	 * several entries set the same key, the last one in list order wins. Returns an empty string
	 * when nothing matches.
	 */
	public String getDeviceSpecificConfig(Context ctx)
	{
		final StringBuilder deviceSpecificConfig = new StringBuilder();
		
		final String manufacturer = Build.MANUFACTURER;
		final String model = Build.MODEL;
		final String os = Build.VERSION.RELEASE;
		// Hardware and board joined with a dash, so "hw" and "board" give "hw-board". Entry
		// chipSet patterns must match this joined form.
		final String chipSet = Util.concatenate(Build.HARDWARE,"-",Build.BOARD);
		final String networkType = Util.getNetworkType(ctx, null);
		
		// get the extracted data
		final String dmanufacturer = (manufacturer != null)?manufacturer.trim():manufacturer;
		// Values are trimmed but keep their case here, while process lower-cases them. The same
		// pattern can therefore match here and fail there, or the other way round.
		final String dmodel = (model != null)?model.trim():model;
		final String dos = (os != null)?os.trim():os;
		final String dchipSet = (chipSet != null)?chipSet.trim():chipSet;
		final String dnetworkType = (networkType != null)?networkType.trim():networkType;
	
		// store the values, later matching devices override earlier values
		final Map<String, String> values = new HashMap<String, String>();
		
		// loop through the list of devices
		for (Device device : this.configList)
		{
			try
			{
				// check list of devices in the list
				if (null == this.configMap.get(device))
				{
					// Skips list entries that have no parameter list in configMap.
					continue;
				}
				
				// set this to process
				boolean process = true;
				
				// If manufacturer and model match
				if((device.getManufacturer()!=null&&(device.getModel()!=null)&&(dmanufacturer!=null)&&(dmodel!=null)))	
				{
					// If both the entry and the device have a manufacturer and a model, both
					// patterns must match. An entry with neither leaves process true, so it
					// applies to every device unless os, chipSet or network rule it out.
					process = matches(device.getManufacturer(), dmanufacturer)&&matches(device.getModel(), dmodel);
				}
				// or if just device.getModel matchs
				else if((device.getManufacturer()==null)&&(device.getModel()!=null)&&(dmodel!=null))
				{
					process = matches(device.getModel(), dmodel);
				}
				// or if just device,getManufacturer matches
				else if((device.getManufacturer()!=null)&&(dmanufacturer!=null))
				{
					// Also reached when the entry names a model but the device model is null. Only
					// the manufacturer is checked then.
					process= matches(device.getManufacturer(), dmanufacturer);
				}

				// if the operating system is defined for the comparison device
				if (process && (null != device.getOs()) && (null != dos))
				{
					// A condition field is checked only when the device value is non-null. A null
					// device value counts as a match.
					process = matches(device.getOs(), dos);
				}
				
				// if the chipSet is defined for the comparison device
				if (process && (null != device.getChipSet()) && (null != dchipSet))
				{
					process = matches(device.getChipSet(), dchipSet);
				}
				
				// if the network type is defined for the comparison device
				if (process && (null != device.getNetwork()) && (null != dnetworkType))
				{
					process = matches(device.getNetwork(), dnetworkType);

				}
				
				// if it can be processed
				if (process)
				{
					// process the configuration
					if (null != this.configMap.get(device))
					{
						// for each of configurations
						for (Parameter parameter : this.configMap.get(device))
						{
							// store in the map of values
							values.put(parameter.key, parameter.value);
						}
					}
				}
			}
			catch(Exception ex)
			{				
				// Logged whether or not debug mode is on. The failing entry is skipped and the
				// loop continues.
				LogManager.getInstance().error(TAG, Util.concatenate("Exception: ",ex.getMessage()));
			}

		}

		if (values.size() > 0)
		{
			// for each key in the values
			for (String key : values.keySet())
			{
				// Each line is written as `    "key" : value` followed by CRLF. Values are not
				// quoted, and line order follows HashMap iteration, which is unspecified.
				deviceSpecificConfig.append("    \"");
				deviceSpecificConfig.append(key);
				deviceSpecificConfig.append("\" : ");
				deviceSpecificConfig.append(values.get(key));
				deviceSpecificConfig.append("\r\n");
			}
		}
		
		// Empty when no entry matched.
		return deviceSpecificConfig.toString();
	}
	
	/**
	 * Apply the loaded configuration entries whose conditions match the
	 * current device.
	 * 
	 * @param resource - the resource the configuration is applied to.
	 * @param configuration - the resource configuration, may be null.
	 */
	public void process(String resource, ResourceConfiguration configuration)
	{
		// if there are no configuration options
		if (0 == configMap.size())
		{
			// Nothing is loaded, so no device setting is applied and no warning is raised.
			return;
		}
		
		try
		{
			// get device info
			final String manufacturer = Build.MANUFACTURER;
			final String model = Build.MODEL;
			final String os = Build.VERSION.RELEASE;
			final String chipSet = Util.concatenate(Build.HARDWARE,"-",Build.BOARD);
			final String networkType = Util.getNetworkType(null, resource);
			
			// get the extracted data
			final String dmanufacturer = (manufacturer != null)?manufacturer.trim().toLowerCase():manufacturer;
			// Patterns are compiled without CASE_INSENSITIVE. A pattern letter written in upper
			// case can never match these lower-cased values.
			final String dmodel = (model != null)?model.trim().toLowerCase():model;
			final String dos = (os != null)?os.trim().toLowerCase():os;
			final String dchipSet = (chipSet != null)?chipSet.trim().toLowerCase():chipSet;
			final String dnetworkType = (networkType != null)?networkType.trim().toLowerCase():networkType;

			// for each item in the list
			for (Device compare : this.configList)
			{
				// Entries are applied in list order, so a later matching entry's setting is
				// applied last. A failure inside one entry skips its remaining parameters and
				// posts a warning, then the loop goes on with the next entry.
				try
				{
					// check list of devices in the list
					if (null == this.configMap.get(compare))
					{
						continue;
					}
					
					// set this to process
					boolean process = true;
					
					// If manufacturer and model match
					if((compare.getManufacturer()!=null&&(compare.getModel()!=null)&&(dmanufacturer!=null)&&(dmodel!=null)))	
					{
						// Same matching rules as getDeviceSpecificConfig, applied to lower-cased
						// device values.
						process = matches(compare.getManufacturer(), dmanufacturer)&&matches(compare.getModel(), dmodel);
					}
					// or if just device.getModel matchs
					else if((compare.getManufacturer()==null)&&(compare.getModel()!=null)&&(dmodel!=null))
					{
						process = matches(compare.getModel(), dmodel);
					}
					// or if just device,getManufacturer matches
					else if((compare.getManufacturer()!=null)&&(dmanufacturer!=null))
					{
						process= matches(compare.getManufacturer(), dmanufacturer);
					}

					// if the operating system is defined for the comparison device
					if (process && (null != compare.getOs()) && (null != dos))
					{
						process = matches(compare.getOs(), dos);
					}
					
					// if the chipSet is defined for the comparison device
					if (process && (null != compare.getChipSet()) && (null != dchipSet))
					{
						process = matches(compare.getChipSet(), dchipSet);
					}
					
					// if the network type is defined for the comparison device
					if (process && (null != compare.getNetwork()) && (null != dnetworkType))
					{
						process = matches(compare.getNetwork(), dnetworkType);

					}
					
					// if it can be processed
					if (process)
					{
						// process the configuration
						if (null != this.configMap.get(compare))
						{
							// for each of configurations
							for (Parameter parameter : this.configMap.get(compare))
							{
								// if the bitrate key
								if (parameter.getKey().equalsIgnoreCase("maxBitRate"))
								{
									// get the bitrate value
									final long bitrate = Long.parseLong(parameter.getValue());
									
									// set the maximum bitrate
									UVPAPI.getInstance().setMaximumBitrate(resource, Util.getBandwidthFactor(bitrate));

									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'maxBitrate': ", bitrate);
										LogManager.getInstance().debug(TAG, msg);
									}
								}
							
								// if the bitrate key
								else if (parameter.getKey().equalsIgnoreCase("maxClientSideAdBitrate"))
								{
									// get the bitrate value
									final long bitrate = Long.parseLong(parameter.getValue());
									
									// set the maximum bitrate
									UVPAPI.getInstance().setMaximumClientSideAdBitrate(resource, Util.getBandwidthFactor(bitrate));
	
									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'maxClientSideAdBitrate': ", bitrate);
										LogManager.getInstance().debug(TAG, msg);
									}
								}
	
								// if the framerate key
								else if (parameter.getKey().equalsIgnoreCase("maxFrameRate"))
								{
									// get the framerate value
									final int framerate = Integer.parseInt(parameter.getValue());
									// set the maximum framerate
									UVPAPI.getInstance().setMaximumFrameRate(resource, framerate);

									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'maxFramerate': ", framerate);
										LogManager.getInstance().debug(TAG, msg);
									}
								}
								
								// if the resolution key
								else if (parameter.getKey().equalsIgnoreCase("maxResolution"))
								{
									// get the resolution value
									final long resolution = Long.parseLong(parameter.getValue());
									// set the maximum resolution
									UVPAPI.getInstance().setMaximumResolution(resource, resolution);
									
									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'maxResolution': ", resolution);
										LogManager.getInstance().debug(TAG, msg);
									}
								}
								
								
								// if the seekSync key
								else if (parameter.getKey().equalsIgnoreCase("seekSync"))
								{
									// get the seekSync value
									final String value = parameter.getValue();
									
									// if the value is exact
									if (value.equalsIgnoreCase("exact"))
									{
										// set the seekSync
										UVPAPI.getInstance().setSeekSync(true);
									}
									
									// otherwise if syncpoint
									else if (value.equalsIgnoreCase("syncpoint"))
									{
										// set the seekSync
										UVPAPI.getInstance().setSeekSync(false);
									}

									// if debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										// Values other than "exact" or "syncpoint" leave seek sync
										// unchanged but are still logged.
										final String msg = Util.concatenate("Device based 'seekSync': ", value);
										LogManager.getInstance().debug(TAG, msg);
									}
								}		
								
								else if ((parameter.getKey().equalsIgnoreCase("disablePremiumAudio"))&&(parameter.getValue().toLowerCase().startsWith("t".toLowerCase())||parameter.getValue().toLowerCase().startsWith("f".toLowerCase())))
								{		
									// Keys whose value starts with neither "t" nor "f" fall
									// through to the later branches and match none of them.
									boolean value = false;

									// When a configuration is passed, a true already in metadata
									// 641 takes precedence, and continue skips only this
									// parameter. An absent or false value is overwritten. Without
									// a configuration, only the object store is updated.
									if(configuration!=null)
									{
										// if the disablePremiumAudio is already configured
										if ((null != configuration.getMetadata(641))&&(boolean)configuration.getMetadata(641))
										{
											// then these values can not be changed, programs property config is precedent
											continue;
										}
										
										// get the value
										if (parameter.getValue().equals("t"))
										{
											value = true;
										}
										else if (parameter.getValue().equals("f"))
										{
											value = false;
										}
										else
										{
											// get the boolean value
											value = Boolean.parseBoolean(parameter.getValue());
										}
										
										// set in the object store
										ObjectStore.getInstance().put("AVIA.disablePremiumAudio", value);
										
										// also set in the resource configuration
										configuration.setMetadata(641,value);
										
										// and debug mode
										if (UVPAPI.getInstance().isDebugMode())
										{
											final String msg = Util.concatenate("Device based 'disablePremiumAudio': ", value);
											LogManager.getInstance().debug(TAG, msg);
										}												
									}
									else
									{
										// get the value
										if (parameter.getValue().equals("t"))
										{
											value = true;
										}
										else if (parameter.getValue().equals("f"))
										{
											value = false;
										}
										else
										{
											// get the boolean value
											value = Boolean.parseBoolean(parameter.getValue());
										}
										
										// set in the object store
										ObjectStore.getInstance().put("AVIA.disablePremiumAudio", value);
										
										// and debug mode
										if (UVPAPI.getInstance().isDebugMode())
										{
											final String msg = Util.concatenate("Device based 'disablePremiumAudio': ", value);
											LogManager.getInstance().debug(TAG, msg);
										}												
										
									}
								}
								
								else if ((parameter.getKey().equalsIgnoreCase("releasePlayerOnBackground"))&&(parameter.getValue().toLowerCase().startsWith("t".toLowerCase())||parameter.getValue().toLowerCase().startsWith("f".toLowerCase())))
								{		
									boolean value = false;

									// Applied only when a configuration is passed, although the
									// configuration itself is not read.
									if(configuration!=null )
									{
										// get the value
										value = Boolean.parseBoolean(parameter.getValue().toLowerCase());
										
										// set it in the api
										UVPAPI.getInstance().setReleasePlayerOnBackground(value);
										
										// and debug mode
										if (UVPAPI.getInstance().isDebugMode())
										{
											final String msg = Util.concatenate("Device based 'releasePlayerOnBackground': ", value);
											LogManager.getInstance().debug(TAG, msg);
										}			
										
									}
								}
								
								else if ((parameter.getKey().equalsIgnoreCase("enableHdrFilter"))&&(parameter.getValue().toLowerCase().startsWith("t".toLowerCase())||parameter.getValue().toLowerCase().startsWith("f".toLowerCase())))
								{									
									boolean value = false;
									
									// Nothing is applied when configuration is null. A true
									// already in metadata 653 blocks this parameter.
									if(configuration!=null)
									{
										// if the enable HDR filer is already set
										if ((null != configuration.getMetadata(653))&&(boolean)configuration.getMetadata(653))
										{
											// then these values can not be changed, programs property config is precedent
											continue;
										}
										
										// get the value
										if (parameter.getValue().equals("t"))
										{
											value = true;
										}
										else if (parameter.getValue().equals("f"))
										{
											value = false;
										}
										else
										{
											// get the boolean value
											value = Boolean.parseBoolean(parameter.getValue());
										}									
										
										// set in the resource
										configuration.setMetadata(653, value);
										
										// set in the UVP
										UVPAPI.getInstance().setHdrFilter(value);

										// and debug mode
										if (UVPAPI.getInstance().isDebugMode())
										{
											final String msg = Util.concatenate("Device based 'enableHdrFilter': ", value);
											LogManager.getInstance().debug(TAG, msg);
										}											
										
									}	
								}

								// if disableAdaptiveVR360 is set
								else if ((parameter.getKey().equalsIgnoreCase("disableAdaptiveVR360"))&&(parameter.getValue().toLowerCase().startsWith("t".toLowerCase())||parameter.getValue().toLowerCase().startsWith("f".toLowerCase())))
								{		
									boolean value = false;
									
									// get the value
									if (parameter.getValue().equals("t"))
									{
										value = true;
									}
									else if (parameter.getValue().equals("f"))
									{
										value = false;
									}
									else
									{
										// get the boolean value
										value = Boolean.parseBoolean(parameter.getValue());
									}
									
									// disable or enable the Adaptive 360
									UVPAPI.getInstance().setAdaptive360(value);

									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'disableAdaptive360': ", value);
										LogManager.getInstance().debug(TAG, msg);
									}
								}
								
								// if disablePremiumAudioForAds is set
								else if ((parameter.getKey().equalsIgnoreCase("disablePremiumAudioForAds"))&&(parameter.getValue().toLowerCase().startsWith("t".toLowerCase())||parameter.getValue().toLowerCase().startsWith("f".toLowerCase())))
								{		
									boolean value = false;

									// Same precedence as disablePremiumAudio, using metadata 642.
									// A true already set there skips only this parameter.
									if(configuration!=null)
									{
										// if the disablePremiumAudioForAds is already configured
										if ((null != configuration.getMetadata(642))&&(boolean)configuration.getMetadata(642))
										{
											// then these values can not be changed, programs property config is precedent
											continue;
										}
										
										
										// get the value
										if (parameter.getValue().equals("t"))
										{
											value = true;
										}
										else if (parameter.getValue().equals("f"))
										{
											value = false;
										}
										else
										{
											// get the boolean value
											value = Boolean.parseBoolean(parameter.getValue());
										}
										
										// set in the object store
										ObjectStore.getInstance().put("AVIA.disablePremiumAudioForAds", value);
										
										// also set in the resource configuration
										configuration.setMetadata(642,value);
										
										// and debug mode
										if (UVPAPI.getInstance().isDebugMode())
										{
											final String msg = Util.concatenate("Device based 'disablePremiumAudioForAds': ", value);
											LogManager.getInstance().debug(TAG, msg);
										}												
									}
									else
									{
										
										
										// get the value
										if (parameter.getValue().equals("t"))
										{
											value = true;
										}
										else if (parameter.getValue().equals("f"))
										{
											value = false;
										}
										else
										{
											// get the boolean value
											value = Boolean.parseBoolean(parameter.getValue());
										}
										
										// set in the object store
										ObjectStore.getInstance().put("AVIA.disablePremiumAudioForAds", value);
										
										
										
										// and debug mode
										if (UVPAPI.getInstance().isDebugMode())
										{
											final String msg = Util.concatenate("Device based 'disablePremiumAudioForAds': ", value);
											LogManager.getInstance().debug(TAG, msg);
										}												
									}
								}

								// if the httpVersions key
								else if (parameter.getKey().equalsIgnoreCase("httpVersions"))
								{
									// rip the comma delimited string
									final String[] versions = parameter.getValue().split(",");
									
									// define storage for the accepted versions
									final List<String> accepted = new ArrayList<String>();
									
									// for each of the versions
									for (String version : versions)
									{
										// switch on version
										switch(version)
										{
											// 1.0 version
											case "1.0":
												// Each piece must be exactly "1.0", "1.1" or "2.0"
												// with no spaces. "1.1,2.0" gives http/1.1 and
												// http/2.0, but "1.1, 2.0" gives only http/1.1. If
												// nothing is accepted, no HTTP version is set.
												accepted.add("http/1.0");
												break;
											
											// 1.1 version
											case "1.1":
												accepted.add("http/1.1");
												break;
											
											// 2.0 version
											case "2.0":
												accepted.add("http/2.0");
												break;
										}
									}
									
									// only if at least one version was accepted
									if (accepted.size() > 0)
									{
										// convert the list to string values
										String[] values = accepted.toArray(new String[0]);
										
										// set the HTTP version information in the UVPAPI
										UVPAPI.getInstance().setHttpVersion(resource, values);
									}
								}
								

								// if the minBuffer key
								else if (parameter.getKey().equalsIgnoreCase("minBuffer"))
								{									
									// set the minBuffer
									int buffer = Integer.parseInt(parameter.getValue());																	

									// Scaled by 1000, so 5 becomes 5000. Values above 2147483
									// overflow int.
									int ms = buffer * 1000;
									
									UVPAPI.getInstance().setMinimumVideoBuffer(resource, ms);
									
									if(UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'minBuffer': ", buffer);
										LogManager.getInstance().debug(TAG, msg);
									}
								}	
								

								// if the maxBuffer key
								else if (parameter.getKey().equalsIgnoreCase("maxBuffer"))
								{									
									// set the maxBuffer
									int buffer = Integer.parseInt(parameter.getValue());																	

									// Scaled by 1000 like minBuffer, with the same int overflow
									// limit.
									int ms = buffer * 1000;
									
									UVPAPI.getInstance().setMaximumVideoBuffer(resource, ms);
									
									if(UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'maxBuffer': ", buffer);
										LogManager.getInstance().debug(TAG, msg);
									}
								}	

								// if enableSoftwareDecoder
								else if ((parameter.getKey().equalsIgnoreCase("enableSoftwareDecoder")))
								{									
									// get the state
									final boolean state = Boolean.parseBoolean(parameter.getValue());

									// enable software codecs
									UVPAPI.getInstance().enableSoftwareCodec(resource, state);
									
									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'enableSoftwareDecoder': ", state);
										LogManager.getInstance().debug(TAG, msg);
									}			
								}
								
								// if enableSmallSeekThumbnail
								else if ((parameter.getKey().equalsIgnoreCase("enableSmallSeekThumbnail")))
								{									
									// get the state
									final boolean state = Boolean.parseBoolean(parameter.getValue());					

									// Stored inverted: enableSmallSeekThumbnail true puts false
									// under useLargeSeekThumbnail.
									ObjectStore.getInstance().put("AVIA.useLargeSeekThumbnail", !state);
									
									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'enableSmallSeekThumbnail': ", state);
										LogManager.getInstance().debug(TAG, msg);
									}			
								}
								

								// if the ad quirk needed
								else if (parameter.getKey().equalsIgnoreCase("dashAdSnapBackThreshold"))
								{	
									// The value is stored even when it is zero or negative, but
									// the flag is on only for a positive value, so a later entry
									// with 0 turns it off.
									adQuirkValue = Integer.parseInt(parameter.getValue());

									if(adQuirkValue>0)
									{
										// enable feature
										adQuirkFlag = true;
									}
									else
									{
										adQuirkFlag = false;
									}
									
									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'adSnapBackThreshold': ", adQuirkValue);
										LogManager.getInstance().debug(TAG, msg);
									}			
								}	
								
								// if the content quirk needed
								else if (parameter.getKey().equalsIgnoreCase("dashAdSnapForwardThreshold"))
								{	
									// Same rule as the ad threshold: the value is always stored,
									// and the flag is on only for a positive value.
									contentQuirkValue =  Integer.parseInt(parameter.getValue());

									if(contentQuirkValue>0)
									{
										// enable feature
										contentQuirkFlag = true;
									}
									else
									{
										contentQuirkFlag = false;
									}
									
									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'adSnapForwardThreshold': ", contentQuirkValue);
										LogManager.getInstance().debug(TAG, msg);
									}			
								}		
								
								//If setting the HDMI switching
								else if (parameter.getKey().equalsIgnoreCase("enableHdmiSwitch")&&((parameter.getValue().toLowerCase().startsWith("t".toLowerCase())||parameter.getValue().toLowerCase().startsWith("f".toLowerCase()))))
								{	
									boolean value = false;
									
									//get the value
									if (parameter.getValue().equals("t"))
									{
										value = true;
									}
									else if (parameter.getValue().equals("f"))
									{
										value = false;
									}
									else
									{
										// get the boolean value
										value = Boolean.parseBoolean(parameter.getValue());
									}									
									
									// set in the object store
									ObjectStore.getInstance().put("AVIA.hdmiSwitch", value);
									
									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'enableHdmiSwitch': ", value);
										LogManager.getInstance().debug(TAG, msg);
									}	
								}
								
								else if (parameter.getKey().equalsIgnoreCase("limitPremiumAudio"))
								{	
									
									// Built only for the debug log message.
									StringBuilder sb = new StringBuilder();
									
									// If no name is recognised, an empty array is still stored and
									// replaces any earlier value.
									List<String> codec = getLimitedPremiumAudioValues(parameter.getValue());

									for(String mime:codec)
									{
										switch (mime)
										{
											case "audio/ac3":
												sb.append("AC3 ");
												break;
											case "audio/eac3":
												sb.append("EAC3 ");
												break;
											case "audio/eac3-joc":
												sb.append("EAC3-JOC ");
												break;
										}
									}									
									
									//send to object store
									ObjectStore.getInstance().put("AVIA.limitPremiumAudio", codec.toArray(new String[0]));
									
									// and debug mode
									if (UVPAPI.getInstance().isDebugMode())
									{
										final String msg = Util.concatenate("Device based 'limitPremiumAudio': ", sb.toString());
										LogManager.getInstance().debug(TAG, msg);
									}	
								}							
							}
						}	
						
					}
				}
				catch (Exception ex)
				{
					// set as a warning
					PlaybackManager.getInstance().setWarning(resource, "Configuration Error", ex.getMessage(), new ConfigurationException("Configuration Error", ex), -1);

					// and debug mode
					if (UVPAPI.getInstance().isDebugMode())
					{
						final String msg = Util.concatenate("DeviceConfigManager Exception: ", ex.getMessage());
						LogManager.getInstance().error(TAG, msg);
					}
				}


			}

		}
		catch (Exception ex)
		{
			// set as a warning
			PlaybackManager.getInstance().setWarning(resource, "Configuration Error", ex.getMessage(), new ConfigurationException("Configuration Error", ex), -1);

			// and debug mode
			if (UVPAPI.getInstance().isDebugMode())
			{
				// Catches failures outside the per-entry loop, such as reading device or network
				// information. It reports them as a configuration warning for the resource.
				final String msg = Util.concatenate("DeviceConfigManager Exception: ", ex.getMessage());
				LogManager.getInstance().error(TAG, msg);
			}
		}
	}
	

	/**
	 * Maps codec names to MIME types. Pieces are split on commas without trimming, and unknown
	 * names and pieces with spaces are dropped. Duplicates are kept. "AC3,ec3-joc" gives audio/ac3
	 * and audio/eac3-joc. A null input throws.
	 */
	public List<String> getLimitedPremiumAudioValues(String input)
	{
		List<String> codec = new ArrayList<String>();
		String[] mimeTypes = input.split(",");
		
		for(String mimetype:mimeTypes)
		{
			mimetype = mimetype.toLowerCase();
			 if(mimetype.equals("ac3"))
			 {
				 codec.add("audio/ac3");
			 }
			 else if (mimetype.equals("ec3")||mimetype.equals("eac3"))
			 {
				 // "ec3" and "eac3" both map to audio/eac3.
				 codec.add("audio/eac3");
			 }
			 else if(mimetype.equalsIgnoreCase("ec3-joc")||mimetype.equals("eac3-joc"))
			 {
				 codec.add("audio/eac3-joc");
			 }
		}
		
		return codec;
	} 
	
	/**
	 * When any snap threshold was defined, returns the ad flag or the content flag according to
	 * adTimerFlag. Otherwise it decides by manufacturer alone.
	 */
	public boolean isQuirkNeeded(boolean adTimerFlag)
	{

		if(quirksDefinedFlag == false)
		{
			// get device info
			final String manufacturer = Build.MANUFACTURER;
			// get the extracted data
			final String dmanufacturer = (manufacturer != null)?manufacturer.trim().toLowerCase():manufacturer;		
			
			// Used only when no entry defines a snap threshold. The fallback compares the
			// lower-cased manufacturer with a fixed name.
			return (dmanufacturer != null && dmanufacturer.equals("Amazon".toLowerCase()));
		}
		else
		{
			if(adTimerFlag)
			{
				return adQuirkFlag;
			}
			else
			{
				return contentQuirkFlag;
			}
		}
		
	}
	
	public int getAdQuirkValue()
	{
		// Scales the configured threshold by 1000, so 3 becomes 3000.
		return adQuirkValue*1000;
	}
	
	public int getContentQuirkValue()
	{
		// Scales by 1000 like getAdQuirkValue.
		return contentQuirkValue*1000;
	}
}
