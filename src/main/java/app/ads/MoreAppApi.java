package app.ads;

import com.zalsavo.proxy.fastvpn.model.MoreApp_List;

import m.i0.e_2;
import m.i0.o;

/**
 * Sends accountName under the field name account_name to console/api/api.php.
 */
public interface MoreAppApi {
    @e_2
    @o("console/api/api.php")
    m.d_2<MoreApp_List> fetchMoreApps(@m.i0.c_2("account_name") String accountName);
}
