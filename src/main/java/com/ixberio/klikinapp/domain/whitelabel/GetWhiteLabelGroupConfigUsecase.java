/*
 * Retrofit endpoint that GETs a white-label group's configuration, with the group id in the path,
 * emitting a WhiteLabelGroupConfigDTO.
 */
package com.ixberio.klikinapp.domain.whitelabel;

import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

public interface GetWhiteLabelGroupConfigUsecase {

    @GET("whitelabel-groups/{id}/config")
    Observable<WhiteLabelGroupConfigDTO> execute(@Path("id") String whiteLabelGroupId);
}
