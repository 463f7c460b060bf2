package line.draw.board.model;

public class ApiConfig {
    /**
     * Path constants carry no leading slash, since baseUrl ends with one. The JVM system property
     * api.baseUrl points it at another server.
     */
    public static String baseUrl = System.getProperty("api.baseUrl", "http://api.example/m/");

    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";

}
