/*
 * Retrofit callback that appends apps from a more-apps response to the static
 * SplashScreenActivity.moreAppList, leaving out the running app's own package. Only a 200 response
 * whose DATA list is non-null and non-empty adds anything. Failures cancel the call and leave the
 * list as it was.
 */
package app.ads.listeners;

import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;
import com.zalsavo.proxy.fastvpn.model.MoreApp_List;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreAppsCallback implements Callback<MoreApp_List> {
    public final SplashScreenActivity activity;

    public MoreAppsCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MoreApp_List> call, Response<MoreApp_List> response) {
        // Any other status code, including other 2xx codes, is ignored.
        if (response.code() == 200) {
            if (response.body() != null) {
                List<MoreApp_List.Data_app> listApps = response.body().getDATA();
                if (listApps != null && !listApps.isEmpty()) {
                    // Each entry is copied field by field into a new Data_app before it is added;
                    // nothing here clears the list first, so a later response appends to what is
                    // already there.
                    for (int i = 0; i < response.body().getDATA().size(); i++) {
                        MoreApp_List.Data_app dataApp = new MoreApp_List.Data_app();
                        dataApp.setID(response.body().getDATA().get(i).getID());
                        dataApp.setName(response.body().getDATA().get(i).getName());
                        dataApp.setPackageName(response.body().getDATA().get(i).getPackageName());
                        dataApp.setIcon(response.body().getDATA().get(i).getIcon());
                        // Compares with the running app's package, so this app never lists itself.
                        if (!dataApp.getPackageName().equals(activity.getPackageName()))
                            SplashScreenActivity.moreAppList.add(dataApp);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<MoreApp_List> call, Throwable t) {
        // Cancels the call and reports nothing; moreAppList is left unchanged.
        call.cancel();
    }
}
