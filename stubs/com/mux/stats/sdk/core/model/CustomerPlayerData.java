// Stand-in for the Mux Data SDK's player data (the Mux SDK is not served): the player, app and
// viewer that a view is reported for, under the Mux environment's key.
package com.mux.stats.sdk.core.model;

public class CustomerPlayerData {
    private String environmentKey;
    private String subPropertyId;
    private String playerName;
    private String playerVersion;
    private String viewerUserId;

    public String getEnvironmentKey() { return environmentKey; }
    public void setEnvironmentKey(String environmentKey) { this.environmentKey = environmentKey; }
    public String getSubPropertyId() { return subPropertyId; }
    public void setSubPropertyId(String subPropertyId) { this.subPropertyId = subPropertyId; }
    public String getPlayerName() { return playerName; }
    public void setPlayerName(String playerName) { this.playerName = playerName; }
    public String getPlayerVersion() { return playerVersion; }
    public void setPlayerVersion(String playerVersion) { this.playerVersion = playerVersion; }
    public String getViewerUserId() { return viewerUserId; }
    public void setViewerUserId(String viewerUserId) { this.viewerUserId = viewerUserId; }
}
