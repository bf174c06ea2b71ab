package unnamed;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface AnimatorProvider {

    /**
     * 创建Animator列表
     * @param view 目标控件的View
     * @return Animator列表
     */
    @NotNull
    Animator[] createAnimators(@NotNull View view);

}
