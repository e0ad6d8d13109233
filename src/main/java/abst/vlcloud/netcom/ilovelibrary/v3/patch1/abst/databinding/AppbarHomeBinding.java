/*
 * Finds the app bar's two menu text views once, inside the view it is given, so the home binding
 * can expose them as fields; bind is the only way to build one.
 */
package abst.vlcloud.netcom.ilovelibrary.v3.patch1.abst.databinding;

import android.view.View;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.abst.R;

// View binding of layout/appbar_home.xml, as the generator would write it
public final class AppbarHomeBinding {
    public final TextView layoutHamburgerMenu;
    public final TextView layoutNotificationMenu;

    private AppbarHomeBinding(View rootView) {
        layoutHamburgerMenu = rootView.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = rootView.findViewById(R.id.layout_notification_menu);
    }

    public static AppbarHomeBinding bind(View rootView) {
        return new AppbarHomeBinding(rootView);
    }
}
