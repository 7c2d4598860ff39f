// Stand-in for the Mux Data SDK's video data (the Mux SDK is not served): the video that a view
// watches, its length in milliseconds.
package com.mux.stats.sdk.core.model;

public class CustomerVideoData {
    private String videoId;
    private String videoTitle;
    private String videoCdn;
    private String videoContentType;
    private Long videoDuration;
    private Boolean videoIsLive;
    private String videoSeries;
    private String videoStreamType;
    private String videoSourceUrl;

    public String getVideoId() { return videoId; }
    public void setVideoId(String videoId) { this.videoId = videoId; }
    public String getVideoTitle() { return videoTitle; }
    public void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }
    public String getVideoCdn() { return videoCdn; }
    public void setVideoCdn(String videoCdn) { this.videoCdn = videoCdn; }
    public String getVideoContentType() { return videoContentType; }
    public void setVideoContentType(String videoContentType) { this.videoContentType = videoContentType; }
    public Long getVideoDuration() { return videoDuration; }
    public void setVideoDuration(Long videoDuration) { this.videoDuration = videoDuration; }
    public Boolean getVideoIsLive() { return videoIsLive; }
    public void setVideoIsLive(Boolean videoIsLive) { this.videoIsLive = videoIsLive; }
    public String getVideoSeries() { return videoSeries; }
    public void setVideoSeries(String videoSeries) { this.videoSeries = videoSeries; }
    public String getVideoStreamType() { return videoStreamType; }
    public void setVideoStreamType(String videoStreamType) { this.videoStreamType = videoStreamType; }
    public String getVideoSourceUrl() { return videoSourceUrl; }
    public void setVideoSourceUrl(String videoSourceUrl) { this.videoSourceUrl = videoSourceUrl; }
}
