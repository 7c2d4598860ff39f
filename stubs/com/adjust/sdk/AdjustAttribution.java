// Stand-in for the Adjust SDK's AdjustAttribution (not served): the install's attribution.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
