/*
 * Supplies one shared factory whose `get()` builds a new report mapper on every call; the mapper
 * takes no dependencies, so no providers are stored.
 */
package com.ralleria.android.neutron.search.content.internal.reporting.mappers;

import dagger.internal.Factory;

public final class KidsCompletedSearchReportMapperImpl_Factory
    implements Factory<KidsCompletedSearchReportMapperImpl> {
  @Override
  public KidsCompletedSearchReportMapperImpl get() {
    return newInstance();
  }

  public static KidsCompletedSearchReportMapperImpl_Factory create() {
    // Returns the single instance held by the nested holder class rather than allocating a factory
    // per caller.
    return InstanceHolder.INSTANCE;
  }

  public static KidsCompletedSearchReportMapperImpl newInstance() {
    return new KidsCompletedSearchReportMapperImpl();
  }

  private static final class InstanceHolder {
    private static final KidsCompletedSearchReportMapperImpl_Factory INSTANCE = new KidsCompletedSearchReportMapperImpl_Factory();
  }
}
