/*
 * Loads the person-context items for a core model from the static endpoint repository and unwraps
 * the feed to its items list. A model with no person-context link gets an empty list, and no
 * request is made.
 */
package com.sybenia.android.neutron.enhanced.details.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links

import io.reactivex.Single

import javax.inject.Inject

class GetPersonContextUseCase @Inject constructor(
    val staticEndpointRepository: StaticEndpointRepository,
) {
    fun execute(coreModel: CoreModel): Single<List<PersonContext>> {
        return coreModel.links?.personContext?.let { personContextUrl ->
            staticEndpointRepository.getPersonContext(personContextUrl).map(UniversalItemsFeed<PersonContext>::items)
        } ?: Single.just(emptyList())
    }
}
