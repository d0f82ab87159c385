package com.seldelix.new_camera_23.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * One shooting tip: a title and its content in order, paragraphs (type "0") and image addresses
 * (type "1").
 */
public class TeachEntity implements Serializable {
    private String title;
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String type;
        private String ct;

        public String getType() {
            return type;
        }

        public String getCt() {
            return ct;
        }
    }
}
