/*
 * Retrofit endpoint that POSTs with no parameters to refresh the session and emits the returned
 * TokenDTO.
 */
package com.ixberio.klikinapp.domain.security;

import com.ixberio.klikinapp.model.entities.TokenDTO;

import retrofit2.http.POST;
import rx.Observable;

public interface RefreshTokenUsecase {

    @POST("security/refresh-token")
    Observable<TokenDTO> execute();
}
