/*
 * Plain data holder with getters and setters for a response with a status code, a message, a
 * string-to-string map and two further int fields. It does no validation, so each field keeps
 * whatever was last set.
 */
package line.draw.board.model;

import java.util.Map;

public class AdConfigModel {
    private int closeAd;
    private int code;
    private String msg;
    private Map<String, String> obj;
    private int vacation;
    /**
     * Status values to compare against code. An unset code is 0, which equals ERRORCODE.
     */
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
