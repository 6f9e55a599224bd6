/*
 * Gson-filled answer envelope. data stays an unparsed JsonElement so each caller turns it into its
 * own type, as DarenVideoActivity does with GsonUtils and a list type.
 */
package com.elbezo.daren.bean;

import com.google.gson.JsonElement;

/**
 * The server's answer envelope: {"status": ..., "message": ..., "data": ..., "total": n}.
 */
public class ResponseData {
    private String status;
    private String message;
    /**
     * Null when the answer has no data key.
     */
    private JsonElement data;
    /**
     * 0 when the answer carries no total.
     */
    private int total;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "ResponseData{status='" + status + "', message='" + message + "', total=" + total + ", data=" + data + '}';
    }
}
