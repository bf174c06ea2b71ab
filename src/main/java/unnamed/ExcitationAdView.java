/*
 * Declares what a controller can ask of an excitation ad screen: its lifecycle from showing to
 * destroying, binding an AdModuleExcitationBean, and switching loading, countdown, mute, click,
 * close and full-screen states.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.cyridor.yun.common.base.beans.AdModuleExcitationBean;

public interface ExcitationAdView {

    void close();

    Activity getActivity();

    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();

    void reload();

    void setActionButtons(String buttons);

    void setCloseable(boolean closeable);

    void showAd();

    void hideAd();

    void destroy();

    void bindData(AdModuleExcitationBean bean);

    void onShown();

    void showExcitation(AdModuleExcitationBean bean);

    void setClickable(boolean clickable);

    void setCountdown(int countdown);

    void setFullScreen(boolean fullScreen);

    void showLoading();

    void setMuted(boolean muted);

    void hideLoading();
}
