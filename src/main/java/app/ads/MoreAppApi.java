/*
 * Retrofit interface that posts an account name as a form field and parses the reply into
 * MoreApp_List.
 */
package app.ads;

import com.zalsavo.proxy.fastvpn.model.MoreApp_List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MoreAppApi {
    @FormUrlEncoded
    @POST("console/api/api.php")
    Call<MoreApp_List> fetchMoreApps(@Field("account_name") String accountName);
}
