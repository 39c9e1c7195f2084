/*
 * Retrofit endpoint that GETs one customer by the id placed in the path, emitting the parsed
 * CustomerDTO.
 */
package com.ixberio.klikinapp.domain.customers;

import com.ixberio.klikinapp.model.entities.CustomerDTO;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

public interface GetCustomerUsecase {

    @GET("customers/{id}")
    Observable<CustomerDTO> execute(@Path("id") String customerId);
}
