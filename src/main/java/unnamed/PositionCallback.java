/*
 * Callback for loading ad placement configuration: onSuccess receives the config bean, onFailure
 * an error code and message.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

public interface PositionCallback {

    /**
     * 广告位配置信息返回成功
     */
    void onSuccess(PositionConfigBean positionBean);

    /**
     * 广告位配置信息返回失败
     */
    void onFailure(int errorCode, String errorMsg);
}
