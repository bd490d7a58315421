/*
 * Event objects passed between parts of the app: the holders carry a message or download progress
 * through a constructor and getters, and the empty classes signal an event by their type alone. No
 * class has setters, so a value cannot change after construction.
 */
package com.fenradex.common_library.utils;

public class EventUtils {

    /**
     * 更新显示下载进度
     */
    public static class onShowUpdateMessage {
        /**
         * Stored exactly as passed in, including null.
         */
        private String message;

        public onShowUpdateMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Same shape as onShowUpdateMessage but a separate type, so a receiver can tell the two events
     * apart by class.
     */
    public static class onHomeShowUpdateMessage {
        private String message;

        public onHomeShowUpdateMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * 更新下载进度
     */
    public static class onClickHomeUpdate {
        /**
         * downSize and allSize are stored as given, with no check that downSize is at most
         * allSize.
         */
        private long downSize;
        private long allSize;
        /**
         * Kept as text alongside the two counts rather than computed from them.
         */
        private String percent;

        public onClickHomeUpdate(long downSize, long allSize, String percent) {
            this.downSize = downSize;
            this.allSize = allSize;
            this.percent = percent;
        }

        public long getDownSize() {
            return downSize;
        }

        public long getAllSize() {
            return allSize;
        }

        public String getPercent() {
            return percent;
        }
    }

    /**
     * 更新设置中心下载进度
     */
    public static class onClickSettingUpdate {

        /**
         * Same fields as onClickHomeUpdate, split into its own type so receivers can tell the two
         * progress events apart.
         */
        private long downSize;
        private long allSize;
        private String percent;

        public onClickSettingUpdate(long downSize, long allSize, String percent) {
            this.downSize = downSize;
            this.allSize = allSize;
            this.percent = percent;
        }

        public long getDownSize() {
            return downSize;
        }

        public long getAllSize() {
            return allSize;
        }

        public String getPercent() {
            return percent;
        }
    }

    /**
     * 取消下载更新
     */
    public static class CancelUpdate {

    }

    /**
     * 切换到主页
     */
    public static class JumpToHome {

    }


    /**
     * 编辑课程部分
     * 添加课程表完成
     */
    public static class AddCourseSuccess {
    }

    /**
     * 视频播放完成，有可能下一个视频
     */
    public static class VideoPlayCompletion {
    }

    /**
     * 登录成功，用于后续部分刷新
     */
    public static class LoginSuccess {
    }

    /**
     * tab显示课程库的
     */
    public static class ClickTabCourseLibrary {

    }

    /**
     * tab显示我的课程
     */
    public static class ClickTabMyCourse {

    }

    /**
     * tab显示政策文件
     */
    public static class ClickTabPolicyFile {

    }

    /**
     * tab显示我的
     */
    public static class ClickTabMine {

    }

    /**
     * tab显示课程包
     */
    public static class ClickTabCourseBag {

    }

}
