/*
 * Contract for loading a single promo from a possibly null url.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Promo
import io.reactivex.Single

interface GetPromoItemUseCase {
    fun execute(url: String?): Single<Promo>
}
