/*
 * Retrofit endpoint that GETs a franchise's commerces: the franchise id fills the path, customerId
 * and active go in the query, and the list arrives as an Observable.
 */
package com.ixberio.klikinapp.domain.commerces;

import com.ixberio.klikinapp.model.entities.CommerceDTO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface GetCommercesByFranchiseUsecase {

    @GET("franchises/{id}/commerces")
    Observable<List<CommerceDTO>> execute(@Path("id") String franchiseId, @Query("customerId") String customerId, @Query("active") boolean active);
}
