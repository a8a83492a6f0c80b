/*
 * Wraps a list of NoticeBoardModel items. The reference passed to the constructor or the setter is
 * kept as is, so edits made through either side are shared, and the no-arg form leaves the list
 * null.
 */
package com.obrinia.app1sept.Model;

import java.util.List;

public class NoticeResponse {

    List<NoticeBoardModel> noticeBoardModelList;

    public NoticeResponse() {
    }

    public NoticeResponse(List<NoticeBoardModel> noticeBoardModelList) {
        this.noticeBoardModelList = noticeBoardModelList;
    }

    public List<NoticeBoardModel> getNoticeBoardModelList() {
        return noticeBoardModelList;
    }

    public void setNoticeBoardModelList(List<NoticeBoardModel> noticeBoardModelList) {
        this.noticeBoardModelList = noticeBoardModelList;
    }
}
