package app.ads.listeners;

import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;
import com.zalsavo.proxy.fastvpn.model.MoreApp_List;

import java.util.List;

/**
 * Handles the response for the more-apps list and appends each entry to
 * SplashScreenActivity.moreAppList.
 */
public class MoreAppsCallback implements m.f_2<MoreApp_List> {
    public final SplashScreenActivity activity;

    public MoreAppsCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m.d_2<MoreApp_List> call, m.a0<MoreApp_List> response) {
        // Only a 200 result adds entries. A null body or a null or empty list leaves the list as
        // it was.
        if (response.a.d_5 == 200) {
            if (response.b != null) {
                List<MoreApp_List.Data_app> listApps = response.b.getDATA();
                if (listApps != null && !listApps.isEmpty()) {
                    for (int i = 0; i < response.b.getDATA().size(); i++) {
                        // Only the id, name, package name and icon are copied into each new entry.
                        MoreApp_List.Data_app dataApp = new MoreApp_List.Data_app();
                        dataApp.setID(response.b.getDATA().get(i).getID());
                        dataApp.setName(response.b.getDATA().get(i).getName());
                        dataApp.setPackageName(response.b.getDATA().get(i).getPackageName());
                        dataApp.setIcon(response.b.getDATA().get(i).getIcon());
                        // Skips the entry for this app's own package so it never lists itself.
                        if (!dataApp.getPackageName().equals(activity.getPackageName()))
                            SplashScreenActivity.moreAppList.add(dataApp);
                    }
                }
            }
        }
    }

    @Override
    public void b(m.d_2<MoreApp_List> call, Throwable t) {
        // On failure nothing is added to the list.
        call.cancel();
    }
}
