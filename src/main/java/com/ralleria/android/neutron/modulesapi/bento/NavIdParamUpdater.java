package com.ralleria.android.neutron.modulesapi.bento;

/**
 * Holds the nav id, the "page:element" the user last used to go on, that the next Bento reports
 * carry. Java, so that callers may both assign navId and call setNavId.
 */
public interface NavIdParamUpdater {
    String getNavId();

    void setNavId(String navId);
}
