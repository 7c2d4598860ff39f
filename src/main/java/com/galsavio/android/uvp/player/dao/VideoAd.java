package com.galsavio.android.uvp.player.dao;

/**
 * An ad of an ad pod: its ids, its place on the stream (start and duration in milliseconds) and its pod.
 */
public class VideoAd {

	private final String adId;
	private final String creativeId;
	private final long startTime;
	private final long duration;
	private final long maxDuration;
	private final int totalAds;
	private final int podPos;
	private final String clickThrough;
	private final int adPodType;
	private final int pod;

	public VideoAd(String adId, String creativeId, long startTime, long duration, long maxDuration,
				   int totalAds, int podPos, String clickThrough, int adPodType) {
		this(adId, creativeId, startTime, duration, maxDuration, totalAds, podPos, clickThrough, adPodType, 0);
	}

	/** pod: the pod's number in the stream, from 0. */
	public VideoAd(String adId, String creativeId, long startTime, long duration, long maxDuration,
				   int totalAds, int podPos, String clickThrough, int adPodType, int pod) {
		this.adId = adId;
		this.creativeId = creativeId;
		this.startTime = startTime;
		this.duration = duration;
		this.maxDuration = maxDuration;
		this.totalAds = totalAds;
		this.podPos = podPos;
		this.clickThrough = clickThrough;
		this.adPodType = adPodType;
		this.pod = pod;
	}

	public String getAdId() { return adId; }
	public String getCreativeId() { return creativeId; }
	public long getStartTime() { return startTime; }
	public long getDuration() { return duration; }
	public long getMaxDuration() { return maxDuration; }
	public int getTotalAds() { return totalAds; }
	public int getPodPos() { return podPos; }
	public String getClickThrough() { return clickThrough; }
	public int getAdPodType() { return adPodType; }
	public int getPod() { return pod; }

	/** The ad's companion ads; a stream's stitched ads name none. */
	public java.util.List<CompanionAd> getCompanionAds() { return java.util.Collections.emptyList(); }

	/** A companion ad shown beside the ad: the API framework it runs in (such as "VPAID"). */
	public static class CompanionAd {

		private final String apiFramework;

		public CompanionAd(String apiFramework) {
			this.apiFramework = apiFramework;
		}

		public String getApiFramework() { return apiFramework; }
	}
}
