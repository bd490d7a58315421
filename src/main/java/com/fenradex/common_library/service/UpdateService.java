/*
 * Downloads an APK named by the start intent into the external cache, then opens the system
 * installer for it. onStartCommand reads the extras and runs download on a new thread, because the
 * OkHttp call blocks. download posts progress events, and install is posted back to the main
 * thread once the file is complete. The isFromHome extra chooses which event classes receive
 * progress and failure messages, home or settings. Any exception deletes the partial file, posts a
 * failure message and stops the service.
 */
package com.fenradex.common_library.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.inter.AppService;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.EventUtils;
import com.fenradex.common_library.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本apk，进度通过EventBus发出，下载完成后打开安装界面
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no download details, so this start ends at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String appname = intent.getStringExtra("appname");
        final String appurl = intent.getStringExtra("appurl");
        final String versionName = intent.getStringExtra("versionName");
        final boolean isFromHome = intent.getBooleanExtra("isFromHome", false);
        LogUtil.i("UpdateService", "download " + versionName + " from " + appurl);
        // 保存到MainActivity.clearUpateFile删除的同一个文件
        File dir = new File(getExternalCacheDir(), ConstantUtils.EXTERNAL_PATH);
        final File file = new File(dir, appname + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(appurl, file, isFromHome);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            install(file);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    String msg = "下载失败，请重试";
                    EventBus.getDefault().post(isFromHome ? new EventUtils.onHomeShowUpdateMessage(msg)
                            : new EventUtils.onShowUpdateMessage(msg));
                    stopSelf();
                }
            }
        }).start();
        return START_NOT_STICKY;
    }

    /**
     * 下载到file，每个整百分比最多发一次进度，完成时一定发出100%
     */
    private void download(String url, File file, boolean isFromHome) throws IOException {
        file.getParentFile().mkdirs();
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx response or a missing body fails before the file is opened.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = response.body().contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    done += len;
                    // Progress is posted only when the whole percent rises, and only before the
                    // last byte, so 100% is sent once at the end. An unknown length (contentLength
                    // -1) sends no progress here. Example: with a total of 1,000,000 bytes, the
                    // percent after 8192 bytes is 0 and is posted, and after 16384 bytes it is 1.
                    if (total > 0 && done < total && (int) (done * 100 / total) > lastPercent) {
                        lastPercent = (int) (done * 100 / total);
                        postProgress(isFromHome, done, total, lastPercent);
                    }
                }
            }
            // An empty body, or a byte count that differs from a known length, counts as a failed
            // download.
            if (done == 0 || (total > 0 && done != total)) {
                throw new IOException("incomplete download: " + done + "/" + total);
            }
            // Passing done as the total lets a download of unknown length still report a full
            // done/done.
            postProgress(isFromHome, done, done, 100);
        }
    }

    private void postProgress(boolean isFromHome, long done, long total, int percent) {
        String text = percent + "%";
        EventBus.getDefault().post(isFromHome ? new EventUtils.onClickHomeUpdate(done, total, text)
                : new EventUtils.onClickSettingUpdate(done, total, text));
    }

    /**
     * 打开安装界面
     */
    private void install(File file) {
        String applicationId = ARouter.getInstance().navigation(AppService.class).getApplicationId();
        Uri uri = AppUtil.getUriForFile(this, file, applicationId);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a service, and the read grant lets the
        // installer open the file's Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
        stopSelf();
    }
}
