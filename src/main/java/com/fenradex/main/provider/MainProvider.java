/*
 * Exposes main-screen actions to other modules through the MainService interface, registered with
 * ARouter under a route path so callers never reference MainActivity directly. init does nothing;
 * the other two methods close MainActivity or start a fresh one.
 */
package com.fenradex.main.provider;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenradex.common_library.inter.MainService;
import com.fenradex.common_library.utils.AppActivityTaskManager;
import com.fenradex.main.activity.MainActivity;

@Route(path = "/MainProvider/service")
public class MainProvider implements MainService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void finishMainActivity() {
        // Hands the closing of MainActivity to the shared activity task manager.
        AppActivityTaskManager.finishActivity(MainActivity.class);
    }

    /**
     * 打开新的主界面
     *
     * @param context 上下文
     * @param key     传值key
     */
    @Override
    public void startNewMainActivity(Context context, String key) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets the start work from a non-activity context. The extra stored under key is
        // always the boolean true.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra(key, true);
        context.startActivity(intent);
    }
}
