package com.seldelix.new_camera_23.entitys;

/**
 * The lesson server's envelope: code 10000 means success, and data then holds the answer.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
