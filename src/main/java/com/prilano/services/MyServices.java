/*
 * Retrofit calls for the three kinds of list. Each takes its URL through @Url, so the caller
 * builds the path and query, for example get_ebooks.json?uid=0.
 */
package com.prilano.services;

import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Contents;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MyServices {
    @GET
    Call<Banners> getBanners(@Url String url);

    @GET
    Call<ArrayNews> getArrayNews(@Url String url);

    @GET
    Call<Contents> getContents(@Url String url);
}
