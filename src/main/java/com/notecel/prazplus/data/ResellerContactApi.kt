package com.notecel.prazplus.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The reseller panel: the contact (a WhatsApp number) of whoever sold the account. */
interface ResellerContactApi {
    @GET("api/contact")
    suspend fun getContact(@Query("dns") dns: String, @Query("username") username: String): Response<String>
}
