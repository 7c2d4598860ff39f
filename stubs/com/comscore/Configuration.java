// Stand-in for comScore's Configuration (not served): the publishers, the app's name and the child-directed mode.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private String applicationName;
    private boolean childDirected;

    public synchronized void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public synchronized List<PublisherConfiguration> getPublisherConfigurations() {
        return new ArrayList<>(clients);
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void enableChildDirectedApplicationMode() {
        childDirected = true;
    }

    public boolean isChildDirectedApplicationMode() {
        return childDirected;
    }
}
