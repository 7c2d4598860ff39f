package com.ralleria.android.neutron.modulesapi.channel;

import com.quadafen.playplex.domain.model.Episode;

import io.reactivex.Observable;

/** The episodes that a TV home screen channel shows, at most getMaxNumberOfItems(). */
public interface ChannelDataSource {
    int getMaxNumberOfItems();

    Observable<Episode> execute();
}
