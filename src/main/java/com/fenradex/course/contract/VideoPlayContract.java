/*
 * Pairs the video-play screen with its presenter: each of the three presenter requests has a
 * matching success and failure callback on the View. The success callbacks receive the response
 * bean for that request, and the failure callbacks carry no detail about the error.
 */
package com.fenradex.course.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.SetCurrentPlayVideoBean;
import com.fenradex.common_library.bean.SetPlayEventBackBean;
import com.fenradex.common_library.bean.VideoDetailBean;

public interface VideoPlayContract {

   interface View extends BaseMVPView {

        void getVideoDetailSuccess(VideoDetailBean videoDetailBean);
        void getVideoDetailFailed();

        void setPlayEventBackSuccess(SetPlayEventBackBean setPlayEventBackBean);
        void setPlayEventBackFailed();

        void setCurrentPlayVideoSuccess(SetCurrentPlayVideoBean setCurrentPlayVideoBean);
        void setCurrentPlayVideoFailed();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Asks for the details of the video with the given tcId; the answer arrives via
         * getVideoDetailSuccess or getVideoDetailFailed.
         */
        void getVideoDetail(String tcId);

        /**
         * The viewing length is passed as a string and is sent to the server as is.
         */
        void setPlayEventBack(String tuId, String viewLength);

        void setCurrentPlayVideo(String tcId);  // 设置当前视频
    }
}
