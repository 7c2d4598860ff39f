package com.quadafen.playplex.domain;

import com.quadafen.playplex.domain.model.AppConfiguration;

import io.reactivex.Single;

/** The feed repository, with the app configuration fetched once and kept. */
public interface Repository extends StaticEndpointRepository {
    Single<AppConfiguration> getCachedConfiguration();
}
