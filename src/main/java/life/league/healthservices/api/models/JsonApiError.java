package life.league.healthservices.api.models;

/**
 * One entry of a JSON:API "errors" reply; the REST client's error body is an array of these.
 */
public class JsonApiError {
    public String status;
    public String code;
    public String title;
    public String detail;
}
