package line.draw.board.model;

public class ApiConfig {
    /**
     * Path constants carry no leading slash, since baseUrl ends with one.
     */
    public static final String baseUrl = "http://api.example/m/";

    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";

}
