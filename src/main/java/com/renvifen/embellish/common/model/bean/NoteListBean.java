package com.renvifen.embellish.common.model.bean;

import java.util.List;

/**
 * A page of notes; coloer is the note's colour as a decimal int.
 */
public class NoteListBean {
    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String noteContent;
        private String coloer;

        public String getNoteContent() {
            return noteContent;
        }

        public String getColoer() {
            return coloer;
        }
    }
}
